/*
 * Draws the theme's list divider drawable after each child of a RecyclerView: along the bottom for
 * VERTICAL, along the right edge for HORIZONTAL. getItemOffsets reserves the drawable's intrinsic
 * height or width below or beside every item, and onDraw paints the divider inside that reserved
 * strip. In vertical mode the divider can start mOffset pixels in from the left, and skipIndexes
 * lets chosen children go without a divider.
 */
package com.jl.rabbos.common.structure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read through obtainStyledAttributes in the constructor to pick up the divider drawable set
     * by the current theme.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;
    private int mOrientation;
    private final Rect mBounds = new Rect();
    private int mOffset = 0;
    /**
     * Holds indexes of the child views currently laid out in the parent, not adapter positions;
     * only drawVertical reads it.
     */
    private List<Integer> skipIndexes;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public DividerItemDecoration(Context context, int orientation, int offset) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read.
        a.recycle();
        setOrientation(orientation);
        mOffset = offset;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public DividerItemDecoration setOffset(int offset) {
        mOffset = offset;
        return this;
    }

    public DividerItemDecoration setSkipIndexes(List<Integer> skipIndexes) {
        this.skipIndexes = skipIndexes;
        return this;
    }

    public void setDivider(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @SuppressLint("NewApi")
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            // Example: an offset of 16 with paddingLeft 8 starts the divider at x 24, and it ends
            // at the right padding; the clip keeps it inside the padded area.
            left = mOffset + parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            // This writes the field itself, so after one draw without clip-to-padding the offset
            // stays 0 until setOffset is called again.
            mOffset = 0;
            left = mOffset;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (skipIndexes != null && skipIndexes.indexOf(i) >= 0) {
                continue;
            }
            // Integer.MAX_VALUE in the skip list means "no divider after the last child"
            if (skipIndexes != null && skipIndexes.indexOf(Integer.MAX_VALUE) >= 0 && childCount - 1 == i) {
                continue;
            }
            final View child = parent.getChildAt(i);
            // The decorated bounds include the strip added by getItemOffsets, so their bottom is
            // the bottom of that strip.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the divider moving with its child during item animations.
            final int bottom = mBounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            // Example: a decorated bottom of 200 and a 2-pixel drawable give a divider from y 198
            // to 200.
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @SuppressLint("NewApi")
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Unlike drawVertical, this draws a divider for every child; skipIndexes is not
            // consulted.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(ViewCompat.getTranslationX(child));
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (mOrientation == VERTICAL) {
            // Space is reserved for every item, including the ones skipped in drawVertical, so
            // skipped items keep an empty gap.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
