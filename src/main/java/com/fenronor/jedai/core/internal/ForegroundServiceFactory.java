package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForegroundServiceFactory implements Factory {

  private final Provider<ReportIds> reportIdsProvider;

  private final Provider<ActivityTransition> transitionProvider;

  private final Provider<ForegroundServiceStart> startProvider;

  private ForegroundServiceFactory(Provider<ReportIds> reportIdsProvider,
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

  public static ForegroundServiceFactory create(Provider<ReportIds> reportIdsProvider,
      Provider<ActivityTransition> transitionProvider,
      Provider<ForegroundServiceStart> startProvider) {
    return new ForegroundServiceFactory(reportIdsProvider, transitionProvider, startProvider);
  }
}
