/*
 * Shows Snackbar messages. An injected instance reuses one Snackbar for coloured messages with an
 * action, while the static methods create a fresh short Snackbar on each call.
 */
package com.jl.rabbos.common.data.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import javax.inject.Inject;

public class SnackBarUtil {
    private ResourcesUtil mResourcesUtil;
    /**
     * Created on the first show call and kept afterward, so later calls update this same Snackbar
     * instead of making one for their view.
     */
    private Snackbar mMake;

    @Inject
    public SnackBarUtil(ResourcesUtil resourcesUtil) {
        mResourcesUtil = resourcesUtil;
    }

    /**
     * Shows a long-duration message with a primary-colour background and accent-coloured action
     * text.
     */
    public void showChatSnackBar(View view, String msg, String action, android.view.View.OnClickListener l) {
        show(view, msg, Snackbar.LENGTH_LONG,
                mResourcesUtil.getColor(R.color.colorPrimary),
                mResourcesUtil.getColor(R.color.colorAccent),
                action,
                l);
    }

    public void show(View view, String title, int duration,
                     int bgColor, int textColor, String action,
                     View.OnClickListener listener) {
        if (mMake == null) {
            // The view and LENGTH_SHORT passed here only matter on first creation; the duration is
            // overwritten below on every call.
            mMake = Snackbar.make(view, title, Snackbar.LENGTH_SHORT);
        }
        View   sbView   = mMake.getView();
        sbView.setBackgroundColor(bgColor);
        mMake.setText(title)
                .setDuration(duration)
                .setAction(action, listener)
                .setActionTextColor(textColor)
                .show();
    }

    public static void showStatic(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
                .setText(msg)
                .show();
    }

    public static void showStatic(View view, String msg, String action, View.OnClickListener l) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
                .setText(msg)
                .setAction(action, l)
                .show();
    }
}
