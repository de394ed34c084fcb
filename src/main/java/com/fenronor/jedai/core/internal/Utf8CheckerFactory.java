/*
 * Dagger factory that builds a new Utf8Checker on each get() call from three providers: upload
 * settings, a timer scheduler and a task scheduler.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Utf8CheckerFactory implements Factory {
  private final Provider<UploadSettings> parserProvider;

  private final Provider<TimerScheduler> levelTriggerProvider;

  private final Provider<TaskScheduler> recorderProvider;

  private Utf8CheckerFactory(Provider<UploadSettings> parserProvider,
      Provider<TimerScheduler> levelTriggerProvider, Provider<TaskScheduler> recorderProvider) {
    this.parserProvider = parserProvider;
    this.levelTriggerProvider = levelTriggerProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public Object get() {
    // Providers are read in field order and passed positionally. The parser provider feeds the
    // first constructor argument, the level-trigger provider the second and the recorder provider
    // the third.
    return new Utf8Checker(parserProvider.get(), levelTriggerProvider.get(), recorderProvider.get());
  }

  public static Utf8CheckerFactory create(Provider<UploadSettings> parserProvider,
      Provider<TimerScheduler> levelTriggerProvider, Provider<TaskScheduler> recorderProvider) {
    return new Utf8CheckerFactory(parserProvider, levelTriggerProvider, recorderProvider);
  }
}
