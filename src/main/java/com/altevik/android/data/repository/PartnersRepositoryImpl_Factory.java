/*
 * Creates PartnersRepositoryImpl objects for Dagger from four providers. get resolves each
 * provider and passes the values to newInstance, which calls the constructor shown in
 * PartnersRepositoryImpl. That constructor hands all four values to BaseDataRepository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersRepositoryImpl_Factory implements Factory<PartnersRepositoryImpl> {
  private final Provider<PartnerEntityDataMapper> mapperProvider;

  private final Provider<DictionariesApiDataSource> apiDataSourceProvider;

  private final Provider<PartnerDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public PartnersRepositoryImpl_Factory(Provider<PartnerEntityDataMapper> mapperProvider,
      Provider<DictionariesApiDataSource> apiDataSourceProvider,
      Provider<PartnerDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    // The providers are stored as they are, and nothing is resolved until get runs.
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public PartnersRepositoryImpl get() {
    // Each call returns a new repository and asks all four providers in order. A provider that
    // throws stops the rest.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static PartnersRepositoryImpl_Factory create(
      Provider<PartnerEntityDataMapper> mapperProvider,
      Provider<DictionariesApiDataSource> apiDataSourceProvider,
      Provider<PartnerDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new PartnersRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  public static PartnersRepositoryImpl newInstance(PartnerEntityDataMapper mapper,
      DictionariesApiDataSource apiDataSource, PartnerDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager) {
    // The arguments are positional, matching PartnersRepositoryImpl's constructor of mapper, API
    // source, database source and preferences manager. That constructor and this call must change
    // together.
    return new PartnersRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
