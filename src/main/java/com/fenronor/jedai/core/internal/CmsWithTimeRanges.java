/*
 * Dagger factory that delegates construction to the JedAiLogger passed to create(): each get()
 * feeds the current Values from its provider into companion.create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsWithTimeRanges implements Factory {
  private final JedAiLogger companion;

  private final Provider<Values> valuesProvider;

  private CmsWithTimeRanges(JedAiLogger companion, Provider<Values> valuesProvider) {
    this.companion = companion;
    this.valuesProvider = valuesProvider;
  }

  public static CmsWithTimeRanges create(JedAiLogger companion,
      Provider<Values> valuesProvider) {
    return new CmsWithTimeRanges(companion, valuesProvider);
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws a NullPointerException if create returns null, so a null is
    // never injected.
    return Preconditions.checkNotNullFromProvides(companion.create(valuesProvider.get()));
  }
}
