/*
 * Returns whatever source.fetchModels yields for an ActivityQuery taken fresh from the injected
 * provider on each get() call. The source itself is fixed when create builds the factory, and
 * create is the only way to build one.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModelFactory implements
    Factory {

  private final ActivityModelSource source;

  private final Provider<ActivityQuery> queryProvider;

  private ActivityModelFactory(ActivityModelSource source,
      Provider<ActivityQuery> queryProvider) {
    this.source = source;
    this.queryProvider = queryProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if fetchModels returns null, so get() never hands null to
    // its caller.
    return Preconditions.checkNotNullFromProvides(source.fetchModels(queryProvider.get()));
  }

  public static ActivityModelFactory create(ActivityModelSource source,
      Provider<ActivityQuery> queryProvider) {
    return new ActivityModelFactory(source, queryProvider);
  }
}
