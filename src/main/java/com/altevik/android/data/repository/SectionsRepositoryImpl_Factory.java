/*
 * Supplies SectionsRepositoryImpl to Dagger from four providers: the sections mapper, the profile
 * API source, the sections database source and the preferences manager. Each get() resolves all
 * four at that moment and builds a new repository through newInstance. The static create builds
 * the factory itself from the same providers.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.SectionsDbDataSource;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsRepositoryImpl_Factory implements Factory<SectionsRepositoryImpl> {
  /**
   * The mapper provider comes first, matching the repository constructor, which takes the mapper
   * before the data sources and preferences.
   */
  private final Provider<SectionsEntityDataMapper> sectionsEntityDataMapperProvider;

  private final Provider<ProfileApiDataSource> apiDataSourceProvider;

  private final Provider<SectionsDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public SectionsRepositoryImpl_Factory(
      Provider<SectionsEntityDataMapper> sectionsEntityDataMapperProvider,
      Provider<ProfileApiDataSource> apiDataSourceProvider,
      Provider<SectionsDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.sectionsEntityDataMapperProvider = sectionsEntityDataMapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * Resolves the providers in constructor order; this factory keeps no instance, so each call
   * returns a new repository.
   */
  @Override
  public SectionsRepositoryImpl get() {
    return newInstance(sectionsEntityDataMapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  /**
   * Static way to build the factory; it just forwards the four providers.
   */
  public static SectionsRepositoryImpl_Factory create(
      Provider<SectionsEntityDataMapper> sectionsEntityDataMapperProvider,
      Provider<ProfileApiDataSource> apiDataSourceProvider,
      Provider<SectionsDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new SectionsRepositoryImpl_Factory(sectionsEntityDataMapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  /**
   * Builds the repository from resolved values without providers; get() delegates here.
   */
  public static SectionsRepositoryImpl newInstance(
      SectionsEntityDataMapper sectionsEntityDataMapper, ProfileApiDataSource apiDataSource,
      SectionsDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager) {
    return new SectionsRepositoryImpl(sectionsEntityDataMapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
