/*
 * A ViewPager that sizes itself to the display width with a height that keeps its largest child's
 * aspect ratio. It also treats a short, nearly still touch as a tap on the current page. onMeasure
 * measures the children unconstrained and then forces exact dimensions. onTouchEvent records the
 * down time and position, checks them on release, and always passes the event on so that paging
 * keeps working.
 */
package com.jl.rabbos.ui.loopview;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class MyViewPager extends ViewPager {
    private long startTime;
    private long endTime;
    private MItemOnclickListener listener;
    private int downx;
    private int downy;

    public MyViewPager(final Context context) {
        super(context);
    }

    public MyViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        // Each child is measured with no constraints, and the largest width and the largest height
        // are taken, even if they come from different children.
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
            final int h = child.getMeasuredHeight();
            final int w = child.getMeasuredWidth();
            if (w > width) {
                width = w;
            }
            if (h > height) {
                height = h;
            }
        }
        if (width > 0) {

            final Display d = ((WindowManager) getContext()
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final int ww = d.getWidth();
            // Children are scaled to the display width. For example, a 720x360 child on a
            // 1080-pixel display gives 1080 / 720 * 360 = 540.
            final int hh = (int) ((float) ww / (float) width * (float) height);
            final int heightAe = MeasureSpec.makeMeasureSpec(hh,
                    MeasureSpec.EXACTLY);
            final int widthAe = MeasureSpec.makeMeasureSpec(ww, MeasureSpec.EXACTLY);
            super.onMeasure(widthAe, heightAe);
        } else {
            // With no children, or only zero-width ones, the parent's original specs are used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = SystemClock.uptimeMillis();
                downx = (int) ev.getX();
                downy = (int) ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                endTime = SystemClock.uptimeMillis();
                final int mx = (int) ev.getX();
                final int my = (int) ev.getY();
                final int disx = mx - downx;
                final int disy = my - downy;
                // For example, a movement of dx 12 and dy 9 gives sqrt(144 + 81) = 15, which is
                // under the 20-pixel limit.
                final double cly = Math.sqrt(disx * disx + disy * disy);
                // A tap is a release within 20 pixels of the down point and within 500 ms. It
                // reports the page shown at release time.
                if (cly < 20 && endTime - startTime < 500 && listener != null) {
                    listener.onclick(this.getCurrentItem());
                }
                break;
            default:
                break;
        }
        // The event always reaches ViewPager, so a tap does not block swiping.
        return super.onTouchEvent(ev);
    }

    /**
     * 定义菜单项点击接口
     */
    public interface MItemOnclickListener {
        public void onclick(int position);
    }

    public void setOnItemClickListener(final MItemOnclickListener listener) {
        this.listener = listener;
    }

}
