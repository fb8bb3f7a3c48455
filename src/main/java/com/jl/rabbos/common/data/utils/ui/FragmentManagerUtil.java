/*
 * Switches between a fixed array of fragments inside one container. The constructor checks its
 * inputs, then adds every fragment hidden in one transaction and shows the first. After that,
 * showFragment shows one index and hides the others, and mCurrentIndex records the last index
 * passed to it. Every transaction is committed with commitAllowingStateLoss, so committing after
 * the activity's state is saved does not throw, but those changes can be lost on restore.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * fragment管理类
 */
public class FragmentManagerUtil {

    /**
     * The order is fixed at construction, and every index passed to the methods below refers to
     * this array.
     */
    private Fragment[] mFragments;
    /**
     * Starts at 0, which matches the fragment that initFragment shows.
     */
    private int mCurrentIndex;
    private FragmentManager mFragmentManager;
    private int mResoucesId;

    /**
     * 实例化方法    @param resouces id     容器id
     *               fragmentManager ->  fragmentmanager 管理类
     *               fragments  fragment数组对象
     */
    public FragmentManagerUtil(int resouces_id, FragmentManager fragmentManager, Fragment[] fragments) {
        if (null == fragments || fragments.length == 0)
            throw new NullPointerException("fragments is null or fragments length==0");
        if(null==fragmentManager)
            throw  new NullPointerException("FragmentManager is null");
        mResoucesId = resouces_id;
        mFragments = fragments;
        mFragmentManager = fragmentManager;
        initFragment();
    }


    private void initFragment() {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Each fragment is tagged with its class's simple name, so two fragments of the same
            // class share a tag.
            fragmentTransaction.add(mResoucesId, mFragments[i], mFragments[i].getClass().getSimpleName()).hide(mFragments[i]);
        }
        fragmentTransaction.show(mFragments[0]);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 显示fragment的方法  @param index ->fragment的数组下标
     */
    public void showFragment(int index) {
        // The valid range is 0 to length-1. For example, with 3 fragments, both 3 and -1 throw.
        if (index == mFragments.length || index > mFragments.length || index < 0)
            throw new IndexOutOfBoundsException("index==" + index + " fragments  length is " + mFragments.length);
        FragmentTransaction fragmentTransaction=  mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                // The chosen fragment is shown in its own commit, and each other fragment is
                // hidden in a separate transaction through hideFragment.
                fragmentTransaction.show(mFragments[i]).commitAllowingStateLoss();
                continue;
            }
            hideFragment(mFragments[i]);
        }
        mCurrentIndex=index;
    }

    /**
     * 隐藏fragment的方法  @param fragment
     */
    public void hideFragment(Fragment fragment) {
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment的方法 @param index ->  fragment的数组下标
     */
    public void hideFragment(int index) {
        // There is no bounds check here, so an invalid index throws
        // ArrayIndexOutOfBoundsException.
        mFragmentManager.beginTransaction().hide(mFragments[index]).commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment方法
     */
    public void hideAllFragment() {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            fragmentTransaction.hide(fragment);
        }
        // mCurrentIndex is not changed, so getCurrentIndex still reports the last shown index.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 当前显示fragment下标 对象方法
     */
    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * 获取当前显示的fragment对象
     */
    public Fragment getCurrentFragment() {
        return mFragments[mCurrentIndex];
    }

}
