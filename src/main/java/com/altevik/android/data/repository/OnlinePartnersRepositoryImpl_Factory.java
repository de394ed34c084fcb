/*
 * Builds OnlinePartnersRepositoryImpl objects for Dagger from seven providers. The providers cover
 * the partner and partner-category mappers and database sources, the dictionaries and Admitad API
 * sources, and the shared-preferences manager. create and the constructor only store the
 * providers, and get reads one value from each and passes them to newInstance. newInstance
 * constructs the repository directly from ready values.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.AdmitadApiDataSource;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.db.source.OnlinePartnerCategoryDbDataSource;
import com.altevik.android.data.db.source.OnlinePartnerDbDataSource;
import com.altevik.android.data.entity.mapper.OnlinePartnerCategoryEntityDataMapper;
import com.altevik.android.data.entity.mapper.OnlinePartnerEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider names mapperProvider, apiDataSourceProvider and dbDataSourceProvider match the
 * repository's constructor parameter names, not its type names. Keep this in mind when matching a
 * provider to a parameter.
 */
public final class OnlinePartnersRepositoryImpl_Factory implements Factory<OnlinePartnersRepositoryImpl> {
  private final Provider<OnlinePartnerEntityDataMapper> mapperProvider;

  private final Provider<DictionariesApiDataSource> apiDataSourceProvider;

  private final Provider<OnlinePartnerDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<OnlinePartnerCategoryDbDataSource> categoryDbDataSourceProvider;

  private final Provider<OnlinePartnerCategoryEntityDataMapper> categoryEntityDataMapperProvider;

  private final Provider<AdmitadApiDataSource> admitadApiDataSourceProvider;

  public OnlinePartnersRepositoryImpl_Factory(
      Provider<OnlinePartnerEntityDataMapper> mapperProvider,
      Provider<DictionariesApiDataSource> apiDataSourceProvider,
      Provider<OnlinePartnerDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<OnlinePartnerCategoryDbDataSource> categoryDbDataSourceProvider,
      Provider<OnlinePartnerCategoryEntityDataMapper> categoryEntityDataMapperProvider,
      Provider<AdmitadApiDataSource> admitadApiDataSourceProvider) {
    // The fields are assigned without null checks, so a missing provider only shows up when get
    // calls it.
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.categoryDbDataSourceProvider = categoryDbDataSourceProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
    this.admitadApiDataSourceProvider = admitadApiDataSourceProvider;
  }

  @Override
  public OnlinePartnersRepositoryImpl get() {
    // Every call asks all seven providers in constructor order and returns a new repository. If an
    // earlier provider throws, the later ones are never asked.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get(), categoryDbDataSourceProvider.get(), categoryEntityDataMapperProvider.get(), admitadApiDataSourceProvider.get());
  }

  public static OnlinePartnersRepositoryImpl_Factory create(
      Provider<OnlinePartnerEntityDataMapper> mapperProvider,
      Provider<DictionariesApiDataSource> apiDataSourceProvider,
      Provider<OnlinePartnerDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<OnlinePartnerCategoryDbDataSource> categoryDbDataSourceProvider,
      Provider<OnlinePartnerCategoryEntityDataMapper> categoryEntityDataMapperProvider,
      Provider<AdmitadApiDataSource> admitadApiDataSourceProvider) {
    return new OnlinePartnersRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider, categoryDbDataSourceProvider, categoryEntityDataMapperProvider, admitadApiDataSourceProvider);
  }

  /**
   * The arguments are positional. The order here, the order in get, and the order of the
   * repository constructor must stay the same whenever a dependency changes.
   */
  public static OnlinePartnersRepositoryImpl newInstance(
      OnlinePartnerEntityDataMapper mapper, DictionariesApiDataSource apiDataSource,
      OnlinePartnerDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager,
      OnlinePartnerCategoryDbDataSource categoryDbDataSource,
      OnlinePartnerCategoryEntityDataMapper categoryEntityDataMapper,
      AdmitadApiDataSource admitadApiDataSource) {
    return new OnlinePartnersRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager, categoryDbDataSource, categoryEntityDataMapper, admitadApiDataSource);
  }
}
