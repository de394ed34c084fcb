/*
 * A Dagger factory that builds a new ReportScheduler from six IReportFactory instances, each
 * fetched from its own provider on every get call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.reporter.IReportFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportSchedulerFactory implements Factory<ReportScheduler> {
  private final Provider<IReportFactory> reportFactoryProvider;

  private final Provider<IReportFactory> reportFactoryProvider2;

  private final Provider<IReportFactory> reportFactoryProvider3;

  private final Provider<IReportFactory> reportFactoryProvider4;

  private final Provider<IReportFactory> reportFactoryProvider5;

  private final Provider<IReportFactory> reportFactoryProvider6;

  private ReportSchedulerFactory(Provider<IReportFactory> reportFactoryProvider,
      Provider<IReportFactory> reportFactoryProvider2, Provider<IReportFactory> reportFactoryProvider3,
      Provider<IReportFactory> reportFactoryProvider4, Provider<IReportFactory> reportFactoryProvider5,
      Provider<IReportFactory> reportFactoryProvider6) {
    this.reportFactoryProvider = reportFactoryProvider;
    this.reportFactoryProvider2 = reportFactoryProvider2;
    this.reportFactoryProvider3 = reportFactoryProvider3;
    this.reportFactoryProvider4 = reportFactoryProvider4;
    this.reportFactoryProvider5 = reportFactoryProvider5;
    this.reportFactoryProvider6 = reportFactoryProvider6;
  }

  @Override
  public ReportScheduler get() {
    // All six providers share the IReportFactory type, so the compiler cannot catch a swapped
    // order; only position tells them apart, and it must match the ReportScheduler constructor
    // exactly, both here and in create.
    return new ReportScheduler(reportFactoryProvider.get(), reportFactoryProvider2.get(), reportFactoryProvider3.get(), reportFactoryProvider4.get(), reportFactoryProvider5.get(), reportFactoryProvider6.get());
  }

  public static ReportSchedulerFactory create(Provider<IReportFactory> reportFactoryProvider,
      Provider<IReportFactory> reportFactoryProvider2, Provider<IReportFactory> reportFactoryProvider3,
      Provider<IReportFactory> reportFactoryProvider4, Provider<IReportFactory> reportFactoryProvider5,
      Provider<IReportFactory> reportFactoryProvider6) {
    return new ReportSchedulerFactory(reportFactoryProvider, reportFactoryProvider2, reportFactoryProvider3, reportFactoryProvider4, reportFactoryProvider5, reportFactoryProvider6);
  }
}
