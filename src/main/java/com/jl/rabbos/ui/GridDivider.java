package com.jl.rabbos.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of dividerWidth pixels in the given colour to the right of and under every grid item.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private int dividerWidth;
    private Paint dividerPaint;

    public GridDivider(Context context, int dividerWidth, int colorRes) {
        this.dividerWidth = dividerWidth;
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = dividerWidth;
        outRect.bottom = dividerWidth;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Bottom line runs under the item and its right line; right line runs beside the item.
            c.drawRect(view.getLeft(), view.getBottom(), view.getRight() + dividerWidth,
                    view.getBottom() + dividerWidth, dividerPaint);
            c.drawRect(view.getRight(), view.getTop(), view.getRight() + dividerWidth,
                    view.getBottom(), dividerPaint);
        }
    }
}
