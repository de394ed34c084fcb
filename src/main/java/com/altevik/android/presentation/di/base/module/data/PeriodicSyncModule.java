package com.altevik.android.presentation.di.base.module.data;

import androidx.work.PeriodicWorkRequest;

import com.altevik.android.presentation.service.sync.PeriodicSyncWorker;

import java.util.concurrent.TimeUnit;

/**
 * The dictionaries' background sync that NavigationPresenter enqueues: PeriodicSyncWorker once a
 * day, the period after which the main screen syncs them itself.
 */
public abstract class PeriodicSyncModule {
    public static PeriodicWorkRequest providePeriodicWorkRequest() {
        return new PeriodicWorkRequest.Builder(PeriodicSyncWorker.class, 1, TimeUnit.DAYS).build();
    }
}
