/*
 * Dagger factory that builds an ActivityLookup on every get() call by taking an ActivitySource
 * from its provider and handing it to the ActivityModule's provide method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityByIdFactory implements Factory {
  private final ActivityModule module;

  private final Provider<ActivitySource> providerProvider;

  private ActivityByIdFactory(ActivityModule module,
      Provider<ActivitySource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null lookup.
    return (ActivityLookup) Preconditions.checkNotNullFromProvides(module.provideActivityLookup(providerProvider.get()));
  }

  public static ActivityByIdFactory create(ActivityModule module,
      Provider<ActivitySource> providerProvider) {
    return new ActivityByIdFactory(module, providerProvider);
  }
}
