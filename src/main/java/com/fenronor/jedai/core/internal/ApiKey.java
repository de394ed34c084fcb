/*
 * Dagger factory for SaltValue. It passes the VisitSource from its provider to
 * SaltModule.provideSalt and throws NullPointerException through checkNotNullFromProvides when the
 * result is null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiKey implements Factory<SaltValue> {
  private final SaltModule instance;

  private final Provider<VisitSource> provider;

  private ApiKey(
      SaltModule instance,
      Provider<VisitSource> provider) {
    this.instance = instance;
    this.provider = provider;
  }

  @Override
  public SaltValue get() {
    return Preconditions.checkNotNullFromProvides(instance.provideSalt(provider.get()));
  }

  public static ApiKey create(
      SaltModule instance,
      Provider<VisitSource> provider) {
    return new ApiKey(instance, provider);
  }
}
