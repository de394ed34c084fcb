/*
 * Builds PromoCodesRepositoryImpl instances for Dagger from four providers: an entity mapper, an
 * API data source, a database data source and a shared-preferences manager. get() asks each
 * provider for one value and passes the values to newInstance, which calls the repository
 * constructor, so every get() yields a new repository.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.PromoCodesApiDataSource;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesRepositoryImpl_Factory implements Factory<PromoCodesRepositoryImpl> {
  /**
   * The mapper comes first here, before the data sources, to match the order in which the
   * repository constructor takes its arguments.
   */
  private final Provider<PromoCodeEntityDataMapper> mapperProvider;

  private final Provider<PromoCodesApiDataSource> apiDataSourceProvider;

  private final Provider<PromoCodesDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public PromoCodesRepositoryImpl_Factory(Provider<PromoCodeEntityDataMapper> mapperProvider,
      Provider<PromoCodesApiDataSource> apiDataSourceProvider,
      Provider<PromoCodesDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    // Only stores the providers; nothing is created until get() runs.
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * The providers are asked left to right. If one throws, the rest are skipped and nothing is
   * built.
   */
  @Override
  public PromoCodesRepositoryImpl get() {
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static PromoCodesRepositoryImpl_Factory create(
      Provider<PromoCodeEntityDataMapper> mapperProvider,
      Provider<PromoCodesApiDataSource> apiDataSourceProvider,
      Provider<PromoCodesDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new PromoCodesRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  /**
   * Builds the repository directly from ready objects, with no provider involved.
   */
  public static PromoCodesRepositoryImpl newInstance(PromoCodeEntityDataMapper mapper,
      PromoCodesApiDataSource apiDataSource, PromoCodesDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager) {
    return new PromoCodesRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
