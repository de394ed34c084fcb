package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.reporter.IReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportFactoryProvider implements Factory<IReportFactory> {
  private final ReportModule module;

  private final Provider<MetaDataGenerator> metaDataProvider;

  private ReportFactoryProvider(ReportModule module,
      Provider<MetaDataGenerator> metaDataProvider) {
    this.module = module;
    this.metaDataProvider = metaDataProvider;
  }

  @Override
  public IReportFactory get() {
    return Preconditions.checkNotNullFromProvides(module.provideReportFactory(metaDataProvider.get()));
  }

  public static ReportFactoryProvider create(ReportModule module,
      Provider<MetaDataGenerator> metaDataProvider) {
    return new ReportFactoryProvider(module, metaDataProvider);
  }
}
