/*
 * Builds a new ActivityTypeResolver on every get() call from an ActivityRepository, a
 * DataDirectory and a PnsRequestSender, each taken from a provider stored at creation. The
 * constructor is private, so the static create method is the only way to obtain the factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTypeFactory implements Factory {
  private final Provider<ActivityRepository> requestProvider;

  private final Provider<DataDirectory> dirProvider;

  private final Provider<PnsRequestSender> pnsRequestProvider;

  private ActivityTypeFactory(Provider<ActivityRepository> requestProvider,
      Provider<DataDirectory> dirProvider, Provider<PnsRequestSender> pnsRequestProvider) {
    this.requestProvider = requestProvider;
    this.dirProvider = dirProvider;
    this.pnsRequestProvider = pnsRequestProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each call asks every provider once, in constructor order. Whether the
    // three arguments are shared objects or new ones is decided by the providers.
    return new ActivityTypeResolver(requestProvider.get(), dirProvider.get(), pnsRequestProvider.get());
  }

  public static ActivityTypeFactory create(Provider<ActivityRepository> requestProvider,
      Provider<DataDirectory> dirProvider, Provider<PnsRequestSender> pnsRequestProvider) {
    return new ActivityTypeFactory(requestProvider, dirProvider, pnsRequestProvider);
  }
}
