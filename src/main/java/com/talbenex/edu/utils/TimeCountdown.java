/*
 * Runs a once-per-second countdown on a Handler bound to the constructing thread's Looper,
 * reporting each remaining value to a TimeListener and then signalling the end.
 */
package com.talbenex.edu.utils;

import android.os.Handler;

public class TimeCountdown {

    private TimeListener timeListener;

    private int time;

    private Handler mHandler;

    public TimeCountdown(TimeListener listener){
        time = 0;
        mHandler = new Handler();
        timeListener = listener;
    }

    public void startTime(int t){
        time = t;
        delayedSmsBtn();
    }

    public void endTime(){
        // Drops the step already posted, and -1 makes delayedSmsBtn post nothing new.
        mHandler.removeCallbacksAndMessages(null);
        time = -1;
        delayedSmsBtn();
    }

    private void delayedSmsBtn() {
        if (time > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The end is signalled in place of a 0 tick: startTime(3) reports 2, then 1,
                    // then calls timeEndListener at the third second, while startTime(1) goes
                    // straight to the end.
                    if(time -1 == 0){
                        if(timeListener!=null){
                            timeListener.timeEndListener();
                        }
                    }else {
                        time--;
                        if(timeListener!=null){
                            timeListener.timeRunListener(time);
                        }
                        delayedSmsBtn();
                    }
                }
            }, 1000);
        }
    }

    public interface TimeListener{

        void timeRunListener(int time);

        void timeEndListener();

    }

}
