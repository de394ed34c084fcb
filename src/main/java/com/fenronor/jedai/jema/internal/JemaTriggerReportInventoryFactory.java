/*
 * Builds a new JemaTriggerReportInventory around the IReportFactory from its provider, once per
 * get() call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.reporter.IReportFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JemaTriggerReportInventoryFactory implements Factory {
  public final Provider<IReportFactory> reportFactoryProvider;

  public JemaTriggerReportInventoryFactory(Provider<IReportFactory> reportFactoryProvider) {
    this.reportFactoryProvider = reportFactoryProvider;
  }

  @Override
  public final Object get() {
    // The report factory is fetched at build time; a provider failure propagates out of get().
    IReportFactory reportFactory = reportFactoryProvider.get();
    return new JemaTriggerReportInventory(reportFactory);
  }
}
