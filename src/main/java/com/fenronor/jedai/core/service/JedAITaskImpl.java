package com.fenronor.jedai.core.service;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * Runs a piece of SDK work on the SDK's handler: once after the initial delay when started, and
 * again on each wakeup of the SDK when it was set up to run on wakeup.
 */
public class JedAITaskImpl implements JedAITask {

    private JedAITaskWork work;
    private boolean runOnWakeup;
    private long initialDelay;
    private Handler handler;
    private boolean started;

    private final Runnable runWork = new Runnable() {
        @Override
        public void run() {
            if (started) {
                work.doWork();
            }
        }
    };

    @Override
    public boolean isInitialized() {
        return work != null;
    }

    @Override
    public void init(@NonNull JedAITaskWork jedAITaskWork, boolean runOnWakeup, long initialDelay, Handler handler) {
        this.work = jedAITaskWork;
        this.runOnWakeup = runOnWakeup;
        this.initialDelay = initialDelay;
        this.handler = handler;
    }

    @Override
    public void start() {
        if (!isInitialized() || started) {
            return;
        }
        started = true;
        handler.postDelayed(runWork, initialDelay);
    }

    @Override
    public void stop() {
        started = false;
        if (handler != null) {
            handler.removeCallbacks(runWork);
        }
    }

    /**
     * Called by the SDK on each wakeup.
     */
    public void onWakeup() {
        if (started && runOnWakeup) {
            handler.post(runWork);
        }
    }
}
