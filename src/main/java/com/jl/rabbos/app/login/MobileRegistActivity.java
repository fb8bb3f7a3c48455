/*
 * Shows the email registration fragment in a ViewPager under two tab buttons, each with a coloured
 * label and an underline. The pager holds only that one fragment, so selecting the right tab keeps
 * page 0 showing, and selectTab then highlights by the page actually shown rather than by the tab
 * asked for. The Dagger component built in initView is returned through getComponent by way of
 * showLoading.
 */
package com.jl.rabbos.app.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.rabbos.R;
import com.jl.rabbos.app.login.fragment.EmailRegistFragment;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;
import java.util.List;

//手机注册/登录Activity
public class MobileRegistActivity extends AppToolbarActivity implements HasComponent {


    @BindView(R.id.tv_phone_login)
    TextView mTvPhoneLogin;
    @BindView(R.id.view_line_left)
    View mViewLineLeft;
    @BindView(R.id.btn_left)
    RelativeLayout mBtnLeft;
    @BindView(R.id.tv_account_login)
    TextView mTvAccountLogin;
    @BindView(R.id.view_line_right)
    View mViewLineRight;
    @BindView(R.id.btn_right)
    RelativeLayout mBtnRight;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Starts true and is the reference value for the initial tab choice in initParams.
     */
    private boolean isLoginSelected = true;
    EmailRegistFragment emailRegistFragment;

    ChoseCountryComponent component;

    @Override
    public Object getComponent() {
        return showLoading();
    }

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setStatusBarColor();
        appToolbar.setTitle(getString(R.string.regist));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mobile_regist;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        // 4, the default, selects the left tab. Example: type 4 gives selectTab(true), while type
        // 1 gives selectTab(!true), that is selectTab(false), which still ends by highlighting the
        // left tab because the pager stays on page 0.
        int type = getIntent().getIntExtra("type", 4);
        emailRegistFragment = new EmailRegistFragment();
        // An empty Bundle is set as the arguments, so the fragment finds non-null arguments with
        // no keys.
        Bundle bundle = new Bundle();
        emailRegistFragment.setArguments(bundle);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(emailRegistFragment);

        mViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        selectTab(type == 4 ? isLoginSelected : !isLoginSelected);
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void initView() {
        component = DaggerChoseCountryComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                isLoginSelected = true;
                selectTab(isLoginSelected);
                break;
            case R.id.btn_right:
                isLoginSelected = false;
                selectTab(isLoginSelected);
                break;
        }
    }

    public void selectTab(boolean isLoginSelected) {
        if (isLoginSelected) {
            mViewpager.setCurrentItem(0);
        } else {
            mViewpager.setCurrentItem(1);
        }
        // With one page, setCurrentItem(1) stays on page 0, so the tabs mark the page in view.
        highlightTab(mViewpager.getCurrentItem() == 0);
    }

    /**
     * The chosen side gets the primary colour and a visible underline; the other side turns dark
     * and its underline is removed from layout with GONE.
     */
    public void highlightTab(boolean isLoginSelected) {
        if (isLoginSelected) {
            mTvPhoneLogin.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            mTvAccountLogin.setTextColor(activity.getResources().getColor(R.color.black3d));
            mViewLineLeft.setVisibility(View.VISIBLE);
            mViewLineRight.setVisibility(View.GONE);
        } else {
            mTvPhoneLogin.setTextColor(activity.getResources().getColor(R.color.black3d));
            mTvAccountLogin.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            mViewLineRight.setVisibility(View.VISIBLE);
            mViewLineLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the component built in initView, null before then; getComponent delegates here.
     */
    public ChoseCountryComponent showLoading() {
        return component;
    }
}
