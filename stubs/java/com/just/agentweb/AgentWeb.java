// Stand-in for com.just.agentweb.AgentWeb (not served here), written from the app's callers:
// AgentWeb.with(activity).setAgentWebParent(parent, layoutParams).useDefaultIndicator(color, heightDp)
// .createAgentWeb().ready().go(url) puts a WebView, with a thin progress bar of that colour along its top,
// into the parent, enables JavaScript and loads the URL; getJsInterfaceHolder().addJavaObject(name, object)
// adds a JavaScript interface; getAgentWebSettings().getWebSettings(); getWebLifeCycle().onResume()/onPause();
// destroy(). SecurityType is the check mode the project's own ae reads.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public interface IAgentWebSettings {
        WebSettings getWebSettings();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final JsInterfaceHolderImpl jsInterfaceHolder;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams,
                     int indicatorColor, int indicatorHeightDp) {
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        // Below API 21 the bar keeps the platform's default colour here, whereas the library's own
        // indicator view paints the given colour on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
        }
        int height = Math.round(indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Math.max(1, height), Gravity.TOP));
        // Links open inside this WebView; the bar follows the page's loading progress.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The check mode is fixed to DEFAULT_CHECK here, while the library's builder also lets
        // STRICT_CHECK be set.
        jsInterfaceHolder = new JsInterfaceHolderImpl(webView, SecurityType.DEFAULT_CHECK);
        parent.addView(frame, layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolderImpl getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return new IAgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return webView.getSettings();
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }
        };
    }

    /** Takes the WebView out of its parent and destroys it; this AgentWeb is unusable afterwards. */
    public void destroy() {
        ViewGroup parent = (ViewGroup) frame.getParent();
        if (parent != null) {
            parent.removeView(frame);
        }
        webView.stopLoading();
        frame.removeAllViews();
        webView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return new CommonBuilder(this, color, heightDp);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder parent;
        private final int color;
        private final int heightDp;

        CommonBuilder(IndicatorBuilder parent, int color, int heightDp) {
            this.parent = parent;
            this.color = color;
            this.heightDp = heightDp;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(parent.activity, parent.parent, parent.layoutParams, color, heightDp));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the WebView settings the pages need: JavaScript on. */
        public PreAgentWeb ready() {
            // Only JavaScript is turned on here, while the library's default settings also enable
            // DOM storage and other options.
            agentWeb.webView.getSettings().setJavaScriptEnabled(true);
            ready = true;
            return this;
        }

        public AgentWeb go(String url) {
            if (!ready) {
                ready();
            }
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
