/*
 * Builds a new RemoteRegistrationPayload on each get() call from three providers: the DatabaseApi,
 * the SystemTime and the HomeOfficeClusterCalculator. Each provider is asked anew on every call,
 * so whether instances are shared is decided by whoever supplies the providers.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteRegistrationPayloadFactory implements Factory {
  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<HomeOfficeClusterCalculator> calculatorProvider;

  private RemoteRegistrationPayloadFactory(
      Provider<DatabaseApi> databaseApiProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<HomeOfficeClusterCalculator> calculatorProvider) {
    this.databaseApiProvider = databaseApiProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public final Object get() {
    // Arguments go in database, time, calculator order, which must follow
    // RemoteRegistrationPayload's constructor; swapping them would fail to compile only if the
    // types differ.
    return new RemoteRegistrationPayload(
        databaseApiProvider.get(),
        systemTimeProvider.get(),
        calculatorProvider.get());
  }

  public static RemoteRegistrationPayloadFactory create(
      Provider<DatabaseApi> databaseApiProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<HomeOfficeClusterCalculator> calculatorProvider) {
    return new RemoteRegistrationPayloadFactory(
        databaseApiProvider, systemTimeProvider, calculatorProvider);
  }
}
