/*
 * Toolbar that puts a custom layout from toolbar_layout in place of the standard title area. The
 * layout holds a title text, a back area with icon, a right-hand next button, a title icon and a
 * container for extra right-side views. The constructors inflate the layout, then wire each
 * clickable child to a forwarding listener that calls the matching stored listener, so callers
 * change behaviour by storing listeners rather than touching the views. Setters that configure the
 * next button or the title icon also make it visible if it was GONE.
 */
package com.jl.rabbos.common.structure.ui.control;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jl.rabbos.R;

public class AppToolbar extends Toolbar {

    private LayoutInflater inflater;
    private View toolbarView;

    //标题
    private TextView titleView;
    //下一步的按钮
    private TextView nextView;
    //左侧回退按钮父页面
    private LinearLayout backLayout;
    //左侧图标
    private ImageView backIcon;
    //右侧按钮父页面
    private LinearLayout rightLayout;
    private TextView titleIcon;
    private OnClickListener backListener;
    private OnClickListener nextListener;
    private OnClickListener titleIconListener;

    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before bindListeners, which uses the child views it finds.
     */
    public AppToolbar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        bindListeners();
    }

    private void initViews() {
        if (toolbarView == null) {
            inflater = LayoutInflater.from(getContext());
            // inflate does not attach the view; addView below adds it as a child of this toolbar.
            toolbarView = inflater.inflate(R.layout.toolbar_layout, this, false);
        }
        titleView = toolbarView.findViewById(R.id.tv_bar_title);
        nextView = toolbarView.findViewById(R.id.but_next);
        backLayout = toolbarView.findViewById(R.id.layout_back);
        backIcon = toolbarView.findViewById(R.id.iv_back);
        rightLayout = toolbarView.findViewById(R.id.layout_right);
        titleIcon = toolbarView.findViewById(R.id.iv_title_icon);
        addView(toolbarView);
    }

    private void bindListeners() {
        // Each forwarding listener does nothing until a listener has been stored, and it passes on
        // the child view it is attached to.
        nextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nextListener != null) {
                    nextListener.onClick(nextView);
                }
            }
        });
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onClick(backLayout);
                }
            }
        });
        titleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleIconListener != null) {
                    titleIconListener.onClick(titleIcon);
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // A title equal to the app_name string is ignored and the current text stays; since
        // String.equals is used, only a String matches, so a styled CharSequence with the same
        // text is still shown.
        if (!getResources().getString(R.string.app_name).equals(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleView.getText();
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        // titleView is null until initViews runs, and the check covers calls that come before
        // that, such as from the superclass constructor.
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setBackOnClickListener(OnClickListener listener) {
        // A null listener is ignored rather than clearing the stored one; the next and title icon
        // setters follow the same rule.
        if (listener != null) {
            backListener = listener;
        }
    }

    public void setNextOnClickListener(OnClickListener listener) {
        if (nextView.getVisibility() == View.GONE) {
            nextView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            nextListener = listener;
        }
    }

    public void setIconTitle(int resId) {
        // resId is shown as its decimal text, so 42 becomes "42"; it is not resolved as a
        // resource.
        titleIcon.setText(String.valueOf(resId));
    }

    public void setNextTextColor(int color) {
        if (nextView.getVisibility() == View.GONE) {
            nextView.setVisibility(View.VISIBLE);
        }
        nextView.setTextColor(color);
    }

    public void setNextTextAndListener(OnClickListener listener, String text) {
        if (nextView.getVisibility() == View.GONE) {
            nextView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            nextListener = listener;
        }
        nextView.setText(text);
    }

    public void setTitleIconClickListener(OnClickListener listener) {
        if (titleIcon.getVisibility() == View.GONE) {
            titleIcon.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            titleIconListener = listener;
        }
    }

    public View getTitleIcon() {
        return titleIcon;
    }

    public void setNextText(String text) {
        if (nextView.getVisibility() == View.GONE) {
            nextView.setVisibility(View.VISIBLE);
        }
        nextView.setText(text);
    }

    public View getLeftIcon() {
        return backIcon;
    }

    public void setBackVisible(boolean visible) {
        backLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void clearBackListener() {
        // This removes the forwarding listener set in bindListeners, so back clicks stop reaching
        // backListener even if a new one is stored.
        backLayout.setOnClickListener(null);
        // View.setForeground exists only from API 23, hence the version check; it clears any
        // foreground drawable on the back area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            backLayout.setForeground(null);
        }
    }

    public void hideNextButton() {
        nextView.setVisibility(View.GONE);
    }

    public View getRigthView() {
        return nextView;
    }

    public void addRightView(View view) {
        // Views are appended to rightLayout in call order and get no listener here.
        rightLayout.addView(view);
    }
}
