/*
 * Builds a new LogFile on each get() call from the LogDatabases and ZipParameters the two
 * providers return at that time. The private constructor makes create the only way to get the
 * factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileFactory implements Factory {

  private final Provider<LogDatabases> databasesProvider;

  private final Provider<ZipParameters> parametersProvider;

  private FileFactory(Provider<LogDatabases> databasesProvider,
      Provider<ZipParameters> parametersProvider) {
    this.databasesProvider = databasesProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public final Object get() {
    return new LogFile(databasesProvider.get(), parametersProvider.get());
  }

  public static FileFactory create(Provider<LogDatabases> databasesProvider,
      Provider<ZipParameters> parametersProvider) {
    return new FileFactory(databasesProvider, parametersProvider);
  }
}
