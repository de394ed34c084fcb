/*
 * Returns a new LoggingFilesDir from each get() call. It first resolves the LoggingBase provider
 * and then the Context provider and discards both values, so those dependencies are created or
 * checked before the directory object exists.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggerContextFactory implements Factory {
  private final Provider<LoggingBase> loggingBaseProvider;

  private final Provider<Context> contextProvider;

  private LoggerContextFactory(Provider<LoggingBase> loggingBaseProvider,
      Provider<Context> contextProvider) {
    this.loggingBaseProvider = loggingBaseProvider;
    this.contextProvider = contextProvider;
  }

  public static LoggerContextFactory create(Provider<LoggingBase> loggingBaseProvider,
      Provider<Context> contextProvider) {
    return new LoggerContextFactory(loggingBaseProvider, contextProvider);
  }

  @Override
  public final Object get() {
    loggingBaseProvider.get();
    contextProvider.get();
    return new LoggingFilesDir();
  }
}
