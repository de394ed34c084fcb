/*
 * Creates OrderHistoryRepositoryImpl objects for Dagger from four providers: the order mapper, the
 * reward API source, the order database source and the shared-preferences manager. get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor. create
 * only wraps the providers in a factory.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.RewardApiDataSource;
import com.altevik.android.data.db.source.OrderDbDataSource;
import com.altevik.android.data.entity.mapper.OrderEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  private final Provider<OrderEntityDataMapper> mapperProvider;

  private final Provider<RewardApiDataSource> rewardApiDataSourceProvider;

  private final Provider<OrderDbDataSource> dbDataSourceProvider;

  /**
   * The fields are never reassigned, so one factory always draws from the same four providers.
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public OrderHistoryRepositoryImpl_Factory(Provider<OrderEntityDataMapper> mapperProvider,
      Provider<RewardApiDataSource> rewardApiDataSourceProvider,
      Provider<OrderDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.rewardApiDataSourceProvider = rewardApiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // A new repository is built on every call. The four providers are asked in constructor order,
    // and the first one that throws stops the rest.
    return newInstance(mapperProvider.get(), rewardApiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(
      Provider<OrderEntityDataMapper> mapperProvider,
      Provider<RewardApiDataSource> rewardApiDataSourceProvider,
      Provider<OrderDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new OrderHistoryRepositoryImpl_Factory(mapperProvider, rewardApiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  public static OrderHistoryRepositoryImpl newInstance(OrderEntityDataMapper mapper,
      RewardApiDataSource rewardApiDataSource, OrderDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager) {
    // The arguments are positional. Reordering the repository constructor requires the same change
    // here and in get.
    return new OrderHistoryRepositoryImpl(mapper, rewardApiDataSource, dbDataSource, sharedPrefsManager);
  }
}
