/*
 * Gates the grid's vertical scrolling on a flag that starts true and is changed only through
 * setScrollEnabled. RecyclerView asks canScrollVertically, which needs both the flag and the
 * superclass's own answer to be true.
 */
package com.jl.rabbos.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * GridLayoutManager whose vertical scrolling can be switched off
 */
public class MyGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;


    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation,
                               boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // A HORIZONTAL grid already answers false from the superclass, so setScrollEnabled(true)
        // cannot make it scroll vertically.
        return scrollEnabled && super.canScrollVertically();
    }
}
