/*
 * Builds an ErrorReporter from a connection waiter, a data provider, a report type and device
 * properties, each supplied by an injected provider. The create method stores the providers. Every
 * get call resolves all four, in field order, and constructs a new reporter, so no reporter is
 * cached here.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates an ErrorReporter.
 */
public final class ErrorReporterFactory implements Factory {
  private final Provider<ConnectionWaiter> connectionWaiterProvider;

  /**
   * The field is named dataProvider even though it holds a Provider of DataProvider. Because of
   * that, get names its resolved value dataProviderInstance to keep the two apart.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<ReportType> reportTypeProvider;

  /**
   * DeviceProperties is written with its full name in the common package rather than imported,
   * both here and in get.
   */
  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider;

  private ErrorReporterFactory(
      Provider<ConnectionWaiter> connectionWaiterProvider,
      Provider<DataProvider> dataProvider,
      Provider<ReportType> reportTypeProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider) {
    this.connectionWaiterProvider = connectionWaiterProvider;
    this.dataProvider = dataProvider;
    this.reportTypeProvider = reportTypeProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  /**
   * This is the only way to build the factory, because the constructor is private. No argument is
   * checked for null.
   */
  public static ErrorReporterFactory create(
      Provider<ConnectionWaiter> connectionWaiterProvider,
      Provider<DataProvider> dataProvider,
      Provider<ReportType> reportTypeProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider) {
    return new ErrorReporterFactory(
        connectionWaiterProvider, dataProvider, reportTypeProvider, devicePropertiesProvider);
  }

  @Override
  public final Object get() {
    ConnectionWaiter connectionWaiter = connectionWaiterProvider.get();
    DataProvider dataProviderInstance = dataProvider.get();
    ReportType reportType = reportTypeProvider.get();
    com.fenronor.jedai.core.common.DeviceProperties deviceProperties = devicePropertiesProvider.get();

    return new ErrorReporter(
        connectionWaiter, dataProviderInstance, reportType, deviceProperties);
  }
}
