/*
 * Obtains the reporter on each get() call by passing a ReportStore, a SystemTime and a
 * ReportIDCreator, each fetched from its provider, into ReporterModule.provideReporter. The module
 * instance and the three providers are fixed when the static create method builds the factory; the
 * private constructor only stores them.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.reporter.ReportIDCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReporterModuleReporterFactory implements Factory {
  private final ReporterModule module;

  private final Provider<ReportStore> builderProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<ReportIDCreator> reportIdCreatorProvider;

  private ReporterModuleReporterFactory(ReporterModule module,
                          Provider<ReportStore> builderProvider, Provider<SystemTime> systemTimeProvider,
                          Provider<ReportIDCreator> reportIdCreatorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.reportIdCreatorProvider = reportIdCreatorProvider;
  }

  @Override
  public final Object get() {
    // The providers are read once per call, in argument order. If provideReporter returns null,
    // checkNotNullFromProvides makes get() throw rather than hand null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideReporter(builderProvider.get(), systemTimeProvider
      .get(), reportIdCreatorProvider.get()));
  }

  public static ReporterModuleReporterFactory create(ReporterModule module,
                                       Provider<ReportStore> builderProvider, Provider<SystemTime> systemTimeProvider,
                                       Provider<ReportIDCreator> reportIdCreatorProvider) {
    return new ReporterModuleReporterFactory(module, builderProvider, systemTimeProvider, reportIdCreatorProvider);
  }
}
