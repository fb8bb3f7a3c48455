/*
 * LinearLayoutManager whose onMeasure sizes the RecyclerView to the combined size of all its
 * items. onMeasure walks every adapter position and measures each item through measureScrapChild.
 * It adds up the sizes along the orientation and takes the cross-axis size from the first item
 * alone. The two methods share the mMeasuredDimension array, which measureScrapChild fills and
 * onMeasure reads right after each call. An EXACTLY spec from the parent replaces the computed
 * size on that axis.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = FullyLinearLayoutManager.class.getSimpleName();

    /**
     * Scratch pair holding width then height, both including margins, reused for every item
     * measured.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Example: a vertical list with three items measuring 100x40, 100x50 and 120x60 px,
        // margins included, gives height 150 and width 100, the width of the first item.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // Only EXACTLY overrides the summed width. The fall-through lands on empty cases, so
        // AT_MOST and UNSPECIFIED keep the content total.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        // The same rule as for width applies here: an EXACTLY height replaces the summed or
        // first-item height.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
                                   int[] measuredDimension) {

        try {
            // Measures the view of the item at position
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                // The manager's padding is removed from the available space, and the item's
                // layout-params width or height decide the child spec.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);

                view.measure(childWidthSpec, childHeightSpec);

                // Margins are added so that onMeasure sums the full space each item takes, not
                // only its view size.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        }catch (Exception e){
            // Any exception is printed and swallowed, leaving measuredDimension holding whatever
            // it held before this call.
            e.printStackTrace();
        }
    }
}
