/*
 * Supplies a ConfiguredComponent to Dagger by passing a ComponentConfig from its provider to the
 * provideConfiguredComponent method of the stored ActivityTransitionEvent instance.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestSleepSegmentUpdatesFactory implements Factory<ConfiguredComponent> {
  private final ActivityTransitionEvent module;

  private final Provider<ComponentConfig> buildProvider;

  private RequestSleepSegmentUpdatesFactory(ActivityTransitionEvent module,
      Provider<ComponentConfig> buildProvider) {
    this.module = module;
    this.buildProvider = buildProvider;
  }

  @Override
  public ConfiguredComponent get() {
    // The module is held directly rather than through a provider, so one instance serves every get
    // call; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideConfiguredComponent(buildProvider.get()));
  }

  public static RequestSleepSegmentUpdatesFactory create(ActivityTransitionEvent module,
      Provider<ComponentConfig> buildProvider) {
    return new RequestSleepSegmentUpdatesFactory(module, buildProvider);
  }
}
