/*
 * Assembles a TransitionBuilder from four dependencies: an ActivityRepository, a LocationStatus,
 * an ActivityTypeResolver and a ResultExtractor. Each is fetched from its own provider on every
 * get() call. The static create method is the only entry point, since the constructor is private.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildFactory implements Factory {
  private final Provider<ActivityRepository> requestProvider;

  private final Provider<LocationStatus> presentProvider;

  private final Provider<ActivityTypeResolver> typeProvider;

  private final Provider<ResultExtractor> resultProvider;

  private BuildFactory(Provider<ActivityRepository> requestProvider,
      Provider<LocationStatus> presentProvider, Provider<ActivityTypeResolver> typeProvider,
      Provider<ResultExtractor> resultProvider) {
    this.requestProvider = requestProvider;
    this.presentProvider = presentProvider;
    this.typeProvider = typeProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public final Object get() {
    // Each get() returns a distinct TransitionBuilder and queries every provider exactly once, in
    // this argument order.
    return new TransitionBuilder(requestProvider.get(), presentProvider.get(), typeProvider.get(), resultProvider.get());
  }

  public static BuildFactory create(Provider<ActivityRepository> requestProvider,
      Provider<LocationStatus> presentProvider, Provider<ActivityTypeResolver> typeProvider,
      Provider<ResultExtractor> resultProvider) {
    return new BuildFactory(requestProvider, presentProvider, typeProvider, resultProvider);
  }
}
