package com.calvetor.merchant.utils.gesture;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * A countdown kept in TaskScheduler under a key. Scheduled with a 1000 ms period, each run counts
 * one second down and reports it; at 0 it reports the reset and removes itself from the scheduler.
 * The callbacks touch views, so they are posted to the main thread.
 */
public class KeyedTask extends TimerTask {

    public interface Callback {
        void onPatternReset();

        void onRetryCountdown(long secondsRemaining);
    }

    public interface TaskCallback extends Callback {
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String key;
    private long secondsLeft;
    private volatile Callback callback;

    public KeyedTask(long seconds, String key) {
        this.secondsLeft = seconds;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void run() {
        if (secondsLeft > 0) {
            final long remaining = secondsLeft--;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Callback cb = callback;
                    if (cb != null) {
                        cb.onRetryCountdown(remaining);
                    }
                }
            });
        } else {
            TaskScheduler.getInstance().cancelTask(key);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Callback cb = callback;
                    if (cb != null) {
                        cb.onPatternReset();
                    }
                }
            });
        }
    }
}
