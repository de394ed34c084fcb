/*
 * Produces OkkoDriverCrossSaleRepositoryImpl instances for Dagger from five providers: a remote
 * source, the shared-preferences manager and three mappers for basket, cross-sale and transaction
 * data. Unlike the payment factory in the same package, it takes no database source. The
 * constructor and create only store providers. get resolves all five once per call and passes
 * them, in declaration order, to newInstance and on to the repository constructor.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.OkkoDriverCrossSaleRemoteSource;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionMapper;
import com.altevik.android.data.entity.mapper.okko_driver.basket.BasketResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.CrossSaleResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverCrossSaleRepositoryImpl_Factory implements Factory<OkkoDriverCrossSaleRepositoryImpl> {
  private final Provider<OkkoDriverCrossSaleRemoteSource> remoteSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<BasketResponseMapper> basketResponseMapperProvider;

  private final Provider<CrossSaleResponseMapper> crossSaleResponseMapperProvider;

  private final Provider<TransactionMapper> transactionMapperProvider;

  /**
   * Stores the five providers without calling any of them; a null provider surfaces only later, as
   * a NullPointerException in get.
   */
  public OkkoDriverCrossSaleRepositoryImpl_Factory(
      Provider<OkkoDriverCrossSaleRemoteSource> remoteSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<BasketResponseMapper> basketResponseMapperProvider,
      Provider<CrossSaleResponseMapper> crossSaleResponseMapperProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.basketResponseMapperProvider = basketResponseMapperProvider;
    this.crossSaleResponseMapperProvider = crossSaleResponseMapperProvider;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  /**
   * Returns a new repository object on every call; a provider that throws aborts the build and
   * leaves the later providers uncalled.
   */
  @Override
  public OkkoDriverCrossSaleRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), sharedPrefsDataManagerProvider.get(), basketResponseMapperProvider.get(), crossSaleResponseMapperProvider.get(), transactionMapperProvider.get());
  }

  public static OkkoDriverCrossSaleRepositoryImpl_Factory create(
      Provider<OkkoDriverCrossSaleRemoteSource> remoteSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<BasketResponseMapper> basketResponseMapperProvider,
      Provider<CrossSaleResponseMapper> crossSaleResponseMapperProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    return new OkkoDriverCrossSaleRepositoryImpl_Factory(remoteSourceProvider, sharedPrefsDataManagerProvider, basketResponseMapperProvider, crossSaleResponseMapperProvider, transactionMapperProvider);
  }

  /**
   * Forwards its five arguments unchanged and positionally, with no null checks, so whatever a
   * caller passes reaches the repository as it is.
   */
  public static OkkoDriverCrossSaleRepositoryImpl newInstance(
      OkkoDriverCrossSaleRemoteSource remoteSource,
      SharedPrefsDataManager sharedPrefsDataManager, BasketResponseMapper basketResponseMapper,
      CrossSaleResponseMapper crossSaleResponseMapper, TransactionMapper transactionMapper) {
    return new OkkoDriverCrossSaleRepositoryImpl(remoteSource, sharedPrefsDataManager, basketResponseMapper, crossSaleResponseMapper, transactionMapper);
  }
}
