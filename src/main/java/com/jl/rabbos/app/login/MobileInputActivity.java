/*
 * Hosts the login and registration fragments in a two-page ViewPager under a pair of tab labels,
 * opening on the page chosen by the "type" extra. Tab taps switch pages, and the page-change
 * listener recolours the labels, so the colours follow swipes too. The Dagger component built in
 * initView is handed to anything asking through getComponent. UMShareAPI receives this activity's
 * saved state, results and destruction, and a result for the home request code is passed straight
 * back to the caller.
 */
package com.jl.rabbos.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.login.fragment.AccountLoginFragment;
import com.jl.rabbos.app.login.fragment.EmailRegistFragment;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录/注册选项Activity
 */
public class MobileInputActivity extends BaseActivity implements HasComponent {


    /**
     * Points at the live registration fragment; the pager adapter replaces the instance created in
     * initParams with the one it actually shows.
     */
    public Fragment registFragment;

    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    Fragment loginFragment;

    ChoseCountryComponent component;

    private boolean isLogin;

    @Override
    public Object getComponent() {
        // Returns whatever initView stored, null before initView runs.
        return initBeforeView();
    }

    @Override
    protected void initParams() {
        loginFragment = new AccountLoginFragment();
        registFragment = new EmailRegistFragment();
        // 0, the default, opens on login; any other value opens on registration.
        final int type = getIntent().getIntExtra("type", 0);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(loginFragment);
        fragments.add(registFragment);

        // Page 0 is the login fragment and page 1 the registration fragment; selectTab and the
        // page listener rely on this order.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A state pager can restore a fragment from saved state instead of calling
                // getItem, so the instance it returns may not be the one in the list.
                Object item = super.instantiateItem(container, position);
                if (position == 1) {
                    registFragment = (Fragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position == 0 ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Highlighting is set directly because setCurrentItem(0) on a pager already at page 0
        // fires no onPageSelected.
        highlightTab(type == 0 ? true : false);
        selectTab(type == 0 ? true : false);
    }


    public void selectTab(boolean isLogin) {
        if (isLogin) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }


    @OnClick({R.id.tv_login, R.id.tv_regist})
    public void onViewClicked(View view) {
        // Only the page is changed here; the label colours follow through onPageSelected.
        switch (view.getId()) {
            case R.id.tv_login:
                isLogin = true;
                selectTab(isLogin);
                break;
            case R.id.tv_regist:
                isLogin = false;
                selectTab(isLogin);
                break;
        }
    }

    public void highlightTab(boolean isLogin) {
        if (isLogin) {
            mTvLogin.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            mTvRegist.setTextColor(activity.getResources().getColor(R.color.black3d));
        } else {
            mTvLogin.setTextColor(activity.getResources().getColor(R.color.black3d));
            mTvRegist.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void preInit() {
        super.preInit();
        // requestWindowFeature only works before the content view is set, so preInit has to run
        // ahead of that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView() {
        component = DaggerChoseCountryComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_input;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onDestroy() {
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    public ChoseCountryComponent initBeforeView() {
        return component;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library sees every result, even one with no data, before the null check below
        // returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        switch (requestCode) {
            // A result from the home screen is passed on unchanged as this activity's own OK
            // result, and the activity closes so the caller receives it.
            case MainActivity.REQUEST_CODE_GO_HOME:
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
