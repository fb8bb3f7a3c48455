/*
 * Shows a payment page in a WebView and leaves the screen when the flow reaches a known page. The
 * intent supplies the order number under "order_sn" and the page address under "name". A cancel
 * URL, a back press or the toolbar back icon opens the list of all orders. The first finished page
 * on the shop's own host opens the completed order for orderSn instead. Every exit sets RESULT_OK
 * with an empty intent and finishes; the screen has no presenter.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;

import java.util.Locale;

public class PayWebViewActivity extends AppToolbarActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    /**
     * Order number from the intent, handed to the completed-order screen.
     */
    private String orderSn;

    private String url;
    /**
     * Starts true and is cleared by the first shop-host page, so the completed-order screen opens
     * at most once even if several shop pages finish before the activity closes.
     */
    boolean redirectPending = true;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.pay));
        ((ImageView) appToolbar.getLeftIcon()).setImageResource(R.drawable.ic_x);
        // The toolbar back icon takes the same exit as onBackPressed and the cancel page: open the
        // list of all orders, set RESULT_OK, finish.
        appToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openOrderStatus(PayWebViewActivity.this.activity, "all", getString(R.string.all));
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.actvitity_pay_webview;
    }

    @Override
    protected void initParams() {
        loadingView.showContent();
        orderSn = getIntent().getStringExtra("order_sn");
        // The "name" extra holds the page URL; when the extra is absent this is null.
        url = getIntent().getStringExtra("name");
        // The URL is loaded before the settings below are applied.
        mWebView.loadUrl(url);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//按默认规则使用缓存
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // Installs a client so each navigation and each finished page is inspected.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing the cancel path ends the screen at once; returning true keeps
                // the WebView from loading it.
                if (url.contains("/pay/paypal/cancel")) {
                    Navigator.openOrderStatus(PayWebViewActivity.this.activity, "all", getString(R.string.all));
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                    return true;
                } else
                    view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // The cancel check runs before the shop-host check. A shop-host URL that contains
                // the cancel path goes to the list of all orders, not to the completed order.
                if (url.contains("/pay/paypal/cancel")) {
                    Navigator.openOrderStatus(PayWebViewActivity.this.activity, "all", getString(R.string.all));

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                } else if(isShopHost(url) && redirectPending){
                    redirectPending = false;
                    Navigator.openCompleteOrder(PayWebViewActivity.this.activity, orderSn);
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK,intent);
                    finish();

                } else {
                    super.onPageFinished(view, url);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress 100 hides the bar, and any lower value shows it with that value. The
                // null checks cover calls that arrive while pg is null, as it is after unbind.
                if (newProgress == 100) {
                    if (pg != null) {
                        pg.setVisibility(View.GONE);//加载完网页进度条消失
                    }
                } else {
                    if (pg != null) {
                        pg.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        pg.setProgress(newProgress);//设置进度值
                    }
                }
            }
        });

    }

    /**
     * Accepts only http or https URLs whose host equals the base_url host or is a subdomain of it,
     * ignoring case. For example, with base host H, the hosts H and pay.H match, but xH does not
     * because the check needs the dot.
     */
    private boolean isShopHost(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // URLs without a scheme or a host, such as relative or opaque ones, never count as the
        // shop.
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // The shop is the host of the app's base_url setting.
        String shop = Uri.parse(getString(R.string.base_url)).getHost().toLowerCase(Locale.ROOT);
        return host.equals(shop) || host.endsWith("." + shop);
    }

    @Override
    protected Presenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour entirely; super.onBackPressed is never called.
        Navigator.openOrderStatus(PayWebViewActivity.this.activity, "all", getString(R.string.all));
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
