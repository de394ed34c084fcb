/*
 * Dagger factory holder for WidgetsInteractor. Its only member is a static method that passes the
 * four dependencies straight to the constructor in the same order. The constructor's order puts
 * the thread executor before the user repository.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.WidgetsRepository;

import dagger.internal.Factory;

public abstract class WidgetsInteractor_Factory implements Factory<WidgetsInteractor> {
  public static WidgetsInteractor newInstance(WidgetsRepository widgetsRepository,
      ThreadExecutor threadExecutor, UserRepository userRepository,
      PostExecutionThread postExecutionThread) {
    return new WidgetsInteractor(widgetsRepository, threadExecutor, userRepository, postExecutionThread);
  }
}
