/*
 * Dagger factory with no dependencies that returns a new same-package ReportIDCreator on each
 * get() call. create() always returns the one factory held by InstanceHolder.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class HistoricalReportFactory implements Factory {
  @Override
  public final Object get() {
    return new ReportIDCreator();
  }

  public static HistoricalReportFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder class defers building INSTANCE until create() first touches it, and JVM
   * class initialisation makes that step thread-safe.
   */
  public static final class InstanceHolder {
    static final HistoricalReportFactory INSTANCE = new HistoricalReportFactory();
  }
}
