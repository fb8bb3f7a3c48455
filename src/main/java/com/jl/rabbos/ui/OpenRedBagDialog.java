/*
 * Shows a centered dialog whose background image is loaded through GlideUtil. Only the height is
 * fixed, to 430 dp converted to pixels; the width stays as the themed window already has it.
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

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.utils.UiUtils;

public class OpenRedBagDialog extends Dialog{

	private View mView;
	public OpenRedBagDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
		
	}
	private void initView(Context context) {
		mView = View.inflate(context, R.layout.layout_open_redbag_dialog, null);
		ImageView mIvPic = mView.findViewById(R.id.iv_bg);
		GlideUtil.loadNoDefault(context, UiUtils.getDrawableUri(R.drawable.ic_open_redbag_end), mIvPic);
		//设置dialog高度
		setContentView(mView);
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.height = UiUtils.dp2px(getContext(), 430);
		getWindow().setAttributes(attributes);
		window.setGravity(Gravity.CENTER);// 居中显示
	}
	
	/**
	 * Returns the inflated root so callers can find and fill the layout's other views. It is
	 * assigned in the constructor, so it is not null afterwards.
	 */
	public View getView(){
		return mView;
	}
}
