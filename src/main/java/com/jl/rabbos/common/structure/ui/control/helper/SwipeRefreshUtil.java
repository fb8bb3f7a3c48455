/*
 * Changes a SwipeRefreshLayout's refreshing flag after a delay by posting a Runnable to the
 * layout's own message queue, so the change runs on the UI thread.
 */
package com.jl.rabbos.common.structure.ui.control.helper;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshUtil {

    public static void setRefreshingDelayed(final SwipeRefreshLayout layout, long delayMillis, final boolean refreshing) {
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.setRefreshing(refreshing);
            }
        }, delayMillis);
    }

    /**
     * Always passes false, so it only turns the indicator off, 500 ms later.
     */
    public static void setRefreshing(final SwipeRefreshLayout layout) {
        setRefreshingDelayed(layout, 500, false);
    }

}
