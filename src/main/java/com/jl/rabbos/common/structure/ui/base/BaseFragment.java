/*
 * Base for the app's fragments that fixes the order of the view lifecycle. onCreateView inflates
 * the subclass layout, lets prepareView adjust it, then binds ButterKnife. onViewCreated applies
 * the stored language, calls initConfig, initView, initData and initEvents, and creates the
 * presenter last. Teardown unbinds views in onDestroyView and detaches the presenter in onDestroy.
 * Helpers read the host activity as HasComponent or HasPermission, check login by the stored
 * access token, copy the session cookie into the web view cookie store, and report page start and
 * end to MobclickAgent.
 */
package com.jl.rabbos.common.structure.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.jl.rabbos.App;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.data.injector.HasPermission;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Fragment的基类: <br><p>
 * 对{@link HasComponent}、{@link Presenter}方便Fragment的使用<br>
 */

public abstract class BaseFragment extends Fragment {

    /**
     * 当前Fragment的实例
     */
    protected BaseFragment self;

    /**
     * 当前的ContentView
     */
    protected View contentView;

    /**
     * 控制Presenter的生命周期，防止出现内存泄漏
     */
    private Presenter presenter;

    /**
     * 当前Fragment相绑定的ButterKnife的unbinder
     */
    protected Unbinder unbinder;

    /**
     * onCreateView
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; contentView is set before prepareView so subclasses can already call
        // findView there.
        contentView = inflater.inflate(getLayoutId(), container, false);
        prepareView();
        // Binding after prepareView lets subclasses change the view tree first; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * 布局加载后、绑定ButterKnife之前调用，子类可覆写
     */
    protected void prepareView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 首先设置当前的语言环境
        String language = SpUtil.getInstance().getString("LANGUAGE", "cn");
        CommonUtils.setLanguage(getActivity(), language);
        // The hooks run in this fixed order, and the presenter is created only after all four
        // return, so it is still null while they run.
        initConfig();
        initView();
        initData();
        initEvents();
        // 初始化Presenter
        presenter = createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // self is set before onCreateView, so it is available in every later lifecycle hook.
        self = this;
    }

    /**
     * Presenter需要在子类中初始化
     */
    protected abstract Presenter createPresenter();

    /**
     * 初始化各静态资源数据
     */
    protected abstract void initData();

    /**
     * 初始化所有事件，并将实现为虚方法
     */
    protected abstract void initEvents();

    /**
     * 返回当前Fragment所绑定的布局文件
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图资源
     */
    protected abstract void initView();

    /**
     * 初始化配置信息/参数
     */
    public abstract void initConfig();

    /**
     * 移除所有相关的Presenter,避免出现内存泄漏
     */
    @Override
    public void onDestroy() {
        // presenter stays null if the view was never created, since it is assigned only in
        // onViewCreated.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * 查找每个Fragment内的控件，不需要进行强转操作
     *
     * @param id
     * @param <T>
     * @return
     */
    protected <T extends View> T findView(int id) {
        // Valid only after onCreateView has set contentView; a missing id gives null, and the
        // unchecked cast fails with ClassCastException where the result is assigned to a different
        // view type.
        return (T) contentView.findViewById(id);
    }

    /**
     * 返回一个用来生产组件的Component
     *
     * @param componentType
     * @param <C>
     * @return
     */
    protected <C> C getComponent(Class<C> componentType) {
        // 1)获取宿主Activity
        Activity activity = getActivity();
        // 2)转型宿主为HasComponent类型
        HasComponent hasComponent = (HasComponent) activity;
        // 3)获取来着application的component
        Object component = hasComponent.getComponent();
        // 4)强制转型target类型返回
        return componentType.cast(component);
    }

    /**
     * 返回一个用来获取当前权限的Permission
     *
     * @return
     */
    protected com.tbruyelle.rxpermissions.RxPermissions getPermission() {
        // The host activity must implement HasPermission or the cast throws ClassCastException;
        // getComponent has the same requirement for HasComponent.
        HasPermission permission = (HasPermission) getActivity();
        return permission.getPermission();
    }

    /**
     * 判断用户的登录状态
     */
    protected boolean isLoggedIn() {
        // A token that is null or empty counts as logged out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    /**
     * 获取用户token
     *
     * @return
     */
    protected String getAccessToken() {
        return SpUtil.getInstance().getString("access_token");
    }

    /**
     * 将Cookies同步到WebView
     */
    protected void syncCookies() {
        final HttpUrl url = HttpUrl.parse(getString(R.string.top_host));
        PersistentCookieJar cookieJar = (PersistentCookieJar) App.getInstance().getAppComponent().getOkHttpClient().cookieJar();
        List<Cookie> cookies = cookieJar.loadForRequest(url);
        StringBuffer sbCookie = new StringBuffer();

        // Only a cookie named PHPSESSID with a non-empty value is copied; for PHPSESSID=abc plus
        // any other cookie the string becomes "PHPSESSID=abc;platform=android;".
        for (Cookie sessionCookie : cookies) {
            String cookieName = sessionCookie.name();
            String cookieValue = sessionCookie.value();
            if (!TextUtils.isEmpty(cookieName) && !TextUtils.isEmpty(cookieValue) && TextUtils.equals(cookieName, "PHPSESSID")) {
                sbCookie.append(cookieName + "=");
                sbCookie.append(cookieValue + ";");
            }
        }
        sbCookie.append("platform=").append("android;");
        // The CookieSyncManager instance is created before syncing; note that cookies are read for
        // top_host but written for top_host_point.
        CookieSyncManager.createInstance(getActivity());
        com.just.agentweb.AgentWebConfig.syncCookie(getString(R.string.top_host_point), sbCookie.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking is keyed by the concrete subclass name, so this onPageStart and the onPageEnd
        // in onPause pair up per fragment class.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
