/*
 * Builds the banner entirely in code: a ViewPager fills the frame, and a LinearLayout of bars sits
 * above it at the bottom. setLoopData swaps the list, rebuilds pages and bars, and restarts the
 * timer. loopTask is posted on this view's own message queue; it advances one page and posts
 * itself again. The page-change listener keeps the bar selection in step with the page and pauses
 * or resumes the timer around drags. loopData is shared by the timer, the adapter and the
 * listener, so it must only be replaced through setLoopData.
 */
package com.jl.rabbos.ui.loopview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.ui.loopview.entity.LoopViewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a view pager of the loop data's images with a bar per page at the bottom. It
 * moves to the next page every few seconds, back to the first after the last, and waits while
 * the user drags. A tap on a page is reported with its position.
 */
public class LoopView extends FrameLayout {

    /**
     * Delay in milliseconds, used both for the first post in startLoop and for each re-post from
     * loopTask.
     */
    private static final long LOOP_INTERVAL = 3000;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private List<LoopViewEntity> loopData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Moves one page forward, wrapping modulo the list size: with 4 pages, page 3 goes to (3+1)%4
     * = 0. It only re-posts itself while there are at least two pages, so with zero or one page
     * the cycle stops until startLoop runs again.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (loopData.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % loopData.size(), true);
                postDelayed(this, LOOP_INTERVAL);
            }
        }
    };

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp2px(8);
        addView(indicatorLayout, indicatorParams);
        viewPager.setAdapter(new LoopPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Bars are indexed like pages, so only bar i == position is selected. With a
                // single page there are no bars and the loop is empty.
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    indicatorLayout.getChildAt(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging removes the pending move so it cannot jump the page mid-gesture. IDLE
                // is also reached after each automatic scroll settles; startLoop then replaces the
                // task loopTask just posted, so the next move is timed from the end of the scroll.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    public void setLoopData(List<LoopViewEntity> loopData) {
        // Stops the timer first so that no pending move runs against the old list's size.
        stopLoop();
        // A null list becomes empty. Otherwise the caller's list itself is stored, and the adapter
        // reads from it directly.
        this.loopData = loopData == null ? new ArrayList<LoopViewEntity>() : loopData;
        // getItemPosition returns POSITION_NONE, so this call discards every existing page and
        // instantiates new ones from the new list.
        viewPager.getAdapter().notifyDataSetChanged();
        // Jumps to the first page without animation, matching bar 0 being selected below.
        viewPager.setCurrentItem(0, false);
        indicatorLayout.removeAllViews();
        // A single image needs no page bars.
        if (this.loopData.size() > 1) {
            for (int i = 0; i < this.loopData.size(); i++) {
                View bar = new View(getContext());
                bar.setBackgroundResource(R.drawable.nagive_menu_color);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        dp2px(16), dp2px(3));
                params.leftMargin = dp2px(3);
                params.rightMargin = dp2px(3);
                bar.setSelected(i == 0);
                indicatorLayout.addView(bar, params);
            }
        }
        // Also runs for zero or one page. The task then fires once, sees fewer than two pages and
        // does not re-post.
        startLoop();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void startLoop() {
        // Removing first means repeated calls from attach, idle and setLoopData never queue two
        // tasks, which would move two pages per interval.
        removeCallbacks(loopTask);
        postDelayed(loopTask, LOOP_INTERVAL);
    }

    private void stopLoop() {
        removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels before super so that no move stays queued for a view that is off the window.
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp2px(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.75 gives
        // 8.25 + 0.5 = 8.75, which becomes 8 px.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class LoopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count is the list size exactly; wrapping from last to first is done by loopTask,
            // not by extra pages.
            return loopData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.load(container.getContext(), loopData.get(position).getImageUrl(), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the ImageView returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt when the loop data changes.
            return POSITION_NONE;
        }
    }
}
