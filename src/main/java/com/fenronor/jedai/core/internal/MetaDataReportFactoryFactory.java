/*
 * Supplies the IReportFactory binding by passing a fresh MetaDataGenerator from its provider into
 * ReportModule.provideReportFactory on each get() call. The module and provider are fixed at
 * creation through create.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.reporter.IReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MetaDataReportFactoryFactory implements Factory<IReportFactory> {
  private final ReportModule module;

  private final Provider<MetaDataGenerator> metaDataProvider;

  private MetaDataReportFactoryFactory(ReportModule module,
      Provider<MetaDataGenerator> metaDataProvider) {
    this.module = module;
    this.metaDataProvider = metaDataProvider;
  }

  @Override
  public IReportFactory get() {
    // A null return from provideReportFactory fails here with a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideReportFactory(metaDataProvider.get()));
  }

  public static MetaDataReportFactoryFactory create(ReportModule module,
      Provider<MetaDataGenerator> metaDataProvider) {
    return new MetaDataReportFactoryFactory(module, metaDataProvider);
  }
}
