package com.altevik.android.presentation.di.base.module.data;

import androidx.work.PeriodicWorkRequest;

import com.altevik.android.presentation.service.sync.PeriodicSyncWorker;

import java.util.concurrent.TimeUnit;

/**
 * The daily dictionary sync that NavigationPresenter enqueues as unique periodic work.
 */
public abstract class PeriodicSyncModule {
    public static PeriodicWorkRequest providePeriodicWorkRequest() {
        return new PeriodicWorkRequest.Builder(PeriodicSyncWorker.class, 1, TimeUnit.DAYS).build();
    }
}
