/*
 * Builds DiscountCardRepositoryImpl objects for Dagger from seven providers. These cover discount
 * cards (a mapper plus API and database sources), discount partners (a mapper), Fishka cards (a
 * related database source and an API source) and shared preferences. The providers are captured at
 * construction and resolved only in get(), which reads each one once and forwards the results to
 * newInstance. Every get() builds a separate repository, while the providers decide whether the
 * dependencies themselves are shared.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.DiscountCardApiDataSource;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.DiscountCardDbDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.entity.mapper.DiscountCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.DiscountPartnerEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so the dependency graph can ask this object for a repository
 * wherever DiscountCardRepositoryImpl is needed.
 */
public final class DiscountCardRepositoryImpl_Factory implements Factory<DiscountCardRepositoryImpl> {
  private final Provider<DiscountCardEntityDataMapper> mapperProvider;

  private final Provider<DiscountCardApiDataSource> apiDataSourceProvider;

  private final Provider<DiscountCardDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<DiscountPartnerEntityDataMapper> discountPartnerEntityDataMapperProvider;

  /**
   * Both Fishka-related sources sit alongside the discount-card sources because the repository
   * receives all of them in the same constructor.
   */
  private final Provider<RelatedFishkaCardDbDataSource> relatedFishkaCardDbDataSourceProvider;

  private final Provider<FishkaCardApiDataSource> fishkaCardApiDataSourceProvider;

  public DiscountCardRepositoryImpl_Factory(Provider<DiscountCardEntityDataMapper> mapperProvider,
      Provider<DiscountCardApiDataSource> apiDataSourceProvider,
      Provider<DiscountCardDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<DiscountPartnerEntityDataMapper> discountPartnerEntityDataMapperProvider,
      Provider<RelatedFishkaCardDbDataSource> relatedFishkaCardDbDataSourceProvider,
      Provider<FishkaCardApiDataSource> fishkaCardApiDataSourceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.discountPartnerEntityDataMapperProvider = discountPartnerEntityDataMapperProvider;
    this.relatedFishkaCardDbDataSourceProvider = relatedFishkaCardDbDataSourceProvider;
    this.fishkaCardApiDataSourceProvider = fishkaCardApiDataSourceProvider;
  }

  @Override
  public DiscountCardRepositoryImpl get() {
    // Providers are queried left to right in field order. Their positions must line up with
    // newInstance, where the mapper comes first and the Fishka API source last.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get(), discountPartnerEntityDataMapperProvider.get(), relatedFishkaCardDbDataSourceProvider.get(), fishkaCardApiDataSourceProvider.get());
  }

  public static DiscountCardRepositoryImpl_Factory create(
      Provider<DiscountCardEntityDataMapper> mapperProvider,
      Provider<DiscountCardApiDataSource> apiDataSourceProvider,
      Provider<DiscountCardDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<DiscountPartnerEntityDataMapper> discountPartnerEntityDataMapperProvider,
      Provider<RelatedFishkaCardDbDataSource> relatedFishkaCardDbDataSourceProvider,
      Provider<FishkaCardApiDataSource> fishkaCardApiDataSourceProvider) {
    // Static equivalent of the constructor, taking the providers in the same seven-slot order.
    return new DiscountCardRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider, discountPartnerEntityDataMapperProvider, relatedFishkaCardDbDataSourceProvider, fishkaCardApiDataSourceProvider);
  }

  public static DiscountCardRepositoryImpl newInstance(
      DiscountCardEntityDataMapper mapper, DiscountCardApiDataSource apiDataSource, DiscountCardDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager, DiscountPartnerEntityDataMapper discountPartnerEntityDataMapper, RelatedFishkaCardDbDataSource relatedFishkaCardDbDataSource, FishkaCardApiDataSource fishkaCardApiDataSource) {
    // Mirrors the DiscountCardRepositoryImpl constructor argument by argument. Adding or
    // reordering a dependency there means updating the fields, this factory's constructor, create
    // and get() together.
    return new DiscountCardRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager, discountPartnerEntityDataMapper, relatedFishkaCardDbDataSource, fishkaCardApiDataSource);
  }
}
