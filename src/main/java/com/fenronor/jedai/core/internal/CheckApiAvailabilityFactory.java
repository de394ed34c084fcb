/*
 * Supplies ApiClientManager instances to Dagger by holding three providers and, on each get call,
 * pulling a Context, an ApiException and an ApiClientSource and passing them to a new manager; the
 * private constructor leaves create as the only entry point.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckApiAvailabilityFactory implements Factory<ApiClientManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiException> exceptionProvider;

  private final Provider<ApiClientSource> clientProvider;

  private CheckApiAvailabilityFactory(Provider<Context> contextProvider,
      Provider<ApiException> exceptionProvider, Provider<ApiClientSource> clientProvider) {
    this.contextProvider = contextProvider;
    this.exceptionProvider = exceptionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiClientManager get() {
    // Arguments are evaluated left to right, so the context provider is queried first and the
    // client provider last.
    return new ApiClientManager(contextProvider.get(), exceptionProvider.get(), clientProvider.get());
  }

  public static CheckApiAvailabilityFactory create(Provider<Context> contextProvider,
      Provider<ApiException> exceptionProvider, Provider<ApiClientSource> clientProvider) {
    return new CheckApiAvailabilityFactory(contextProvider, exceptionProvider, clientProvider);
  }
}
