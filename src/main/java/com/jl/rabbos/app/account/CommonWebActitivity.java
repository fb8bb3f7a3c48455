/*
 * Shows a web page inside the activity's container through AgentWeb. The toolbar title comes from
 * the launching intent and is later replaced by WebTitle events on RxBus. initParams turns the
 * "url" extra into an absolute address, and loadUrl appends language, currency, platform and
 * access-key query parameters before building a fresh AgentWeb; a Containers.Unit event reloads
 * the same address. Injected subscriptions collect the bus subscriptions, which are cleared in
 * onDestroy along with the web view and the share API. A non-null result from a child started with
 * REQUEST_CODE_GO_HOME is passed back to the caller and ends this activity.
 */
package com.jl.rabbos.app.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.BusCall;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.WebTitle;
import com.jl.rabbos.utils.JsBridge;
import com.jl.rabbos.wxapi.PayContract;
import com.jl.rabbos.wxapi.WXPayPresenter;
import com.just.agentweb.AgentWeb;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CommonWebActitivity extends AppToolbarActivity implements PayContract.View {
    @BindView(R.id.mContainer)
    LinearLayout mContainer;
    /**
     * Replaced on each loadUrl call after the previous instance is destroyed.
     */
    private AgentWeb agentWeb;
    private String title;
    /**
     * Resolved address without query parameters; it starts empty and is the value a reload event
     * reuses.
     */
    private String url = "";
    private boolean showToolbar;
    private boolean finishOnResult;
    @Inject
    DisposableManager subscriptions;
    @Inject
    WXPayPresenter wxPayPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        title = getIntent().getStringExtra("title");
        appToolbar.setTitle(title);
        // Each WebTitle posted on the bus replaces the intent title, observed on the main thread
        // because the toolbar is touched.
        subscriptions.addSubscriptions(RxBus.getInstance()
                .toObservable(WebTitle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusCall<WebTitle>() {
                    @Override
                    public void onCall(WebTitle webTitle) {
                        appToolbar.setTitle(webTitle.getTitle());
                    }
                }));
        // The toolbar is shown unless the intent passes isShow=false.
        showToolbar = getIntent().getBooleanExtra("isShow", true);
        if (showToolbar) {
            appToolbar.setVisibility(View.VISIBLE);
        } else {
            appToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {

        // Addresses containing "http" are used as given; anything else is treated as a path on the
        // default host, so "/about/x.html" becomes the ip_default string followed by that path. An
        // empty or missing extra leaves this.url as the empty string, which is still passed to
        // loadUrl.
        String url = getIntent().getStringExtra("url");
        finishOnResult = getIntent().getBooleanExtra("isFinish", false);
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("http"))
                this.url = url;
            else
                this.url = getString(R.string.ip_default) + url;
        }
        loadUrl(this.url);
    }

    @Override
    protected void initListeners() {
        wxPayPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Any Containers.Unit event reloads the current address, and the query is rebuilt, so a
        // changed language, currency or login state takes effect.
        subscriptions.addSubscriptions(RxBus.getInstance().toObservable(Containers.Unit.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new BusCall<Containers.Unit>() {
            @Override
            public void onCall(Containers.Unit unit) {
                loadUrl(url);
            }
        }));
    }

    @Override
    public void initView() {
        // Field injection for subscriptions and wxPayPresenter; the other lifecycle hooks
        // dereference those fields and rely on this having run.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    private void loadUrl(String rawUrl) {
        String url = rawUrl;
        if (url.endsWith("/"))
            url = url.substring(0, url.length() - 1);
        // The access token is sent as key only when the user is logged in and the page is on the
        // default host; every other page gets key=0.
        String key = "0";
        if (isLoggedIn() && isDefaultHost(url))
            key = getAccessToken();
        url = url + (url.contains("?") ?
                ("&lang=" + SpUtil.getInstance().getString("LANGUAGE", "cn") + "&cy=" + SpUtil.getInstance().getString("MONEY_ID", "1") + "&status=1&platform=Android&key=" + key) :
                ("?" + "lang=" + SpUtil.getInstance().getString("LANGUAGE", "cn") + "&cy=" + SpUtil.getInstance().getString("MONEY_ID", "1") + "&status=1" + "&platform=Android&key=" + key));
        //创建 AgentWeb 并加载 url
        if (agentWeb != null)
            agentWeb.destroy();
        // The previous AgentWeb has just been destroyed above, and a new one is attached to
        // mContainer at full width and height and starts loading the built address.
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(
                        getResources().getColor(R.color.colorAccent),
                        1
                )
                .createAgentWeb()
                .ready()
                .go(url);

        // Only the address as passed in is logged, without the appended key.
        Logger.e(rawUrl);
        // Exposes a JsBridge to page scripts under the name "android"; it is added after go(url)
        // has already started the load.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, activity));
        agentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
    }

    /**
     * Compares the target's host case-insensitively with the host of the ip_default string. When
     * that string has no parseable host, a plain prefix match is used instead. In the host case a
     * target with no host, such as an empty string, never matches.
     */
    private boolean isDefaultHost(String target) {
        String base = getString(R.string.ip_default);
        String baseHost = Uri.parse(base).getHost();
        if (TextUtils.isEmpty(baseHost))
            return target.startsWith(base);
        String host = Uri.parse(target).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Releases the web view, the bus subscriptions and the share API before the base teardown
     * runs.
     */
    @Override
    public void onDestroy() {
        if (agentWeb != null)
            agentWeb.destroy();
        if (subscriptions != null)
            subscriptions.clearSubscriptions();
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * Pause and resume are forwarded to the web view's lifecycle so it pauses and resumes with the
     * activity.
     */
    @Override
    public void onPause() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * Every result is first forwarded to UMShareAPI for share callbacks. A non-null result for
     * REQUEST_CODE_GO_HOME is then handed back to the caller as RESULT_OK, and this activity
     * finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data != null)
            switch (requestCode) {
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * The PayContract.View callbacks from here on have no effect in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onPaySuccess() {

    }
}
