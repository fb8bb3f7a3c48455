/*
 * Reads a status and a title from the intent and shows two pages for that status, an
 * OrderStatusFragment and an OrderFragment, in a ViewPager linked to a TabLayout. initView builds
 * the activity component, which the fragments reach through getComponent. A RESULT_OK return for
 * MainActivity.REQUEST_CODE_GO_HOME is passed on to this screen's caller, and this screen then
 * closes too.
 */
package com.jl.rabbos.app.account.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.account.order.fragment.OrderFragment;
import com.jl.rabbos.app.account.order.fragment.OrderStatusFragment;
import com.jl.rabbos.app.main.adapter.TabPagerAdapter;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.utils.TabLayoutUtils;

import java.util.ArrayList;

/**
 * Lists orders of one status in an "All" tab, with the pending settlements in a second tab. It
 * provides the activity component to its fragments through HasComponent.
 */
public class OrderStatusActivity extends AppToolbarActivity implements HasComponent<ActivityComponent> {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private String status;
    private String title;
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<String> titles;

    /**
     * Returns the component built in initView; it is null if requested before that.
     */
    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        // The title comes from the "name" extra read in initParams.
        appToolbar.setTitle(title);
        loadingView.showContent();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_status;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        // If either extra is absent the value is null: the toolbar then gets no title, and both
        // fragments receive a null status.
        status = getIntent().getStringExtra("status");
        title = getIntent().getStringExtra("name");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // titles and fragments are parallel lists, so each title must be added in the same order
        // as its fragment for tab i to label page i.
        titles.add(getString(R.string.all));
        fragments.add(OrderStatusFragment.newInstance(status));
        titles.add(getString(R.string.unpaid));
        fragments.add(OrderFragment.newInstance(status));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments,titles);
        mViewpager.setAdapter(pagerAdapter);
        TabLayoutUtils.setTabSpacing(mTabLayout, 25);
        // Runs after the adapter is set, so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewpager);
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Built once in initView and handed to the fragments through getComponent.
     */
    private ActivityComponent component;

    @Override
    public void initView() {
        component = ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    public ActivityComponent getActivityComponent() {
        return component;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK go-home result is forwarded with its data and ends this screen, so the
        // request reaches whoever opened it; other request codes are ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK,data);
                    finish();
                    break;
            }
        }
    }
}
