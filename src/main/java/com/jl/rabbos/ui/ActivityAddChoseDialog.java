/*
 * Dialog that, when constructed, inflates its layout and sets three colour resources on the
 * TimeLabelZTextview inside it. It then installs the view as its content and centres its window on
 * screen.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jl.rabbos.R;

public class ActivityAddChoseDialog extends Dialog {

    private View mView;

    public ActivityAddChoseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Called from the constructor, so the content view is in place before any call to show.
        initView(context);
    }

    private void initView(Context context){
        mView =View.inflate(context, R.layout.layout_activity_add_chose_dialog,null);
        TimeLabelZTextview tv_time_label = mView.findViewById(R.id.tv_time_label);
        tv_time_label.setHaoColor(R.color.level1);
        tv_time_label.setTimeBgColor(R.color.colorTransparent);
        tv_time_label.setTimeColor(R.color.yellow);
        setContentView(mView);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The attributes are written back unchanged. Only the gravity set on the next line changes
        // where the window sits.
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }

}
