/*
 * Creates OkkoDriverPaymentRepositoryImpl instances for Dagger from nine providers: a remote
 * payment source, a local database source, the shared-preferences manager, a TrustedDeviceUtil and
 * five response mappers for scan results, fiscal data, cross-sale total checks, total checks and
 * unpaid invoices. The constructor and create only keep the providers. get resolves every one of
 * them once per call and passes the values through newInstance to the repository constructor in
 * one fixed order. The factory keeps no other state between calls.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.entity.mapper.okko_driver.CrossSaleTotalCheckResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.FiscalResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.ScanResultResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.UnpaidInvoiceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.check.TotalCheckResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverPaymentRepositoryImpl_Factory implements Factory<OkkoDriverPaymentRepositoryImpl> {
  private final Provider<OkkoDriverPaymentRemoteSource> remoteSourceProvider;

  /**
   * Called dataBaseSource here and in newInstance; it fills the second argument slot, right after
   * the remote source.
   */
  private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  /**
   * Comes from the common util package rather than the data layer, but it is resolved and passed
   * exactly like the data sources and mappers.
   */
  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<ScanResultResponseMapper> scanResultResponseMapperProvider;

  private final Provider<FiscalResponseMapper> fiscalResponseMapperProvider;

  /**
   * Two check mappers of different types sit side by side; CrossSaleTotalCheckResponseMapper comes
   * before TotalCheckResponseMapper in every list here, and that order must match the repository
   * constructor.
   */
  private final Provider<CrossSaleTotalCheckResponseMapper> crossSaleTotalCheckResponseMapperProvider;

  private final Provider<TotalCheckResponseMapper> totalCheckResponseMapperProvider;

  private final Provider<UnpaidInvoiceResponseMapper> unpaidInvoiceResponseMapperProvider;

  /**
   * Only assignments, so building the factory resolves and checks nothing; a null provider fails
   * later, when get dereferences it.
   */
  public OkkoDriverPaymentRepositoryImpl_Factory(
      Provider<OkkoDriverPaymentRemoteSource> remoteSourceProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<ScanResultResponseMapper> scanResultResponseMapperProvider,
      Provider<FiscalResponseMapper> fiscalResponseMapperProvider,
      Provider<CrossSaleTotalCheckResponseMapper> crossSaleTotalCheckResponseMapperProvider,
      Provider<TotalCheckResponseMapper> totalCheckResponseMapperProvider,
      Provider<UnpaidInvoiceResponseMapper> unpaidInvoiceResponseMapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.dataBaseSourceProvider = dataBaseSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.scanResultResponseMapperProvider = scanResultResponseMapperProvider;
    this.fiscalResponseMapperProvider = fiscalResponseMapperProvider;
    this.crossSaleTotalCheckResponseMapperProvider = crossSaleTotalCheckResponseMapperProvider;
    this.totalCheckResponseMapperProvider = totalCheckResponseMapperProvider;
    this.unpaidInvoiceResponseMapperProvider = unpaidInvoiceResponseMapperProvider;
  }

  /**
   * Resolves the nine providers left to right and builds a new repository each time; if a provider
   * throws, the ones after it are not called and no repository is returned.
   */
  @Override
  public OkkoDriverPaymentRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), dataBaseSourceProvider.get(), sharedPrefsManagerProvider.get(), trustedDeviceUtilProvider.get(), scanResultResponseMapperProvider.get(), fiscalResponseMapperProvider.get(), crossSaleTotalCheckResponseMapperProvider.get(), totalCheckResponseMapperProvider.get(), unpaidInvoiceResponseMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor for wiring the factory from providers without resolving
   * any of them.
   */
  public static OkkoDriverPaymentRepositoryImpl_Factory create(
      Provider<OkkoDriverPaymentRemoteSource> remoteSourceProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<ScanResultResponseMapper> scanResultResponseMapperProvider,
      Provider<FiscalResponseMapper> fiscalResponseMapperProvider,
      Provider<CrossSaleTotalCheckResponseMapper> crossSaleTotalCheckResponseMapperProvider,
      Provider<TotalCheckResponseMapper> totalCheckResponseMapperProvider,
      Provider<UnpaidInvoiceResponseMapper> unpaidInvoiceResponseMapperProvider) {
    return new OkkoDriverPaymentRepositoryImpl_Factory(remoteSourceProvider, dataBaseSourceProvider, sharedPrefsManagerProvider, trustedDeviceUtilProvider, scanResultResponseMapperProvider, fiscalResponseMapperProvider, crossSaleTotalCheckResponseMapperProvider, totalCheckResponseMapperProvider, unpaidInvoiceResponseMapperProvider);
  }

  /**
   * Direct path for callers that already hold the nine values; it passes them unchanged, with no
   * null checks, in the same order get uses, so any change to the repository constructor's order
   * must be mirrored here and in get.
   */
  public static OkkoDriverPaymentRepositoryImpl newInstance(
      OkkoDriverPaymentRemoteSource remoteSource, OkkoDriverDbSource dataBaseSource,
      SharedPrefsDataManager sharedPrefsManager, TrustedDeviceUtil trustedDeviceUtil,
      ScanResultResponseMapper scanResultResponseMapper,
      FiscalResponseMapper fiscalResponseMapper,
      CrossSaleTotalCheckResponseMapper crossSaleTotalCheckResponseMapper,
      TotalCheckResponseMapper totalCheckResponseMapper,
      UnpaidInvoiceResponseMapper unpaidInvoiceResponseMapper) {
    return new OkkoDriverPaymentRepositoryImpl(remoteSource, dataBaseSource, sharedPrefsManager, trustedDeviceUtil, scanResultResponseMapper, fiscalResponseMapper, crossSaleTotalCheckResponseMapper, totalCheckResponseMapper, unpaidInvoiceResponseMapper);
  }
}
