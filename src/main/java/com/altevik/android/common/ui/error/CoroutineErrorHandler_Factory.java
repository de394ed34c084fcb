/*
 * Builds CoroutineErrorHandler instances for Dagger: create() wraps a ThrowableMapper provider in
 * a new factory, and each get() asks that provider for a mapper and passes it to newInstance,
 * which calls the constructor.
 */
package com.altevik.android.common.ui.error;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoroutineErrorHandler_Factory implements Factory<CoroutineErrorHandler> {
  private final Provider<ThrowableMapper> throwableMapperProvider;

  public CoroutineErrorHandler_Factory(Provider<ThrowableMapper> throwableMapperProvider) {
    this.throwableMapperProvider = throwableMapperProvider;
  }

  @Override
  public CoroutineErrorHandler get() {
    // A new handler is built on every call, and the provider is asked again each time.
    return newInstance(throwableMapperProvider.get());
  }

  public static CoroutineErrorHandler_Factory create(
      Provider<ThrowableMapper> throwableMapperProvider) {
    return new CoroutineErrorHandler_Factory(throwableMapperProvider);
  }

  public static CoroutineErrorHandler newInstance(ThrowableMapper throwableMapper) {
    return new CoroutineErrorHandler(throwableMapper);
  }
}
