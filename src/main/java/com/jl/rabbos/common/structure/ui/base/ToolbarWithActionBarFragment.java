/*
 * Content fragment like ToolbarFragment that also installs the AppToolbar as the host activity's
 * support action bar, then calls afterToolbarSetup for subclass changes, and adds helpers to hide
 * the back or right-hand button.
 */
package com.jl.rabbos.common.structure.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.common.structure.ui.control.AppToolbar;

/**
 * 带有ActionBar的Fragment
 */
public abstract class ToolbarWithActionBarFragment extends ContentFragment {

    protected AppToolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apptoolbar;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // All init hooks run inside super before toolbar is found, so toolbar-related setup
        // belongs in afterToolbarSetup, which runs once the action bar is set.
        super.onViewCreated(view, savedInstanceState);

        // 初始化Toolbar
        toolbar = findView(R.id.toolbar);
        initToolbar();
        afterToolbarSetup();
    }

    /**
     * 初始化Toolbar：设置标题颜色，返回按钮关闭当前Activity，并将Toolbar设为ActionBar
     */
    private void initToolbar() {
        // self was set in BaseFragment.onCreate, so it is non-null here.
        toolbar.setTitleTextColor(self.getResources().getColor(R.color.white));

        // The host activity must be a BaseActivity, since the toolbar is then passed to its
        // setSupportActionBar.
        toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // 将Toolbar设为ActionBar
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    }

    /**
     * ToolbarWithActionBarFragment子类可以覆写这个方法完成一些有关toolbar的设置..
     */
    protected void afterToolbarSetup() {

    }

    /**
     * 设置右上角按钮的文字和点击事件
     *
     * @param nextText
     * @param listener
     */
    protected void setNextButton(String nextText, View.OnClickListener listener) {
        toolbar.setNextText(nextText);
        toolbar.setNextOnClickListener(listener);
    }

    protected void hideNextButton() {
        toolbar.hideNextButton();
    }

    protected void hideBackButton() {
        // The back area's own click listener is removed before hiding, so a later
        // setBackOnClickListener no longer has any effect on this toolbar.
        toolbar.clearBackListener();
        toolbar.setBackVisible(false);
    }

    /**
     * 设置Toolbar右上角的点击事件
     *
     * @param listener
     */
    protected void setNextClickListener(View.OnClickListener listener) {
        toolbar.setNextOnClickListener(listener);
    }

    protected String getDefaultTitle() {
        return "标题";
    }

    public void setNextText(String nextText) {
        toolbar.setNextText(nextText);
    }

    public void setTitle(String title) {
        // Unlike the other setters this one tolerates calls before onViewCreated; the title is
        // then dropped, not stored.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
