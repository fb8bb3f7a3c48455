/*
 * A ViewPager that decides from the finger's path whether to take a gesture from its children. The
 * down position is kept in x and y, which both intercept methods share. Later moves are compared
 * against it, so horizontal drags page and mostly vertical drags stay with the child.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyViewPager extends ViewPager {
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyViewPager(Context context) {
		super(context);
	}

	float x, y;

	@Override
	public boolean onInterceptHoverEvent(MotionEvent event) {
		boolean returnFlag = false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				returnFlag = super.onInterceptHoverEvent(event);
				break;
			case MotionEvent.ACTION_MOVE:
				float xx = event.getX();
				float yy = event.getY();
				// The same horizontal-over-vertical test as the touch version, but with no slop
				// threshold.
				if (Math.abs(x - xx) > Math.abs(y - yy))
				{
					returnFlag = true;
				}else{
					returnFlag = false;
				}
				break;
			case MotionEvent.ACTION_UP:
				returnFlag = super.onInterceptHoverEvent(event);
				break;
			default:
				returnFlag = super.onInterceptHoverEvent(event);
				break;
		}
		return returnFlag;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				return super.onInterceptTouchEvent(event);
			case MotionEvent.ACTION_MOVE:
				// Past the touch slop only, so a tap that jitters still reaches the child.
				float dx = Math.abs(x - event.getX());
				// Example: a down at (100,100), a move to (130,110) and a slop of 24 px give dx
				// 30. That is above 24 and above the vertical 10, so the pager takes the gesture.
				if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(y - event.getY())) {
					return true;
				}
				return super.onInterceptTouchEvent(event);
			default:
				return super.onInterceptTouchEvent(event);
		}
	}
}
