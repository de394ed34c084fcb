/*
 * Builds a new LoggingBase on every get() call. The Context provider and then the AlarmManager
 * provider are still resolved each time, so any work or failure in them happens before
 * construction, but neither value is passed to the new object.
 */
package com.fenronor.jedai.core.internal;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmSchedulerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private AlarmSchedulerFactory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static AlarmSchedulerFactory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmSchedulerFactory(contextProvider, alarmManagerProvider);
  }

  @Override
  public final Object get() {
    contextProvider.get();
    alarmManagerProvider.get();
    return new LoggingBase();
  }
}
