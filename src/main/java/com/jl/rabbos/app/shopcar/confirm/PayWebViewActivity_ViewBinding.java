/*
 * Binds and unbinds the two views of PayWebViewActivity. Construction finds the WebView and the
 * ProgressBar by id under the source view and fails if either is missing or of the wrong type.
 * unbind nulls both fields and the stored target, so a second unbind throws.
 */
package com.jl.rabbos.app.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class PayWebViewActivity_ViewBinding implements Unbinder {
  private PayWebViewActivity target;

  @UiThread
  public PayWebViewActivity_ViewBinding(PayWebViewActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWebViewActivity_ViewBinding(PayWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mWebView = null;
    target.pg =null;
  }
}
