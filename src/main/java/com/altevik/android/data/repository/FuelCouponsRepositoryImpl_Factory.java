/*
 * Creates FuelCouponsRepositoryImpl objects for Dagger from a profile API source, a fuel coupon
 * database source, a shared-preferences manager and a fuel coupon mapper. The providers are only
 * stored at construction. get() resolves them and passes the results through newInstance to the
 * repository constructor, producing a new repository on every call.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.FuelCouponDbDataSource;
import com.altevik.android.data.entity.mapper.FuelCouponEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelCouponsRepositoryImpl_Factory implements Factory<FuelCouponsRepositoryImpl> {
  /**
   * The API dependency is the profile API source rather than one named after coupons, and the
   * repository receives it as its apiDataSource argument.
   */
  private final Provider<ProfileApiDataSource> apiDataSourceProvider;

  private final Provider<FuelCouponDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FuelCouponEntityDataMapper> mapperProvider;

  public FuelCouponsRepositoryImpl_Factory(Provider<ProfileApiDataSource> apiDataSourceProvider,
      Provider<FuelCouponDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FuelCouponEntityDataMapper> mapperProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FuelCouponsRepositoryImpl get() {
    // The mapper is resolved last, after both data sources and the preferences manager, which
    // matches its last position in newInstance.
    return newInstance(apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsDataManagerProvider.get(), mapperProvider.get());
  }

  public static FuelCouponsRepositoryImpl_Factory create(
      Provider<ProfileApiDataSource> apiDataSourceProvider,
      Provider<FuelCouponDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FuelCouponEntityDataMapper> mapperProvider) {
    return new FuelCouponsRepositoryImpl_Factory(apiDataSourceProvider, dbDataSourceProvider, sharedPrefsDataManagerProvider, mapperProvider);
  }

  public static FuelCouponsRepositoryImpl newInstance(
      ProfileApiDataSource apiDataSource, FuelCouponDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsDataManager, FuelCouponEntityDataMapper mapper) {
    // Keep this argument order in step with the FuelCouponsRepositoryImpl constructor, the fields
    // and create when dependencies change.
    return new FuelCouponsRepositoryImpl(apiDataSource, dbDataSource, sharedPrefsDataManager, mapper);
  }
}
