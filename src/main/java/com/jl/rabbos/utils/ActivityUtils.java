package com.jl.rabbos.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

/**
 * Screen set-up shared by the screens without the app toolbar: content laid out under the status
 * bar, which takes the app's dark colour (from API 23).
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void setup(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            StatusBarCompat.setStatusBarColor(activity, Color.parseColor("#0F0F33"), false);
        }
    }
}
