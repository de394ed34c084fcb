/*
 * Handles any broadcast with a non-null intent by queuing a task on the DeepMs executor; that task
 * marks hourly tasks pending and starts the pulse worker.
 */
package com.fenronor.jedai.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public final class DeepMsReceiver extends BroadcastReceiver {

    public static DeepMsReceiver instance;

    public static void markStarted() {
        DeepMs.hourlyTasksPending = true;
        DeepMs.startPulseWorker();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        DeepMs.getExecutor().execute(DeepMsReceiver::markStarted);
    }
}
