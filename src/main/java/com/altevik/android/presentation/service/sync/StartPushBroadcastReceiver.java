/*
 * Enqueues one PushConfirmationWorker run each time this receiver gets a broadcast, whatever the
 * intent contains.
 */
package com.altevik.android.presentation.service.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class StartPushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WorkManager workManager = WorkManager.getInstance(context);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The run starts after at least five seconds and only with a connected network. Retries
        // back off linearly in 30-second steps (30, 60, 90 seconds). The id is a fixed prefix plus
        // a random int, so it may be negative.
        WorkRequest workRequest =
                new OneTimeWorkRequest.Builder(PushConfirmationWorker.class)
                        .setInitialDelay(5, TimeUnit.SECONDS)
                        .setConstraints(constraints)
                        .setInputData(
                                new Data.Builder()
                                        .putString("id", "test_id_" + new Random().nextInt())
                                        .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                        .build();
        // A plain enqueue without a unique name, so each broadcast adds an independent request.
        workManager.enqueue(workRequest);
    }
}
