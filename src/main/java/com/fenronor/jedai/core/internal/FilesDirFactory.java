/*
 * Provides a FilesDir by passing the LoggingFilesDir from its provider to
 * AlarmServiceProvider.provideFilesDir, and Preconditions turns a null module result into an
 * error. A LoggingFilesDir is requested on each get() call, so whether results are shared depends
 * on that provider and the module.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilesDirFactory implements Factory {
  private final AlarmServiceProvider alarmServiceProvider;

  private final Provider<LoggingFilesDir> loggingFilesDirProvider;

  private FilesDirFactory(AlarmServiceProvider alarmServiceProvider,
      Provider<LoggingFilesDir> loggingFilesDirProvider) {
    this.alarmServiceProvider = alarmServiceProvider;
    this.loggingFilesDirProvider = loggingFilesDirProvider;
  }

  public static FilesDirFactory create(AlarmServiceProvider alarmServiceProvider,
      Provider<LoggingFilesDir> loggingFilesDirProvider) {
    return new FilesDirFactory(alarmServiceProvider, loggingFilesDirProvider);
  }

  @Override
  public final Object get() {
    return (FilesDir) Preconditions.checkNotNullFromProvides(alarmServiceProvider.provideFilesDir(loggingFilesDirProvider.get()));
  }
}
