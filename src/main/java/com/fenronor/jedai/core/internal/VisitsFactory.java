/*
 * Dagger factory that passes a VisitStore from its provider to HistoryModule.provideVisits and
 * returns the data source of visit-model lists.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.VisitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class VisitsFactory implements Factory {
  private final HistoryModule module;

  private final Provider<VisitStore> providerProvider;

  private VisitsFactory(HistoryModule module,
      Provider<VisitStore> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    // The generic cast is unchecked; only nullness is verified, and a null return throws.
    return (DataSource<List<VisitModel>>) Preconditions.checkNotNullFromProvides(module.provideVisits(providerProvider.get()));
  }

  public static VisitsFactory create(HistoryModule module,
      Provider<VisitStore> providerProvider) {
    return new VisitsFactory(module, providerProvider);
  }
}
