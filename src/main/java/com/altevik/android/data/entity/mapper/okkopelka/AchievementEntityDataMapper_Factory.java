/*
 * Builds AchievementEntityDataMapper objects for Dagger. The factory stores providers for the
 * reward mapper and the month mapper. get resolves both and passes them to newInstance, which
 * calls the injected constructor with them in that order.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementEntityDataMapper_Factory implements Factory<AchievementEntityDataMapper> {
  private final Provider<OkkopelkaRewardEntityDataMapper> okkopelkaRewardEntityDataMapperProvider;

  private final Provider<MonthEntityDataMapper> monthEntityDataMapperProvider;

  public AchievementEntityDataMapper_Factory(
      Provider<OkkopelkaRewardEntityDataMapper> okkopelkaRewardEntityDataMapperProvider,
      Provider<MonthEntityDataMapper> monthEntityDataMapperProvider) {
    this.okkopelkaRewardEntityDataMapperProvider = okkopelkaRewardEntityDataMapperProvider;
    this.monthEntityDataMapperProvider = monthEntityDataMapperProvider;
  }

  @Override
  public AchievementEntityDataMapper get() {
    // Both providers are queried on every call, reward mapper first, and a new achievement mapper
    // is always returned.
    return newInstance(
        okkopelkaRewardEntityDataMapperProvider.get(),
        monthEntityDataMapperProvider.get()
    );
  }

  public static AchievementEntityDataMapper_Factory create(
      Provider<OkkopelkaRewardEntityDataMapper> okkopelkaRewardEntityDataMapperProvider,
      Provider<MonthEntityDataMapper> monthEntityDataMapperProvider) {
    return new AchievementEntityDataMapper_Factory(
        okkopelkaRewardEntityDataMapperProvider,
        monthEntityDataMapperProvider
    );
  }

  /**
   * Argument order must match the constructor: reward mapper first, then month mapper. Both have
   * distinct types, so a swap would fail to compile.
   */
  public static AchievementEntityDataMapper newInstance(
      OkkopelkaRewardEntityDataMapper okkopelkaRewardEntityDataMapper,
      MonthEntityDataMapper monthEntityDataMapper) {
    return new AchievementEntityDataMapper(
        okkopelkaRewardEntityDataMapper,
        monthEntityDataMapper
    );
  }
}
