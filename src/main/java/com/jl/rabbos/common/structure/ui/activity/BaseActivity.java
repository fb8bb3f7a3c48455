/*
 * Base for all activities. onCreate applies the stored language, sets the layout, runs the
 * subclass hooks in a fixed order and creates the presenter last; onDestroy detaches that
 * presenter. onResume and onPause report page start and end to MobclickAgent analytics. The class
 * also derives login state from the stored access token and copies the session cookie into the web
 * view cookie store.
 */
package com.jl.rabbos.common.structure.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.jl.rabbos.App;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.AppStatusManager;
import com.jl.rabbos.common.data.injector.component.ApplicationComponent;
import com.jl.rabbos.common.data.injector.module.ActivityModule;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 用于所有Activity的基类，所有的activity继承该类，避免重复写代码
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";


    /**
     * Set to this only after setContentView, so preInit overrides see null.
     */
    protected BaseActivity activity;

    protected Unbinder unbinder;

    /**
     * Assigned from createPresenter at the end of onCreate, so it is still null in initView,
     * initParams, initListeners and initData.
     */
    protected Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.info(TAG, " onCreate");

        //获取配置的语言
        String lanuageCode = SpUtil.getInstance().getString("LANGUAGE", "cn");
        //根据地区码配置语言环境
        CommonUtils.setLanguage(this,lanuageCode);

        // The stored language code (key LANGUAGE, default cn) is applied before this. preInit is
        // the only hook that runs before setContentView.
        preInit();
        setContentView(getLayoutId());
        // initBeforeView runs after the content view is set, and only when a subclass returns true
        // from isFullScreen.
        if (isFullScreen()) {
            initBeforeView();
        }

        // 设置activity


        activity = this;

        // Must follow setContentView, because LoadingActivity looks up content_layout here, and it
        // runs before ButterKnife.bind.
        initWidgets();

        // 绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        // 初始化Views
        initView();
        // 初始化Params
        initParams();
        // 初始化Listener
        initListeners();
        // 初始化View的Data
        initData();

        // 初始化和V层有关系的内容和数据
        presenter = createPresenter();

        Logger.error(
                "AppStatusConstant:"+AppStatusManager.getInstance().getAppStatus());

        // When the app status equals -1, the main screen is opened and this activity finishes.
        // finish does not return from onCreate, so subclass code after super.onCreate still runs.
        if (AppStatusManager.getInstance()
                .getAppStatus() == -1) {
            Navigator.openMainWithHomeAction(activity);
            finish();
        }
    }

    /**
     * initWidgets 之前调用
     */
    protected void preInit() {

    }

    private void initBeforeView() {
    }


    protected boolean isFullScreen() {
        return false;
    }



    public abstract void initView();

    /**
     * Builds a new ActivityModule on every call.
     */
    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return App.getInstance().getAppComponent();
    }


    protected void initWidgets() {
    }


    protected abstract void initParams();

    protected abstract void initListeners();

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract Presenter createPresenter();


    @Override
    protected void onResume() {
        super.onResume();

        // Uses the concrete subclass's simple name, matching the onPageEnd call in onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the bindings are released and before super.onDestroy.
        // Both fields are nulled, so a repeated call does nothing.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.debug("onTrimMemory..."+level);

    }


    public boolean isLoggedIn() {
        // True only when a non-empty access_token is stored; a missing key yields the empty
        // default and so false.
        return !TextUtils.isEmpty(getAccessToken());
    }

    protected String getAccessToken() {
        String accessToken = SpUtil.getInstance().getString("access_token", "");

        return accessToken;
    }

    protected void syncCookies() {
        // 同步cookies

        PersistentCookieJar persistentCookieJar = (PersistentCookieJar) App.getInstance().getAppComponent().getOkHttpClient().cookieJar();
        // Cookies are read for the top_host URL from the app's OkHttp cookie jar, which must be a
        // PersistentCookieJar or the cast throws ClassCastException.
        String topHost = getString(R.string.top_host);
        List<Cookie> cookies = persistentCookieJar.loadForRequest(HttpUrl.parse(topHost));

        StringBuffer sb = new StringBuffer();

        for (Cookie cookie : cookies) {
            String cookieName = cookie.name();
            String cookieValue = cookie.value();

            // Only a cookie named PHPSESSID with a non-empty value is kept; every other cookie is
            // skipped.
            if (!TextUtils.isEmpty(cookieName) && !TextUtils.isEmpty(cookieValue) && TextUtils.equals(cookieName,"PHPSESSID")) {
                sb.append(cookieName + "=");
                sb.append(cookieValue + ";");
            }
        }
        // Example: a jar holding PHPSESSID=abc and lang=en yields PHPSESSID=abc;platform=android;
        // with no session cookie, only platform=android; is sent.
        sb.append("platform=");
        sb.append("android;");

        // The CookieSyncManager instance is created before the string is pushed. The push goes to
        // top_host_point, a different string resource from the one cookies were read for.
        CookieSyncManager.createInstance(activity);
        Logger.error("cookie synced");
        com.just.agentweb.AgentWebConfig.syncCookie(
                getString(R.string.top_host_point),
                sb.toString());

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the onPageStart and onResume calls in onResume.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


}
