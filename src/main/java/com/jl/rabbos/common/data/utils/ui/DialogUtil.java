/*
 * Static factories for the app's alert, progress, list and choice dialogs, all built on the
 * support AlertDialog builder. Short overloads fill in defaults and delegate to fuller overloads:
 * not cancelable, a negative button labeled from R.string.cancel, and no negative listener. Most
 * factories return a dialog that is not yet shown, so the caller must show it. The overload that
 * takes a custom view, and the number-input dialog, show the dialog themselves before returning.
 * show and hide let callers toggle a progress dialog without null or state checks.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jl.rabbos.R;

public class DialogUtil {

    /**
     * Returns the dialog without showing it. A null or empty title is skipped, so no title area is
     * set.
     */
    public static AlertDialog createDialog(Activity activity, String title, String msg, boolean cancelable, String negative, DialogInterface.OnClickListener negativeListener, String positive, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.setCancelable(cancelable)
                .setMessage(msg)
                .setNegativeButton(negative, negativeListener)
                .setPositiveButton(positive, positiveListener)
                .create();
    }

    /**
     * Unlike createDialog, this sets the title even when it is null or empty. It also returns
     * without showing.
     */
    public static AlertDialog createDialogNoShow(Activity activity, String title, String msg, boolean cancelable, String negative, DialogInterface.OnClickListener negativeListener, String positive, DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negative, negativeListener)
                .setPositiveButton(positive, positiveListener)
                .create();
    }

    public static AlertDialog createDialog(Activity activity, String title, String msg, String positive, DialogInterface.OnClickListener positiveListener) {
        // Not cancelable, and the negative button has no listener, so tapping it only closes the
        // dialog.
        return createDialog(activity, title, msg, false, activity.getString(R.string.cancel), null, positive, positiveListener);
    }

    public static AlertDialog createDialog(Activity activity, String msg, String positive, DialogInterface.OnClickListener positiveListener) {
        // Passes an empty title, which the eight-argument overload then leaves out.
        return createDialog(activity, "", msg, false, activity.getString(R.string.cancel), null, positive, positiveListener);
    }

    public static AlertDialog createDialogNoShow(Activity activity, String title, String msg, String positive, DialogInterface.OnClickListener positiveListener) {
        // Uses the same defaults as above but goes through createDialogNoShow, which always sets
        // the title.
        return createDialogNoShow(activity, title, msg, false, activity.getString(R.string.cancel), null, positive, positiveListener);
    }

    public static AlertDialog createNotifyDialog(Activity activity, String title, String msg, String positive, DialogInterface.OnClickListener positiveListener) {
        // The single button goes in the negative slot, and the builder's default cancelable
        // setting is kept.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(positive, positiveListener)
                .create();
        return alertDialog;
    }

    public static AlertDialog createNotifyDialog(Activity activity, String title, String msg, String positive) {
        // With a null listener, the button only dismisses the dialog.
        return createNotifyDialog(activity, title, msg, positive, null);
    }

    public static AlertDialog createDialog(Activity activity, String title, String message, boolean cancelable, View view, String negative, DialogInterface.OnClickListener negativeListener, String positive, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.setCancelable(cancelable)
                .setView(view).setMessage(message)
                .setNegativeButton(negative, negativeListener).setPositiveButton(positive, positiveListener)
                .create();
        // This overload shows the dialog before returning, so callers get an instance that is
        // already visible.
        dialog.show();
        return dialog;
    }

    public static AlertDialog createDialog(Activity activity, String title, String msg, View view, String positive, DialogInterface.OnClickListener positiveListener) {
        return createDialog(activity, title, msg, false, view, activity.getString(R.string.cancel), null, positive, positiveListener);
    }

    public static AlertDialog createDialog(Activity activity, String title, View view, String positive, DialogInterface.OnClickListener positiveListener) {
        // Passes an empty message with the same defaults as the overloads above.
        return createDialog(activity, title, "", false, view, activity.getString(R.string.cancel), null, positive, positiveListener);
    }

    public static AlertDialog createDialog(Activity activity, String title, String msg, String negative, DialogInterface.OnClickListener negativeListener, String neutral, DialogInterface.OnClickListener neutralListener, String positive, DialogInterface.OnClickListener positiveListener) {
        // Three-button variant. It is always not cancelable, always sets the title, and returns
        // the dialog unshown.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negative, negativeListener)
                .setNeutralButton(neutral, neutralListener)
                .setPositiveButton(positive, positiveListener)
                .create();
        return dialog;
    }

    public static ProgressDialog createProgressDialog(Activity activity, String title, String msg, boolean cancelable) {
        // The title is set only when non-empty. The message and cancelable flag are applied as
        // given, and the dialog is returned unshown.
        ProgressDialog dialog = new ProgressDialog(activity);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static ProgressDialog createProgressDialog(Activity activity) {
        // The default is a fixed "Loading..." message with no title, and the dialog is not
        // cancelable.
        return createProgressDialog(activity, "", "Loading...", false);
    }

    public static ProgressDialog createProgressDialog(Activity activity, String msg) {
        return createProgressDialog(activity, "", msg, false);
    }

    /**
     * 列表对话框   string array
     */
    public static AlertDialog createListDialog(Activity activity, String title, String[] items, DialogInterface.OnClickListener listener) {
        // The listener receives the tapped row's index as which. Tapping a row also closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setItems(items, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    public static AlertDialog createListDialog(Activity activity, String[] items, DialogInterface.OnClickListener listener) {
        return createListDialog(activity, "", items, listener);
    }

    public static AlertDialog createListDialog(Activity activity, String[] items) {
        // With a null listener, tapping a row only closes the list.
        return createListDialog(activity, "", items, null);
    }

    /**
     * 单选按钮
     */
    public static AlertDialog createSingleChoiceItemsDialog(Activity activity, String title, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // checkedItem is the preselected row index, or -1 for none. The listener gets the new
        // index on each tap; unlike setItems, a tap does not close the dialog.
        return new AlertDialog.Builder(activity).setTitle(title).setSingleChoiceItems(items, checkedItem, listener).create();
    }

    public static AlertDialog createSingleChoiceItemsDialog(Activity activity, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // Same as above, but without a title.
        return new AlertDialog.Builder(activity).setSingleChoiceItems(items, checkedItem, listener).create();
    }

    public static void show(ProgressDialog progressDialog) {
        // A null dialog is ignored, and show is called only when the dialog is not already
        // showing, so repeated calls are harmless.
        if (progressDialog == null) {
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void hide(ProgressDialog progressDialog) {
        if (progressDialog == null) {
            return;
        }
        // dismiss removes the dialog's window rather than only hiding it.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Number-input dialog: an EditText is prefilled with number, typed values are clamped to
     * 1..99999, the window is sized from the screen width, and the keyboard is opened. number must
     * be non-null because its length is read. positiveListener must read the field's text itself.
     */
    public static AlertDialog createDialog(final Activity activity, String title, DialogInterface.OnClickListener positiveListener, final String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // The layout is given as a resource id, so its views exist only after the dialog is shown.
        final AlertDialog dialog=builder.setCancelable(false)
                .setView(R.layout.item_add_trans_say)
                .setNegativeButton(activity.getString(R.string.cancel), null).
                        setPositiveButton(activity.getString(R.string.confirm), positiveListener).create();
        // This must run before getButton and findViewById below, because the buttons and the
        // layout's views are created during show; before that, those calls find nothing.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(15);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(15);

        // et_say must exist in item_add_trans_say; otherwise input is null and the next line
        // fails.
        final EditText input = dialog.findViewById(R.id.et_say);
        input.setText(number);
        // The cursor then moves to position 0. setSelectAllOnFocus selects all the text whenever
        // the field gains focus.
        input.setSelection(0,number.length());
        input.setSelection(0);
        input.setSelectAllOnFocus(true);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Blank text is left alone, so the user can clear the field while typing.
                if(!s.toString().trim().isEmpty()){

                    String str = s.toString().trim();
                    try {
                        // Examples: "0" or "-3" becomes "1", "123456" becomes "99999", and "42" is
                        // kept. setText inside onTextChanged re-enters this watcher once; the
                        // clamped value is then in range, so it stops.
                        int value = Integer.valueOf(str);
                        if(value < 1){
                            input.setText(String.valueOf(1));
                        }else if(value > 99999){
                            input.setText(String.valueOf(99999));
                        }
                    } catch (NumberFormatException e) {
                        // Digit strings too large for an int, such as "9999999999", throw here and
                        // are clamped to 99999. Other text that cannot be parsed is left
                        // unchanged.
                        if (TextUtils.isDigitsOnly(str)) {
                            input.setText(String.valueOf(99999));
                        }
                    }

                }




            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Display d = activity.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高度   

        WindowManager.LayoutParams p = dialog.getWindow()
                .getAttributes(); //获取对话框当前的参数值   

        // Both sizes come from the screen width. For example, on a 1080-pixel-wide screen the
        // window is 810 wide and 594 high.
        p.height = (int) (d.getWidth() * 0.55);

        p.width = (int) (d.getWidth() * 0.75);

        dialog.getWindow().setAttributes(p);

        // Clearing this flag lets the dialog window show and receive the soft keyboard for the
        // EditText.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        input.setFocusableInTouchMode(true);
        input.requestFocus();
        // The keyboard is requested 100 ms later, once the window has taken focus. new Handler()
        // uses the calling thread's looper, so this method must be called on a looper thread such
        // as the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, 0);
            }

        }, 100);


        // The returned dialog is already showing.
        return dialog;
    }


}
