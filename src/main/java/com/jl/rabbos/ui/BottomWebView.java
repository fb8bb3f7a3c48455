/*
 * WebView that can jump to the bottom of its content and that exposes its vertical scroll range.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BottomWebView extends WebView {
        public BottomWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        public void scrollToBottom() {
            // Uses the full vertical scroll range as the target y offset.
            scrollTo(0, computeVerticalScrollRange());
        }
        public int maxScorll(){
            return computeVerticalScrollRange();
        }
    }
