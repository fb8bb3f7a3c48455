package com.jl.rabbos.utils;

import android.content.Context;

/**
 * View helpers for the dialogs; the same conversions as CommonUtils.
 */
public class UiUtils {

    private UiUtils() {
    }

    public static String getDrawableUri(int resId) {
        return CommonUtils.getResourceUri(resId);
    }

    public static int dp2px(Context context, float dpValue) {
        return CommonUtils.dp2px(context, dpValue);
    }
}
