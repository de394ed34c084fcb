/*
 * Dagger factory that builds a StatusCodeReporter from a Context, an ApiErrorSource and an
 * ApiClientHolder. Each of the three is fetched from its provider on every get call, so every call
 * yields a new reporter.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusCodeStringFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ApiErrorSource> exceptionProvider;

  private final Provider<ApiClientHolder> clientProvider;

  private StatusCodeStringFactory(Provider<Context> contextProvider,
      Provider<ApiErrorSource> exceptionProvider, Provider<ApiClientHolder> clientProvider) {
    this.contextProvider = contextProvider;
    this.exceptionProvider = exceptionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the StatusCodeReporter constructor order, which is context, then error
    // source, then client holder.
    return new StatusCodeReporter(contextProvider.get(), exceptionProvider.get(), clientProvider.get());
  }

  public static StatusCodeStringFactory create(Provider<Context> contextProvider,
      Provider<ApiErrorSource> exceptionProvider, Provider<ApiClientHolder> clientProvider) {
    return new StatusCodeStringFactory(contextProvider, exceptionProvider, clientProvider);
  }
}
