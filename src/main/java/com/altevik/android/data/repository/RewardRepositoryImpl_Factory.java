/*
 * Builds RewardRepositoryImpl instances for Dagger's dependency graph. It keeps one Provider for
 * each of the repository's nine constructor arguments. get() pulls a value from every provider at
 * call time and passes them through newInstance to the constructor, so each get() call builds a
 * new repository. create wraps a set of providers in a factory, and newInstance builds a
 * repository from dependencies that are already resolved.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.api.source.RewardApiDataSource;
import com.altevik.android.data.db.source.RewardDbDataSource;
import com.altevik.android.data.db.source.RewardPriceRangeDbDataSource;
import com.altevik.android.data.entity.mapper.reward.RewardEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardMarkerAndTagsMapper;
import com.altevik.android.data.entity.mapper.reward.RewardOrderResponseEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardPriceRangeEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  /**
   * Providers are stored, not resolved, so each dependency is looked up only when get() runs and
   * not when the factory is built.
   */
  private final Provider<RewardApiDataSource> rewardApiDataSourceProvider;

  private final Provider<RewardDbDataSource> dbDataSourceProvider;

  private final Provider<RewardPriceRangeDbDataSource> rewardPriceRangeDbDataSourceProvider;

  private final Provider<DictionariesApiDataSource> dictionariesApiDataSourceProvider;

  private final Provider<RewardPriceRangeEntityDataMapper> rewardPriceRangeEntityDataMapperProvider;

  private final Provider<RewardEntityDataMapper> rewardEntityDataMapperProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<RewardOrderResponseEntityDataMapper> rewardOrderResponseEntityDataMapperProvider;

  private final Provider<RewardMarkerAndTagsMapper> rewardMarkerAndTagsMapperProvider;

  /**
   * Only stores the nine providers; nothing is resolved or built at this point.
   */
  public RewardRepositoryImpl_Factory(
      Provider<RewardApiDataSource> rewardApiDataSourceProvider,
      Provider<RewardDbDataSource> dbDataSourceProvider,
      Provider<RewardPriceRangeDbDataSource> rewardPriceRangeDbDataSourceProvider,
      Provider<DictionariesApiDataSource> dictionariesApiDataSourceProvider,
      Provider<RewardPriceRangeEntityDataMapper> rewardPriceRangeEntityDataMapperProvider,
      Provider<RewardEntityDataMapper> rewardEntityDataMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<RewardOrderResponseEntityDataMapper> rewardOrderResponseEntityDataMapperProvider,
      Provider<RewardMarkerAndTagsMapper> rewardMarkerAndTagsMapperProvider) {
    this.rewardApiDataSourceProvider = rewardApiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.rewardPriceRangeDbDataSourceProvider = rewardPriceRangeDbDataSourceProvider;
    this.dictionariesApiDataSourceProvider = dictionariesApiDataSourceProvider;
    this.rewardPriceRangeEntityDataMapperProvider = rewardPriceRangeEntityDataMapperProvider;
    this.rewardEntityDataMapperProvider = rewardEntityDataMapperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.rewardOrderResponseEntityDataMapperProvider = rewardOrderResponseEntityDataMapperProvider;
    this.rewardMarkerAndTagsMapperProvider = rewardMarkerAndTagsMapperProvider;
  }

  /**
   * Resolves every provider in the repository constructor's order: API source, database source,
   * price-range table, dictionary API, price-range mapper, reward mapper, preferences,
   * order-response mapper, marker-and-tags mapper. This factory caches nothing, so two get() calls
   * yield two separate repositories.
   */
  @Override
  public RewardRepositoryImpl get() {
    return newInstance(rewardApiDataSourceProvider.get(), dbDataSourceProvider.get(), rewardPriceRangeDbDataSourceProvider.get(), dictionariesApiDataSourceProvider.get(), rewardPriceRangeEntityDataMapperProvider.get(), rewardEntityDataMapperProvider.get(), sharedPrefsManagerProvider.get(), rewardOrderResponseEntityDataMapperProvider.get(), rewardMarkerAndTagsMapperProvider.get());
  }

  /**
   * Static way to build the factory; it forwards the providers to the constructor in the same
   * order.
   */
  public static RewardRepositoryImpl_Factory create(
      Provider<RewardApiDataSource> rewardApiDataSourceProvider,
      Provider<RewardDbDataSource> dbDataSourceProvider,
      Provider<RewardPriceRangeDbDataSource> rewardPriceRangeDbDataSourceProvider,
      Provider<DictionariesApiDataSource> dictionariesApiDataSourceProvider,
      Provider<RewardPriceRangeEntityDataMapper> rewardPriceRangeEntityDataMapperProvider,
      Provider<RewardEntityDataMapper> rewardEntityDataMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<RewardOrderResponseEntityDataMapper> rewardOrderResponseEntityDataMapperProvider,
      Provider<RewardMarkerAndTagsMapper> rewardMarkerAndTagsMapperProvider) {
    return new RewardRepositoryImpl_Factory(rewardApiDataSourceProvider, dbDataSourceProvider, rewardPriceRangeDbDataSourceProvider, dictionariesApiDataSourceProvider, rewardPriceRangeEntityDataMapperProvider, rewardEntityDataMapperProvider, sharedPrefsManagerProvider, rewardOrderResponseEntityDataMapperProvider, rewardMarkerAndTagsMapperProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies. get() delegates here, and code that
   * already holds the values can call it without Provider wrappers. The parameter list mirrors
   * RewardRepositoryImpl's constructor one to one, with the reward mapper passed as mapper.
   */
  public static RewardRepositoryImpl newInstance(RewardApiDataSource apiDataSource,
      RewardDbDataSource dbDataSource, RewardPriceRangeDbDataSource rewardPriceRangeDbDataSource,
      DictionariesApiDataSource dictionariesApiDataSource,
      RewardPriceRangeEntityDataMapper rewardPriceRangeEntityDataMapper,
      RewardEntityDataMapper mapper, SharedPrefsDataManager sharedPrefsManager,
      RewardOrderResponseEntityDataMapper rewardOrderResponseEntityDataMapper,
      RewardMarkerAndTagsMapper rewardMarkerAndTagsMapper) {
    return new RewardRepositoryImpl(apiDataSource, dbDataSource, rewardPriceRangeDbDataSource, dictionariesApiDataSource, rewardPriceRangeEntityDataMapper, mapper, sharedPrefsManager, rewardOrderResponseEntityDataMapper, rewardMarkerAndTagsMapper);
  }
}
