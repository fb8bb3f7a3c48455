/*
 * Builds a bottom-anchored dialog in code: a bar with cancel and confirm texts above a
 * NumberPicker whose displayed values are the strings given to setPicker. Callers construct it
 * through Builder, call setPicker before showing it, and may then preselect an index with
 * setSelectOptions. Confirm reads the wheel's current value, passes it to the listener and
 * dismisses; cancel only dismisses. The options list is stored by reference and is only checked
 * for emptiness on confirm.
 */
package com.jl.rabbos.ui.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jl.rabbos.R;

import java.util.List;

/**
 * A one-wheel option picker shown at the bottom of the screen (province and city of the address
 * form). "Confirm" hands the chosen index to the listener as options1; the other two levels are
 * always 0.
 */
public class OptionsPickerView extends Dialog {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private List<String> options;

    private OptionsPickerView(Builder builder) {
        super(builder.context, R.style.custom_dialog_style);
        this.listener = builder.listener;
        Context context = builder.context;
        // 16 dp in pixels, truncated: at density 3 it is 48 px. It is used as the padding on all
        // four sides of both texts.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = new TextView(context);
        tvCancel.setText(R.string.cancel);
        tvCancel.setPadding(padding, padding, padding, padding);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tvSubmit = new TextView(context);
        tvSubmit.setText(R.string.confirm);
        tvSubmit.setTextColor(context.getResources().getColor(R.color.level1));
        tvSubmit.setPadding(padding, padding, padding, padding);
        tvSubmit.setGravity(Gravity.END);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list has nothing to hand back.
                if (listener != null && options != null && !options.isEmpty()) {
                    // wheel.getValue() is an index into options, because the wheel's range is
                    // 0..size-1 from setPicker.
                    listener.onOptionsSelect(wheel.getValue(), 0, 0, view);
                }
                dismiss();
            }
        });
        // Equal weights split the bar's width in half; with gravity END, confirm sits at the right
        // edge of its half.
        bar.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvSubmit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus, so the
        // wheel is only scrolled, never typed into.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling stops at the first and last entry instead of cycling.
        wheel.setWrapSelectorWheel(false);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full-width window; together with BOTTOM gravity below, the dialog spans the bottom edge
        // of the screen.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setPicker(List<String> options) {
        this.options = options;
        // Displayed values are cleared first: the wheel refuses a range longer than the old values.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // The range is indexes 0..size-1, e.g. five options give 0..4. An empty list still gets
        // max 0, with a single blank label below, so the range and the label count stay equal.
        wheel.setMaxValue(Math.max(options.size() - 1, 0));
        wheel.setDisplayedValues(options.isEmpty() ? new String[]{""} : options.toArray(new String[options.size()]));
        // Each new list starts at its first entry.
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        // Meant to be called after setPicker; option1 is an index into the current list.
        wheel.setValue(option1);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Builder only carries the context and listener; the list is supplied afterwards through
         * setPicker.
         */
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }
}
