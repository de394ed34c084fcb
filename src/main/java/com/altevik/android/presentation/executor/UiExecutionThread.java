/*
 * Gives the domain layer the Android main-thread scheduler, so results are delivered on the UI
 * thread.
 */
package com.altevik.android.presentation.executor;

import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UiExecutionThread implements PostExecutionThread {

    @Override
    public Scheduler provideScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
