/*
 * Maps a drag offset to a scroll position by dividing it by 2.5 and adding it to the stored start
 * point.
 */
package com.jl.rabbos.ui;

public class TouchTool {
    private int startX;
    private int startY;

    public TouchTool(final int startX, final int startY, final int endX, final int endY) {
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * For example, a start of 100 and an x of 50 give 100 + 20 = 120, and the cast truncates the
     * result.
     */
    public int getScrollX(final float x) {
        final float s = 2.5f;
        return (int) (this.startX + x / s);
    }

    public int getScrollY(final float y) {
        final float s = 2.5f;
        return (int) (this.startY + y / s);
    }
}
