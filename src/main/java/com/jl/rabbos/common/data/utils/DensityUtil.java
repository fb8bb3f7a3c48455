package com.jl.rabbos.common.data.utils;

import android.graphics.Point;
import android.util.DisplayMetrics;

import com.jl.rabbos.App;

/**
 * Screen size and dp conversion for the app's display.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(float dpValue) {
        float scale = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Width and height of the display in pixels.
     */
    public static Point getScreenSize() {
        DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
