/*
 * Supplies UserRepositoryImpl objects to Dagger from eight Providers, one per constructor
 * argument: the mapper, the user API and DB sources, the two prefs managers, the card DB source,
 * the trusted-device helper and the offer DB source. The constructor and create() only store the
 * providers. get() resolves all eight and passes them to newInstance(), which calls the repository
 * constructor. The first four arguments are the ones the repository forwards to its base class,
 * and the order must stay the same across the constructor, create(), get() and newInstance().
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserEntityDataMapper> mapperProvider;

  /**
   * Named userApiDataSourceProvider here, while newInstance() calls the same value apiDataSource.
   * Only the position in the argument list matters.
   */
  private final Provider<UserApiDataSource> userApiDataSourceProvider;

  private final Provider<UserDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  private final Provider<FishkaCardDbDataSource> cardDbDataSourceProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<OfferDbSource> offerDbSourceProvider;

  public UserRepositoryImpl_Factory(Provider<UserEntityDataMapper> mapperProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider,
      Provider<UserDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<FishkaCardDbDataSource> cardDbDataSourceProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<OfferDbSource> offerDbSourceProvider) {
    this.mapperProvider = mapperProvider;
    this.userApiDataSourceProvider = userApiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
    this.cardDbDataSourceProvider = cardDbDataSourceProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.offerDbSourceProvider = offerDbSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call resolves every provider and builds a new repository. The factory caches no
    // instance, and whether dependencies are shared depends on each Provider's scope.
    return newInstance(mapperProvider.get(), userApiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get(), sharedPrefsPaymentsProvider.get(), cardDbDataSourceProvider.get(), trustedDeviceUtilProvider.get(), offerDbSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserEntityDataMapper> mapperProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider,
      Provider<UserDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<FishkaCardDbDataSource> cardDbDataSourceProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<OfferDbSource> offerDbSourceProvider) {
    return new UserRepositoryImpl_Factory(mapperProvider, userApiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider, sharedPrefsPaymentsProvider, cardDbDataSourceProvider, trustedDeviceUtilProvider, offerDbSourceProvider);
  }

  /**
   * Bypasses the providers so a repository can be built from already-resolved objects. Adding a
   * dependency to the repository constructor needs a matching parameter here, in create(), in the
   * constructor and in get().
   */
  public static UserRepositoryImpl newInstance(UserEntityDataMapper mapper,
      UserApiDataSource apiDataSource, UserDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager, SharedPrefsPayments sharedPrefsPayments,
      FishkaCardDbDataSource cardDbDataSource, TrustedDeviceUtil trustedDeviceUtil,
      OfferDbSource offerDbSource) {
    return new UserRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager, sharedPrefsPayments, cardDbDataSource, trustedDeviceUtil, offerDbSource);
  }
}
