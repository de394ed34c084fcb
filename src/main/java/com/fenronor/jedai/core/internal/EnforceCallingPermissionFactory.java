/*
 * Produces a new CallingPermissionEnforcer on each get call, wiring it with a SystemTime, an
 * Android Handler, the ServiceState and JedAIWeekData. The four providers are fixed at create time
 * and only dereferenced in get. Building this factory therefore instantiates none of its
 * dependencies.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnforceCallingPermissionFactory implements Factory<CallingPermissionEnforcer> {
  private final Provider<SystemTime> timeProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ServiceState> serviceStateProvider;

  private final Provider<JedAIWeekData> weekDataProvider;

  private EnforceCallingPermissionFactory(Provider<SystemTime> timeProvider,
      Provider<Handler> handlerProvider, Provider<ServiceState> serviceStateProvider,
      Provider<JedAIWeekData> weekDataProvider) {
    this.timeProvider = timeProvider;
    this.handlerProvider = handlerProvider;
    this.serviceStateProvider = serviceStateProvider;
    this.weekDataProvider = weekDataProvider;
  }

  public static EnforceCallingPermissionFactory create(Provider<SystemTime> timeProvider,
      Provider<Handler> handlerProvider, Provider<ServiceState> serviceStateProvider,
      Provider<JedAIWeekData> weekDataProvider) {
    return new EnforceCallingPermissionFactory(timeProvider, handlerProvider, serviceStateProvider, weekDataProvider);
  }

  @Override
  public final CallingPermissionEnforcer get() {
    // Arguments are resolved left to right in the constructor's parameter order, so the time
    // source is obtained first and the week data last. Nothing is kept between calls.
    return new CallingPermissionEnforcer(timeProvider.get(), handlerProvider.get(), serviceStateProvider.get(), weekDataProvider.get());
  }
}
