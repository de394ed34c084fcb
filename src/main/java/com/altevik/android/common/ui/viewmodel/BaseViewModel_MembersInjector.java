/*
 * Sets the coroutineErrorHandler field of a BaseViewModel directly, replacing any earlier value
 * and doing no null check.
 */
package com.altevik.android.common.ui.viewmodel;

import com.altevik.android.common.ui.error.CoroutineErrorHandler;

import dagger.MembersInjector;

public abstract class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public static void injectCoroutineErrorHandler(BaseViewModel instance,
      CoroutineErrorHandler coroutineErrorHandler) {
    instance.coroutineErrorHandler = coroutineErrorHandler;
  }
}
