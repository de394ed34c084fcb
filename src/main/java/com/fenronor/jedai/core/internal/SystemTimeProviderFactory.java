/*
 * Creates a new SystemTimeProvider on each get() call from the Context and SystemTime that the two
 * providers return at that moment. The private constructor leaves create as the only way to build
 * the factory.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemTimeProviderFactory implements Factory {

  private final Provider<Context> contextProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private SystemTimeProviderFactory(Provider<Context> contextProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.contextProvider = contextProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in the constructor's parameter order, Context first and then
    // SystemTime.
    return new SystemTimeProvider(contextProvider.get(), systemTimeProvider.get());
  }

  public static SystemTimeProviderFactory create(Provider<Context> contextProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new SystemTimeProviderFactory(contextProvider, systemTimeProvider);
  }
}
