/*
 * Contract for building one worker type from its WorkManager parameters alone.
 */
package com.altevik.android.presentation.service.sync;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory<T extends ListenableWorker> {

    T create(WorkerParameters parameters);
}
