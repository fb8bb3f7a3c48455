/*
 * Shows a fixed-size, centered dialog whose layout holds a tips text and an image loaded through
 * GlideUtil. The caller gets the tips view from getTipsView to set its message.
 */
package com.jl.rabbos.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.utils.UiUtils;

public class InvatieFriendsHelpMeOpenDialog extends Dialog {

	private TextView mTvTips;
	private int screenWidth;
	public InvatieFriendsHelpMeOpenDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		initView(context);
	}

	private void initView(Context context) {
		View mView = View.inflate(context, R.layout.layout_invatie_friends_open, null);
		mTvTips =  (TextView) mView.findViewById(R.id.tv_tips);
		ImageView mIvOpen = mView.findViewById(R.id.iv_clickme);
		GlideUtil.loadNoDefault(getContext(), UiUtils.getDrawableUri(R.drawable.ic_open_redbag), mIvOpen);
		setContentView(mView);
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Width and height are fixed at 250 by 330 dp, converted to pixels for the screen density.
		// They are written to the window's attributes after setContentView.
		attributes.width = UiUtils.dp2px(context, 250);
		attributes.height = UiUtils.dp2px(context, 330);
		getWindow().setAttributes(attributes);
		window.setGravity(Gravity.CENTER);
	}
	public TextView getTipsView(){
		return mTvTips;
	}
}
