/*
 * Handles each gesture in raw screen coordinates: DOWN stores finger and view positions, MOVE
 * enters drag mode once the finger passes the touch slop and then places the view by the finger's
 * offset, kept within the parent, and UP counts as a click only if no drag began. performClick
 * runs the usual click handling, then the listener.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A floating button that can be dragged inside its parent. A touch that moves no further than the
 * touch slop is a click and goes to the onDragViewClickListener.
 */
public class DragView extends AppCompatImageView {

    /**
     * Raw screen coordinates do not shift as the view moves, so offsets from this point stay true
     * during a drag.
     */
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean isDrag;
    private int touchSlop;
    private onDragViewClickListener listener;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragViewClickListener(onDragViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onDragViewClick();
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Straight-line distance: with a slop of 24 px, dx 15 and dy 20 give 25 and start
                // a drag, but dx 15, dy 15 (about 21.2) do not. Once set, the flag stays until the
                // next DOWN.
                if (!isDrag && Math.sqrt(dx * dx + dy * dy) > touchSlop) {
                    isDrag = true;
                }
                if (isDrag) {
                    float x = startX + dx;
                    float y = startY + dy;
                    // Example: parent 1080 px wide, view 150 px: x 1000 becomes 930 and x -20
                    // becomes 0.
                    View parent = (View) getParent();
                    if (parent != null) {
                        // Kept inside the parent.
                        x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                        y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    }
                    setX(x);
                    setY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isDrag) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface onDragViewClickListener {
        void onDragViewClick();
    }
}
