/*
 * Extends the support ViewPager with one flag that gates its touch handling. While the flag is
 * false, both touch hooks return false before the pager sees the event, so a swipe never starts a
 * drag.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off with setSlide(false); pages still change in code.
 */
public class ViewPagerSlide extends ViewPager {

    private boolean isSlide = true;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so super is not called at all while sliding is off. The pager
        // then never claims the gesture, and child views keep receiving it.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlide && super.onTouchEvent(ev);
    }
}
