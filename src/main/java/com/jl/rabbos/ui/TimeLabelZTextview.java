/*
 * setDownTimeStart clamps the seconds, records an absolute end on the elapsed-realtime clock,
 * draws the start value and runs a one-second CountDownTimer whose ticks redraw. On finish the
 * timer field is cleared, zero is drawn and the listener called. Detaching cancels the timer but
 * keeps the field, so attaching again restarts from the real time left. showTime splits downTime
 * into hours, minutes and seconds and adds spans per part.
 */
package com.jl.rabbos.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * A countdown label: counts down each second from the seconds given to setDownTimeStart and shows
 * the rest as HH:MM:SS. The digits use the time colour on the time background colour, the colons
 * use the "hao" colour. All three setters take R.color ids; unset colours keep the text colour.
 */
public class TimeLabelZTextview extends AppCompatTextView {

    private int haoColor;
    private int timeBgColor;
    private int timeColor;
    private long downTime;
    private CountDownTimer timer;
    private onDownTimeLinstener downTimeLinstener;
    /**
     * elapsedRealtime keeps counting while the view is detached and in deep sleep, so the time
     * left can be recomputed on reattach.
     */
    private long endTime;

    public TimeLabelZTextview(Context context) {
        super(context);
    }

    public TimeLabelZTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLabelZTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHaoColor(int colorRes) {
        this.haoColor = colorRes;
    }

    public void setTimeBgColor(int colorRes) {
        this.timeBgColor = colorRes;
    }

    public void setTimeColor(int colorRes) {
        this.timeColor = colorRes;
    }

    /**
     * Seconds still left of the countdown.
     */
    public long getDownTIme() {
        return downTime;
    }

    /**
     * Starts (or restarts) the countdown from seconds; the listener hears once when it reaches 0.
     */
    public void setDownTimeStart(long seconds, final onDownTimeLinstener linstener) {
        // Cancelled first so two timers never both write downTime or call a listener.
        if (timer != null) {
            timer.cancel();
        }
        // A negative start becomes 0; a 0 ms CountDownTimer finishes inside start(), so the
        // listener runs before this method returns.
        downTime = seconds > 0 ? seconds : 0;
        downTimeLinstener = linstener;
        endTime = SystemClock.elapsedRealtime() + downTime * 1000;
        showTime();
        timer = new CountDownTimer(downTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so 59.6 s left still reads 60 until the next whole second passes.
                downTime = (millisUntilFinished + 999) / 1000;
                showTime();
            }

            @Override
            public void onFinish() {
                // Cleared so a later reattach does not restart a finished countdown.
                timer = null;
                downTime = 0;
                showTime();
                if (linstener != null) {
                    linstener.onTimeEnd();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer != null) {
            // Example: endTime 120000 ms and now 45300 ms leave 74700 ms, rounded up to 75 s; if
            // the end passed while detached, 0 is passed and the listener fires at once.
            long left = endTime - SystemClock.elapsedRealtime();
            setDownTimeStart(left > 0 ? (left + 999) / 1000 : 0, downTimeLinstener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Only cancels; the non-null timer tells onAttachedToWindow to resume.
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void showTime() {
        // Hours are not capped at 24: 90061 s gives 25, 1 and 1, shown 25:01:01.
        long hour = downTime / 3600;
        long minute = downTime % 3600 / 60;
        long second = downTime % 60;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendPart(builder, String.format("%02d", hour));
        appendHao(builder);
        appendPart(builder, String.format("%02d", minute));
        appendHao(builder);
        appendPart(builder, String.format("%02d", second));
        setText(builder);
    }

    private void appendPart(SpannableStringBuilder builder, String part) {
        // Start is taken before the append, so each span covers just this part.
        int start = builder.length();
        builder.append(part);
        if (timeColor != 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), timeColor)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (timeBgColor != 0) {
            builder.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), timeBgColor)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void appendHao(SpannableStringBuilder builder) {
        int start = builder.length();
        builder.append(":");
        if (haoColor != 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), haoColor)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public interface onDownTimeLinstener {
        void onTimeEnd();
    }
}
