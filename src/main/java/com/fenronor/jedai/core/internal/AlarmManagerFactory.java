/*
 * Supplies an AlarmManager to the dependency graph. get() takes a Context from contextProvider and
 * passes it to AlarmServiceProvider.provideAlarmManager, and Preconditions turns a null result
 * into an error instead of returning it. Instances come only from create, which keeps both
 * collaborators for later get() calls.
 */
package com.fenronor.jedai.core.internal;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AlarmManagerFactory implements Factory {
  private final AlarmServiceProvider alarmServiceProvider;

  private final Provider<Context> contextProvider;

  private AlarmManagerFactory(AlarmServiceProvider alarmServiceProvider,
      Provider<Context> contextProvider) {
    this.alarmServiceProvider = alarmServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static AlarmManagerFactory create(AlarmServiceProvider alarmServiceProvider,
      Provider<Context> contextProvider) {
    return new AlarmManagerFactory(alarmServiceProvider, contextProvider);
  }

  /**
   * Each call asks contextProvider again, so which Context is used depends on that provider.
   */
  @Override
  public final Object get() {
    return (AlarmManager) Preconditions.checkNotNullFromProvides(alarmServiceProvider.provideAlarmManager(contextProvider.get()));
  }
}
