/*
 * Dagger factory that wraps a ReportSender from its provider into a ReportDispatcher through
 * CoreModule.provideReportDispatcher.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReportSenderFactory implements Factory {
  private final CoreModule module;

  private final Provider<ReportSender> reportSenderProvider;

  private ReportSenderFactory(CoreModule module,
      Provider<ReportSender> reportSenderProvider) {
    this.module = module;
    this.reportSenderProvider = reportSenderProvider;
  }

  @Override
  public Object get() {
    // The dispatcher comes from the module, not a constructor, and a null return throws instead of
    // being injected.
    return (ReportDispatcher) Preconditions.checkNotNullFromProvides(module.provideReportDispatcher(reportSenderProvider.get()));
  }

  public static ReportSenderFactory create(CoreModule module,
      Provider<ReportSender> reportSenderProvider) {
    return new ReportSenderFactory(module, reportSenderProvider);
  }
}
