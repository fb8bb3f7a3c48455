package com.jl.rabbos.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

/**
 * TabLayout helpers.
 */
public class TabLayoutUtils {

    private TabLayoutUtils() {
    }

    /**
     * Puts spacingDp between the tabs. Applied once the tabs are laid out, so it may be called
     * before the tabs are added.
     */
    public static void setTabSpacing(final TabLayout tabLayout, final int spacingDp) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                int half = CommonUtils.dp2px(tabLayout.getContext(), spacingDp) / 2;
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                    params.leftMargin = half;
                    params.rightMargin = half;
                    tab.setLayoutParams(params);
                }
                tabLayout.requestLayout();
            }
        });
    }
}
