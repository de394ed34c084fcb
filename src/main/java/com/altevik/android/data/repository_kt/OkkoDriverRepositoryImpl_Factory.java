/*
 * Builds OkkoDriverRepositoryImpl instances for Dagger from eleven Provider objects held in final
 * fields. A factory is made through the constructor or through the static create, which does the
 * same thing. Each later get() takes one value from every provider and hands them to newInstance,
 * which calls the repository constructor. newInstance can also be called directly with ready-made
 * dependencies, without the providers. The factory keeps no repository of its own, so each get()
 * yields a new one.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.analytics.AnalyticsData;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper;
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider<OkkoDriverRepositoryImpl>, so it can be passed
 * wherever such a provider is expected.
 */
public final class OkkoDriverRepositoryImpl_Factory implements Factory<OkkoDriverRepositoryImpl> {
  /**
   * The fields are listed in the same order as the repository constructor's parameters in
   * newInstance, and get() reads them in that order.
   */
  private final Provider<OkkoDriverRemoteSource> remoteSourceProvider;

  private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<OkkoDriverUserEntityMapper> okkoDriverUserEntityMapperProvider;

  private final Provider<DriverLoginResponseMapper> driverLoginResponseMapperProvider;

  /**
   * The two-factor login mapper has a different type from the plain login mapper above it, so the
   * compiler rejects any swap of the two in get() or newInstance.
   */
  private final Provider<DriverLogin2FAResponseMapper> driverLogin2FAResponseMapperProvider;

  private final Provider<CardsResponseMapper> cardsResponseMapperProvider;

  private final Provider<QrCodeResponseMapper> qrCodeResponseMapperProvider;

  private final Provider<CouponsResponseMapper> couponsResponseMapperProvider;

  private final Provider<TransactionDtoResponseMapper> transactionDtoResponseMapperProvider;

  /**
   * Analytics is the last constructor argument. It is the only dependency here that is not a
   * source, a preference store or a mapper.
   */
  private final Provider<AnalyticsData> analyticsProvider;

  public OkkoDriverRepositoryImpl_Factory(Provider<OkkoDriverRemoteSource> remoteSourceProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<OkkoDriverUserEntityMapper> okkoDriverUserEntityMapperProvider,
      Provider<DriverLoginResponseMapper> driverLoginResponseMapperProvider,
      Provider<DriverLogin2FAResponseMapper> driverLogin2FAResponseMapperProvider,
      Provider<CardsResponseMapper> cardsResponseMapperProvider,
      Provider<QrCodeResponseMapper> qrCodeResponseMapperProvider,
      Provider<CouponsResponseMapper> couponsResponseMapperProvider,
      Provider<TransactionDtoResponseMapper> transactionDtoResponseMapperProvider,
      Provider<AnalyticsData> analyticsProvider) {
    // Only stores the providers and calls none of them, so making the factory creates no
    // dependency. Nulls are not checked here; a null provider fails only when get() calls it.
    this.remoteSourceProvider = remoteSourceProvider;
    this.dataBaseSourceProvider = dataBaseSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.okkoDriverUserEntityMapperProvider = okkoDriverUserEntityMapperProvider;
    this.driverLoginResponseMapperProvider = driverLoginResponseMapperProvider;
    this.driverLogin2FAResponseMapperProvider = driverLogin2FAResponseMapperProvider;
    this.cardsResponseMapperProvider = cardsResponseMapperProvider;
    this.qrCodeResponseMapperProvider = qrCodeResponseMapperProvider;
    this.couponsResponseMapperProvider = couponsResponseMapperProvider;
    this.transactionDtoResponseMapperProvider = transactionDtoResponseMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls each provider's get() once, left to right in the argument list, then builds the
   * repository through newInstance. If a provider throws, the later providers are not called and
   * no repository is made. Whether a dependency is new or shared between calls is decided by the
   * Provider passed in, not here.
   */
  @Override
  public OkkoDriverRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), dataBaseSourceProvider.get(), sharedPrefsManagerProvider.get(), okkoDriverUserEntityMapperProvider.get(), driverLoginResponseMapperProvider.get(), driverLogin2FAResponseMapperProvider.get(), cardsResponseMapperProvider.get(), qrCodeResponseMapperProvider.get(), couponsResponseMapperProvider.get(), transactionDtoResponseMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the providers in the same order and returns a
   * new factory on each call. Two calls give two factories that share the given providers.
   */
  public static OkkoDriverRepositoryImpl_Factory create(
      Provider<OkkoDriverRemoteSource> remoteSourceProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<OkkoDriverUserEntityMapper> okkoDriverUserEntityMapperProvider,
      Provider<DriverLoginResponseMapper> driverLoginResponseMapperProvider,
      Provider<DriverLogin2FAResponseMapper> driverLogin2FAResponseMapperProvider,
      Provider<CardsResponseMapper> cardsResponseMapperProvider,
      Provider<QrCodeResponseMapper> qrCodeResponseMapperProvider,
      Provider<CouponsResponseMapper> couponsResponseMapperProvider,
      Provider<TransactionDtoResponseMapper> transactionDtoResponseMapperProvider,
      Provider<AnalyticsData> analyticsProvider) {
    return new OkkoDriverRepositoryImpl_Factory(remoteSourceProvider, dataBaseSourceProvider, sharedPrefsManagerProvider, okkoDriverUserEntityMapperProvider, driverLoginResponseMapperProvider, driverLogin2FAResponseMapperProvider, cardsResponseMapperProvider, qrCodeResponseMapperProvider, couponsResponseMapperProvider, transactionDtoResponseMapperProvider, analyticsProvider);
  }

  /**
   * Passes the arguments to the OkkoDriverRepositoryImpl constructor in the order received and
   * touches no provider. A change to the repository's constructor signature must be matched here,
   * in get(), in create, in the fields and in this factory's constructor.
   */
  public static OkkoDriverRepositoryImpl newInstance(OkkoDriverRemoteSource remoteSource,
      OkkoDriverDbSource dataBaseSource, SharedPrefsDataManager sharedPrefsManager,
      OkkoDriverUserEntityMapper okkoDriverUserEntityMapper,
      DriverLoginResponseMapper driverLoginResponseMapper,
      DriverLogin2FAResponseMapper driverLogin2FAResponseMapper,
      CardsResponseMapper cardsResponseMapper, QrCodeResponseMapper qrCodeResponseMapper,
      CouponsResponseMapper couponsResponseMapper,
      TransactionDtoResponseMapper transactionDtoResponseMapper, AnalyticsData analytics) {
    return new OkkoDriverRepositoryImpl(remoteSource, dataBaseSource, sharedPrefsManager, okkoDriverUserEntityMapper, driverLoginResponseMapper, driverLogin2FAResponseMapper, cardsResponseMapper, qrCodeResponseMapper, couponsResponseMapper, transactionDtoResponseMapper, analytics);
  }
}
