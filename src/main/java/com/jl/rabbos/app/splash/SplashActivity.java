/*
 * Shows the guide pages on the first launch after a version change. A full-screen ViewPager pages
 * through three drawables, and tapping the image on the last page opens the main screen and
 * finishes this activity. The current version name is written to preferences, so WelcomeActivity
 * sends later launches of that version straight to the main screen. initView injects rxDisposable,
 * which initData uses to hold the page-selection subscription until onDestroy clears it.
 */
package com.jl.rabbos.app.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.DefaultPagerAdapter;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.SystemUitl;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;

import java.util.Arrays;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * @Desc 引导页  新版本第一次进入SplashActivity
 */
public class SplashActivity extends BaseActivity {
    /**
     * Page order and count come from this array, and its length fixes the last index at 2, the
     * value the click handler and checkLastPage compare against.
     */
    private Integer[] pageImages = {R.drawable.ic_welone, R.drawable.ic_weltwo, R.drawable.ic_welthree};
    /**
     * Reassigned in every convert call, so it refers to the page view converted most recently, not
     * necessarily the one on screen.
     */
    private ImageView currentImage;
    private ViewPager viewPager;
    private CircleIndicator indicator;

    @Inject
    DisposableManager rxDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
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
    protected void initListeners() {
        // viewPager and indicator are looked up in initParams, so this needs initParams to have
        // run first or it throws NullPointerException.
        viewPager.setAdapter(new DefaultPagerAdapter<Integer>(Arrays.asList(pageImages),
                R.layout.layout_splash_page) {
            @Override
            public void convert(View sourceView, Integer data, final int position) {
                // Find the image view
                currentImage = sourceView.findViewById(R.id.image_start);
                currentImage.setImageResource(pageImages[position]);
                TextView tvTitle = sourceView.findViewById(R.id.tv_splash_title);
                TextView tvDesc = sourceView.findViewById(R.id.tv_splash_describe);
                Button btnStart = sourceView.findViewById(R.id.btn_start);
                ImageView ivFront = sourceView.findViewById(R.id.iv_front);

                if (position == 3) btnStart.setVisibility(View.GONE);
                else btnStart.setVisibility(View.GONE);
                // position is captured per page, so only the listener built for page 2, the third
                // image, navigates. Taps on the first two pages do nothing.
                currentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 2) {
                            Navigator.openMainClearTop(activity);
                            finish();
                        }
                    }
                });
            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator is bound here even though initParams hid it, so it tracks the pager if it
        // is made visible.
        indicator.setViewPager(viewPager);
        //记录当前版本
        SpUtil.getInstance().putString("VERSION", SystemUitl.getVersionName(activity));
    }

    @Override
    protected void initData() {
        // rxDisposable is null until initView injects it. The subscription is stored in the
        // manager so that onDestroy can clear it.
        rxDisposable.addSubscriptions(com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(viewPager).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object integer) {
                checkLastPage((Integer) integer);
            }

            private void checkLastPage(Integer integer) {
                // 当前页是否为最后一页
                if (integer == pageImages.length - 1) {

                }
            }
        }));
    }

    @Override
    protected void initParams() {
        viewPager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        indicator.setVisibility(View.GONE);
        TextView imgStart = findViewById(R.id.img_start);
        imgStart.setVisibility(View.GONE);
        // The start text is hidden but keeps a listener with the same exit as the last-page tap:
        // open the main screen, then finish.
        imgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openMainClearTop(activity);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the subscriptions held in rxDisposable before the base class runs its own
        // teardown.
        rxDisposable.clearSubscriptions();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Builds a fresh SplashComponent for this activity. Both the application component and the
        // activity module must be non-null, or build() throws.
        DaggerSplashComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }
}
