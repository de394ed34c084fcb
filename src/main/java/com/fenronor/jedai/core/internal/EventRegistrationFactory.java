/*
 * Hands out the result of EventMapper.map applied to a freshly provided EventSource on each get()
 * call; the mapper is fixed at create().
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EventRegistrationFactory implements Factory {
  private final EventMapper module;

  private final Provider<EventSource> sourceProvider;

  private EventRegistrationFactory(
      EventMapper module, Provider<EventSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  /**
   * A null result from map is rejected with NullPointerException rather than returned.
   */
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.map(sourceProvider.get()));
  }

  public static EventRegistrationFactory create(
      EventMapper module, Provider<EventSource> sourceProvider) {
    return new EventRegistrationFactory(module, sourceProvider);
  }
}
