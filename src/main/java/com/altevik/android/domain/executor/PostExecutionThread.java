/*
 * Supplies an RxJava Scheduler through its one method, hiding which scheduler is used.
 */
package com.altevik.android.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler provideScheduler();
}
