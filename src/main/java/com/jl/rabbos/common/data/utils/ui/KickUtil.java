/*
 * Shows one app-wide notice dialog over the activity that ActivityStack reports as the bottom
 * activity. The dialog is built with DialogUtil's eight-argument createDialog, which returns it
 * unshown. The activity is read on the calling thread, and the dialog work is posted to the UI
 * thread. One static reference keeps repeated calls from stacking dialogs: it is reused while its
 * owner matches and is cleared by its dismiss listener.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jl.rabbos.common.structure.ActivityStack;
import com.jl.rabbos.common.structure.UiThread;

public class KickUtil {
    /**
     * Shared by all calls. It is null when no dialog has been built yet or the last one was
     * dismissed.
     */
    private static AlertDialog sAlertDialog;

    public static void tip() {
        tip("你的账号已在别处登录");
    }

    public static void tip(final String message) {
        // Read before posting, so the dialog targets whichever activity was at the bottom when tip
        // was called.
        final Activity activity = ActivityStack.getInstance().getBottomActivity();
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // A new dialog is built once the previous one is dismissed or its activity is gone;
                // while it is showing, later calls do nothing.
                if (sAlertDialog != null && sAlertDialog.getOwnerActivity() != null
                        && sAlertDialog.getOwnerActivity() != activity) {
                    // Only the reference is dropped; the old dialog is not dismissed here.
                    sAlertDialog = null;
                }
                if (sAlertDialog == null || !sAlertDialog.isShowing()) {
                    if (sAlertDialog == null) {
                        // Neither button listener does anything. Tapping either button just closes
                        // the dialog, which fires the dismiss listener below.
                        sAlertDialog = DialogUtil.createDialog(activity, "异常",
                                message, false,"退出",  new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }, "重新登录",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        sAlertDialog.setOwnerActivity(activity);
                        sAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // This check stops a late dismissal of an old dialog from clearing
                                // the reference to a newer one.
                                if (sAlertDialog == dialog) {
                                    sAlertDialog = null;
                                }
                            }
                        });
                        // Needed because this createDialog overload returns the dialog unshown.
                        sAlertDialog.show();
                    } else {
                        // Reached when the dialog exists but is not showing. It is reshown with
                        // its original message; the new message is not applied.
                        sAlertDialog.show();
                    }

                }
            }
        });
    }
}
