/*
 * Two static helpers for bottom sheet dialogs: one finds the bottom sheet behavior on a content
 * view's parent and collapses it, and the other makes the dialog window's status bar translucent
 * on KitKat and later.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.os.Build;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.WindowManager;

public class BottomSheetUtil {
    public static void collapsedDialog(View view) {
        // The behavior belongs to the sheet container that holds the view, not to the view itself;
        // a view with no parent is left untouched.
        View parent = (View) view.getParent();
        if (parent != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public static void statusBarTranslucent(BottomSheetDialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
