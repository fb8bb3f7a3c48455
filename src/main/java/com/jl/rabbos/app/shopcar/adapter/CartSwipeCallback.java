/*
 * Swipe-to-open for cart rows, as an ItemTouchHelper callback that allows only a swipe toward the
 * start edge and no dragging. While a swipe is active, the row content is scrolled by the drag
 * distance instead of translating the whole view, up to the width of the item's second child, so
 * that child slides into view. When the gesture ends, clearView scrolls the row back and redraws
 * the adapter once RecyclerView is idle.
 */
package com.jl.rabbos.app.shopcar.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.ViewGroup;

public class CartSwipeCallback extends ItemTouchHelper.Callback {
    CartGoodAdapter adapter;

    public CartSwipeCallback(CartGoodAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.e("getMovementFlags", "getMovementFlags");
        // Drag flags are 0, so rows cannot be reordered, and the only swipe direction is START.
        return makeMovementFlags(0, ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Clears the scroll offset so a recycled holder does not reappear half open.
        viewHolder.itemView.setScrollX(0);
        // RecyclerView throws if notifyDataSetChanged is called while it is computing layout, and
        // a refresh during scrolling is skipped.
        if (!recyclerView.isComputingLayout()
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example: with a swipe width of 200 and dX of -150, the content scrolls to x = 150.
            // At dX of -250 nothing is updated, so the row stays at its last offset.
            if (Math.abs(dX) <= getSwipeWidth(viewHolder)) {
                viewHolder.itemView.scrollTo(-(int) dX, 0);
            }
        } else {
            // States other than swipe fall back to the default translation drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    // Width of the second child of the item layout, i.e. how far the item may be swiped open
    public int getSwipeWidth(RecyclerView.ViewHolder viewHolder) {
        // This reads the layout parameter rather than the measured width, so the second child
        // needs a fixed width. MATCH_PARENT and WRAP_CONTENT are negative, and with them no swipe
        // offset passes the check.
        return ((ViewGroup) viewHolder.itemView).getChildAt(1).getLayoutParams().width;
    }
}
