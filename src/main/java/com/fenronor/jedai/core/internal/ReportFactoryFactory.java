/*
 * Obtains an IReportFactory from ReportFactoryModule by passing it a ReportConfig resolved at get
 * time.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.reporter.IReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportFactoryFactory implements Factory<IReportFactory> {
  private final ReportFactoryModule module;

  private final Provider<ReportConfig> configProvider;

  private ReportFactoryFactory(ReportFactoryModule module,
      Provider<ReportConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ReportFactoryFactory create(ReportFactoryModule module,
      Provider<ReportConfig> configProvider) {
    return new ReportFactoryFactory(module, configProvider);
  }

  @Override
  public final IReportFactory get() {
    // checkNotNullFromProvides rejects a null result from createReportFactory with a
    // NullPointerException. Whether a new report factory is made per call is up to the module
    // method.
    return Preconditions.checkNotNullFromProvides(module.createReportFactory(configProvider.get()));
  }
}
