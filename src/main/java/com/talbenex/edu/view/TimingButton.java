/*
 * A TextView that works as a countdown button. After start(), each tick disables it and shows the
 * remaining whole intervals followed by "S" in the second color. When the timer finishes or stop()
 * is called, it shows psText again in the first color and is enabled. Durations and colors come
 * from XML attributes, and the timer is cancelled when the view leaves its window.
 */
package com.talbenex.edu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talbenex.edu.R;

public class TimingButton extends TextView {

    private int interval;
    private int total;
    private String psText;
    private int firstTextColor;
    private int secondTextColor;
    TimeCount time;

    public TimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their TimingButton styleable indices. Defaults are 60000 ms in
        // total and 1000 ms per tick.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TimingButton);
        total = typedArray.getInteger(R.styleable.TimingButton_tb_eTotalTime, 60000);
        interval = typedArray.getInteger(R.styleable.TimingButton_tb_dInterval, 1000);
        psText = typedArray.getString(R.styleable.TimingButton_tb_bPsText);
        firstTextColor = typedArray.getInteger(R.styleable.TimingButton_tb_aFirstTextColor, getResources().getColor(R.color.global_color));
        secondTextColor = typedArray.getInteger(R.styleable.TimingButton_tb_cSecondTextColor, getResources().getColor(R.color.color_gray_BDBDBD));
        setBackgroundResource(R.drawable.btn_timing_default);
        typedArray.recycle();
        // The extra 500 ms makes the first tick show the full count. With the defaults, 60500 /
        // 1000 gives "60S", while an unpadded 59999 ms or so would give "59S".
        time = new TimeCount(total + 500, interval);
        setTextColor(firstTextColor);
        setEnabled(true);
    }


    public void start() {
        if (time != null) {
            // Calling start again restarts the same timer from its full duration.
            time.start();
        } else {
            // This path builds the timer without the 500 ms padding used in the constructor.
            time = new TimeCount(total, interval);
            time.start();
        }
    }

    /**
     * Cancels any running countdown and restores the idle state at once, the same way onFinish
     * does.
     */
    public void stop() {
        if (time != null) {
            time.cancel();
        }
        setText(psText);
        setEnabled(true);
        setTextColor(firstTextColor);
    }

    public class TimeCount extends CountDownTimer {
        private long countDownInterval;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {
            setText(psText);
            setEnabled(true);
            setTextColor(firstTextColor);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setEnabled(false);
            // Integer division drops the remainder. For example, 30450 ms left with a 1000 ms
            // interval shows "30S".
            setText(millisUntilFinished / countDownInterval + "S");
            setTextColor(secondTextColor);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops any further tick or finish callback from reaching a view that is
        // off screen.
        if (time != null) {
            time.cancel();
        }
        super.onDetachedFromWindow();
    }
}
