/*
 * Builds RelatedFishkaCardsRepositoryImpl instances for Dagger from four providers: the entity
 * mapper, the card API source, the card database source and the shared-preferences manager. The
 * constructor and create only store the providers. Each get resolves all four and calls
 * newInstance, which runs the repository constructor, so every get returns a new repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.entity.mapper.RelatedFishkaCardEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for the RelatedFishkaCardsRepositoryImpl binding.
 */
public final class RelatedFishkaCardsRepositoryImpl_Factory implements Factory<RelatedFishkaCardsRepositoryImpl> {
  private final Provider<RelatedFishkaCardEntityDataMapper> mapperProvider;

  private final Provider<FishkaCardApiDataSource> apiDataSourceProvider;

  private final Provider<RelatedFishkaCardDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  /**
   * Stores the providers without calling any, so no dependency is created until get runs.
   */
  public RelatedFishkaCardsRepositoryImpl_Factory(
      Provider<RelatedFishkaCardEntityDataMapper> mapperProvider,
      Provider<FishkaCardApiDataSource> apiDataSourceProvider,
      Provider<RelatedFishkaCardDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public RelatedFishkaCardsRepositoryImpl get() {
    // Resolves the providers in constructor order; an exception from any provider stops creation
    // before the repository exists.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring this factory into a component.
   */
  public static RelatedFishkaCardsRepositoryImpl_Factory create(
      Provider<RelatedFishkaCardEntityDataMapper> mapperProvider,
      Provider<FishkaCardApiDataSource> apiDataSourceProvider,
      Provider<RelatedFishkaCardDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new RelatedFishkaCardsRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  /**
   * Creates a repository from already resolved dependencies, bypassing the providers.
   */
  public static RelatedFishkaCardsRepositoryImpl newInstance(
      RelatedFishkaCardEntityDataMapper mapper, FishkaCardApiDataSource apiDataSource,
      RelatedFishkaCardDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager) {
    // Arguments are positional and must follow the repository constructor's order, which forwards
    // them to BaseDataRepository.
    return new RelatedFishkaCardsRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
