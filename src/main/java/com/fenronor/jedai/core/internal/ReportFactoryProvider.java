/*
 * Obtains a report factory from ReportFactoryModule.createReportFactory, feeding it the
 * ReportDatabase its provider returns.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportFactoryProvider implements Factory {
  private final ReportFactoryModule module;

  /**
   * Despite the field name, this provider yields a ReportDatabase, which is passed straight to the
   * module.
   */
  private final Provider<ReportDatabase> apiProvider;

  private ReportFactoryProvider(ReportFactoryModule module,
      Provider<ReportDatabase> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    // A null report factory from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.createReportFactory(apiProvider.get()));
  }

  public static ReportFactoryProvider create(ReportFactoryModule module,
      Provider<ReportDatabase> apiProvider) {
    return new ReportFactoryProvider(module, apiProvider);
  }
}
