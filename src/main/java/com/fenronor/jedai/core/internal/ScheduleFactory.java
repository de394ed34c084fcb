/*
 * Asks ScheduleModule.buildSchedule for a schedule on every get() call, supplying a ScheduleClient
 * from the provider. The field named response holds that module instance, which create fixes once.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScheduleFactory implements Factory {
  private final ScheduleModule response;

  private final Provider<ScheduleClient> clientProvider;

  private ScheduleFactory(ScheduleModule response,
      Provider<ScheduleClient> clientProvider) {
    this.response = response;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // A null result from buildSchedule makes checkNotNullFromProvides throw here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(response.buildSchedule(clientProvider.get()));
  }

  public static ScheduleFactory create(ScheduleModule response,
      Provider<ScheduleClient> clientProvider) {
    return new ScheduleFactory(response, clientProvider);
  }
}
