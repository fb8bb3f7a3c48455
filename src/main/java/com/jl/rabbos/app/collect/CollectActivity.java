/*
 * Hosts a two-page pager of collected goods and collected shops, with a toolbar button that puts
 * the goods page into edit mode. initListeners fills the page list and keeps the goods fragment in
 * goodFragment. The pager adapter set in initData reads that list, so the list must exist before
 * the pager asks for pages. When the pager instantiates page 0, goodFragment is replaced by the
 * instance the fragment manager returns. The edit button then works on that instance's adapter and
 * cancel button. A go-home result from a started screen is handed back to this screen's caller,
 * and this screen then finishes.
 */
package com.jl.rabbos.app.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.collect.fragment.GoodCollectFragment;
import com.jl.rabbos.app.collect.fragment.ShopCollecFragment;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.ui.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that shows collected goods and collected shops in a pager (a title strip switches pages).
 * This screen has no presenter of its own.
 */
public class CollectActivity extends AppToolbarActivity {
    /**
     * Page order is fixed by insertion: index 0 is the goods page and index 1 the shops page, and
     * getCount returns this list's size.
     */
    private List<Fragment> fragments;

    @BindView(R.id.viewpager)
    ViewPagerSlide mViewpager;

    private GoodCollectFragment goodFragment;
    /**
     * Starts false. Each toolbar click flips it and pushes the new value to the goods adapter, so
     * this flag and the adapter's own flag stay equal.
     */
    boolean editable;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        // No loading step runs on this screen, so the content is shown at once.
        loadingView.showContent();
        appToolbar.setTitle(getString(R.string.good_collection));
        // The toolbar button switches the goods list's edit mode: ticks on the rows and the batch
        // cancel button.
        setNextButton(getString(R.string.edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editable = !editable;
                // The goods fragment's adapter and cancel button must already exist when the
                // button is tapped. notifyDataSetChanged then rebinds every row so the tick icons
                // appear or vanish.
                goodFragment.adapter.setEditable(editable);
                goodFragment.adapter.notifyDataSetChanged();
                goodFragment.mBtnCancelCollection.setVisibility(editable ? View.VISIBLE : View.GONE);
                setNextText(getString(editable ? R.string.done : R.string.edit));
            }
        });
    }

    @Override
    protected void initParams() {
        mViewpager.setSlide(false);
    }

    @Override
    protected void initListeners() {
        fragments = new ArrayList<>();

        goodFragment = new GoodCollectFragment();
        fragments.add(goodFragment);
        fragments.add(new ShopCollecFragment());
    }

    @Override
    protected void initData() {
        // getItem hands back the instance already held in the list.
        mViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentStatePagerAdapter may return a fragment restored from saved state rather
                // than calling getItem. Refreshing goodFragment here keeps the edit button working
                // on the fragment that is actually shown.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    goodFragment = (GoodCollectFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 gets the goods title and any other position gets the shops title.
                return getString(position == 0 ? R.string.good_collection : R.string.shop_collection);
            }
        });
    }


    @Override
    public void initView() {
        // Only performs dependency injection into this activity. No presenter is created, because
        // createPresenter returns null.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onRetry(View rootView) {

    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored, even when its request code is the go-home
        // one.
        if (null != data) {

            switch (requestCode) {
                // Pass the result on and close this screen
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
