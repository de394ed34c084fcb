/*
 * Creates a ForegroundServiceHolder around a ForegroundServiceStart fetched from its provider on
 * each get() call. The report-id and activity-transition providers are also held, and get() calls
 * them in that order before it asks the start provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForegroundServiceHolderFactory implements Factory {

  private final Provider<ReportIds> reportIdsProvider;

  private final Provider<ActivityTransition> transitionProvider;

  private final Provider<ForegroundServiceStart> startProvider;

  /**
   * Stores the three providers unchanged; none of them is called until get() runs.
   */
  private ForegroundServiceHolderFactory(Provider<ReportIds> reportIdsProvider,
      Provider<ActivityTransition> transitionProvider,
      Provider<ForegroundServiceStart> startProvider) {
    this.reportIdsProvider = reportIdsProvider;
    this.transitionProvider = transitionProvider;
    this.startProvider = startProvider;
  }

  @Override
  public final Object get() {
    reportIdsProvider.get();
    transitionProvider.get();
    return new ForegroundServiceHolder(startProvider.get());
  }

  public static ForegroundServiceHolderFactory create(Provider<ReportIds> reportIdsProvider,
      Provider<ActivityTransition> transitionProvider,
      Provider<ForegroundServiceStart> startProvider) {
    return new ForegroundServiceHolderFactory(reportIdsProvider, transitionProvider, startProvider);
  }
}
