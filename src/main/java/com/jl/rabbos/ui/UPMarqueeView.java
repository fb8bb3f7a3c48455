/*
 * A ViewFlipper that cycles through a caller-supplied list of views as a vertical marquee. It
 * loads its in and out animations from resources when it is constructed. setViews replaces the
 * children, gives each view a click handler that reports its index to the registered listener, and
 * then starts flipping.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.jl.rabbos.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
    /**
     * Nothing changes this flag from false, so init keeps the durations defined in the animation
     * resources.
     */
    private boolean isSetAnimDuration = false;
    /**
     * Time in milliseconds between automatic flips.
     */
    private int interval = 2000;
    private int animDuration = 500;
    private Context mContext;
    //内部点击事件
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this.mContext = context;
        setFlipInterval(interval);

        final Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        final Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * set views
     */

    public void setViews(final List<View> views) {
        // A null or empty list leaves the current children and the flipping state untouched.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each handler captures its own index, so a click reports that item's position.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // A view can have only one parent, so it is detached before addView. Clearing the old
            // parent also removes that parent's other children.
            final ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }

            addView(views.get(i));
        }
        // Flipping starts again after every successful setViews call.
        startFlipping();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
