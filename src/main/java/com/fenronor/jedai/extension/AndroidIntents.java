package com.fenronor.jedai.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AndroidIntents extends BroadcastReceiver {

    public static AndroidIntents instance = null;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                handleIntent(intent);
            }
        };
        DeepMs.getExecutor().execute(runnable);
    }

    public static void handleIntent(Intent intent) {
        boolean shouldKick = true;
        if (null != intent) {
            String action = intent.getAction();
        }
        if (null != intent) {
            String action = intent.getAction();
        }
        if (shouldKick) {
            DeepMs.startPulseWorker();
        }
    }

}
