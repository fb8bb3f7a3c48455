/*
 * Wraps an Android PopupWindow built from a layout resource and dims the host activity while the
 * popup is up. Builder collects the layout, size, animation and alpha, and build() passes itself
 * to the constructor, which inflates the layout and creates the window. Each show method lowers
 * the activity window's alpha to the chosen value. The dismiss callback, registered in the
 * constructor, sets the alpha back to 1.
 */
package com.jl.rabbos.app.serach;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper implements PopupWindow.OnDismissListener {
	private PopupWindow popupWindow;
	private View contentView;
	/**
	 * The activity given to this helper's Builder; its window alpha is changed on show and dismiss.
	 */
	private Activity context;
	/**
	 * Window alpha used while the popup is shown, taken from the Builder; it is 0.5 unless
	 * changed, and 1.0 leaves the activity undimmed.
	 */
	private float dimAmount; //半透明背景色;

	public PopupWindowHelper(Builder builder) {
		context = builder.context;
		dimAmount = builder.backgroundAlpha;

		contentView = LayoutInflater.from(context).inflate(builder.layoutId, null);
		popupWindow = new PopupWindow(contentView, builder.width, builder.height);

		//设置输入法与软键盘模式
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		//添加弹入弹出动画
		if (builder.animationStyle != 0) {
			popupWindow.setAnimationStyle(builder.animationStyle);
		}

		//监听popupWindow窗口的消失事件,
		popupWindow.setOnDismissListener(this);
	}

	/**
	 * 消失
	 */
	public void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * 依赖view在指定位置显示
	 */
	public PopupWindowHelper showAtLocation(View rootView, int gravity, int x, int y) {
		if (popupWindow != null) {
			popupWindow.showAtLocation(rootView, gravity, x, y);
			//设置输入法与软键盘模式
			popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			setBackgroundAlpha(dimAmount);
		}
		return this;
	}

	/**
	 * 依赖view显示在某个控件下面
	 */
	public PopupWindowHelper showAsDropDown(View anchorView, int x, int y) {
		if (popupWindow != null) {
			// On API 24 and later the window is placed with showAtLocation at x 0, with y equal to
			// the anchor's screen top plus its height plus y; earlier versions use showAsDropDown
			// with both offsets. Example: an anchor with top 200 px and height 50, with y 10,
			// gives y 260.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				int[] location = new int[2];
				anchorView.getLocationOnScreen(location);
				popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, location[1] + anchorView.getHeight() + y);
			} else {
				popupWindow.showAsDropDown(anchorView, x, y);
			}

			setBackgroundAlpha(dimAmount);
		}
		return this;
	}

	/**
	 * 是否显示
	 */
	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	/**
	 * 查找子view
	 */
	public View findContentView(int resId) {
		return popupWindow != null ? contentView.findViewById(resId) : null;
	}

	/**
	 * 设置点击事件
	 */
	public void setOnClickListener(int resId, View.OnClickListener listener) {
		findContentView(resId).setOnClickListener(listener);
	}

	/**
	 * 设置Activity背景透明度
	 */
	public void setBackgroundAlpha(float f) {
		// This changes alpha on the activity's own window attributes, so the whole activity fades,
		// not just a backdrop. Values run from 0 (fully transparent) to 1 (opaque).
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = f;
		context.getWindow().setAttributes(lp);
	}

	/**
	 * popupWindow消失监听
	 */
	@Override
	public void onDismiss() {
		setBackgroundAlpha(1f);
	}

	public static class Builder {
		private int layoutId;       //布局
		private int width;               //宽
		private int height;              //高
		private int animationStyle;      // 添加弹入弹出动画
		private float backgroundAlpha = 0.5f; //半透明背景色 默认
		private Activity context;

		public Builder(Activity context) {
			this.context = context;
		}

		public Builder setLayoutId(int layoutId) {
			this.layoutId = layoutId;
			return this;
		}

		public Builder setWidth(int width) {
			this.width = width;
			return this;
		}

		public Builder setHeight(int height) {
			this.height = height;
			return this;
		}

		public Builder setAnimationStyle(int animationStyle) {
			this.animationStyle = animationStyle;
			return this;
		}

		public Builder setBackgroundAlpha(float f) {
			this.backgroundAlpha = f;
			return this;
		}

		public PopupWindowHelper build() {
			return new PopupWindowHelper(this);
		}

	}
}
