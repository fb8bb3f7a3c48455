/*
 * start() sets running and posts a task that scrolls one pixel every 16 ms, or jumps to position 0
 * when it can go no further, then reposts itself. Detaching removes the task; attaching reposts it
 * once start() has run.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that scrolls itself slowly after start(); at the end of the list it starts again
 * from the top.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private boolean running;
    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (canScrollVertically(1) || canScrollHorizontally(1)) {
                // scrollBy drops the axis the layout manager cannot scroll, so one call serves
                // vertical and horizontal lists.
                scrollBy(1, 1);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Removing first keeps repeated start() calls from queuing a second chain at double speed.
        removeCallbacks(autoPollTask);
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(autoPollTask);
            postDelayed(autoPollTask, TIME_AUTO_POLL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPollTask);
        super.onDetachedFromWindow();
    }
}
