/*
 * Dagger factory that builds a ConfigurationContext from six dependencies: a Context, a
 * ResultSource, a reporter ReportIDCreator, a ProcessKiller, SystemTime and ClusterSettings. The
 * providers are kept as given and are resolved only inside get(), so each call builds a new
 * context from whatever each provider returns at that time. DeviceContextFactory also yields
 * ProcessKiller objects.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationContextFactory implements Factory {
  private ConfigurationContextFactory(Provider<Context> contextProvider,
      Provider<ResultSource> resultSourceProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIDCreatorProvider,
      Provider<ProcessKiller> processKillerProvider, Provider<SystemTime> systemTimeProvider,
      Provider<ClusterSettings> clusterSettingsProvider) {
    this.context = contextProvider;
    this.resultSource = resultSourceProvider;
    this.reportIdCreator = reportIDCreatorProvider;
    this.processKiller = processKillerProvider;
    this.systemTime = systemTimeProvider;
    this.clusterSettings = clusterSettingsProvider;
  }

  private final Provider<Context> context;

  private final Provider<ResultSource> resultSource;

  /**
   * The type name is fully qualified because this package has its own ReportIDCreator, which
   * HistoricalReportFactory constructs. The two types are distinct and not interchangeable.
   */
  private final Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreator;

  private final Provider<ProcessKiller> processKiller;

  private final Provider<SystemTime> systemTime;

  private final Provider<ClusterSettings> clusterSettings;

  @Override
  public final Object get() {
    // The providers are queried left to right in the constructor's parameter order, so any side
    // effect of resolving the Context happens before ResultSource is resolved.
    return new ConfigurationContext(
        context.get(), 
        resultSource.get(), 
        reportIdCreator.get(), 
        processKiller.get(), 
        systemTime.get(), 
        clusterSettings.get()
    );
  }

  /**
   * Static entry point that takes the same six providers in the same order as the private
   * constructor.
   */
  public static ConfigurationContextFactory create(Provider<Context> contextProvider,
      Provider<ResultSource> resultSourceProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIDCreatorProvider,
      Provider<ProcessKiller> processKillerProvider, Provider<SystemTime> systemTimeProvider,
      Provider<ClusterSettings> clusterSettingsProvider) {
    return new ConfigurationContextFactory(contextProvider, resultSourceProvider, reportIDCreatorProvider, processKillerProvider, systemTimeProvider, clusterSettingsProvider);
  }
}
