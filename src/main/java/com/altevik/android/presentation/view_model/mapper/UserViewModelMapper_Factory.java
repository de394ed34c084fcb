/*
 * Dagger factory for the user mapper, which has two dependencies. The factory stores a provider
 * for each mapper, resolves both on every get() call and passes them to newInstance(), which calls
 * the mapper's constructor.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModelMapper_Factory implements Factory<UserViewModelMapper> {
  /**
   * Providers are kept rather than the mappers themselves, so each get() asks the providers again.
   * Whether the same mapper objects come back depends on how the providers are bound.
   */
  private final Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider;

  private final Provider<TargetViewModelMapper> targetViewModelMapperProvider;

  public UserViewModelMapper_Factory(
      Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider,
      Provider<TargetViewModelMapper> targetViewModelMapperProvider) {
    this.fishkaCardViewModelMapperProvider = fishkaCardViewModelMapperProvider;
    this.targetViewModelMapperProvider = targetViewModelMapperProvider;
  }

  @Override
  public UserViewModelMapper get() {
    // The fishka card provider is resolved before the target provider, matching the parameter
    // order of newInstance().
    return newInstance(fishkaCardViewModelMapperProvider.get(), targetViewModelMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() builds a new factory each call, because each one
   * holds its own providers.
   */
  public static UserViewModelMapper_Factory create(
      Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider,
      Provider<TargetViewModelMapper> targetViewModelMapperProvider) {
    return new UserViewModelMapper_Factory(fishkaCardViewModelMapperProvider, targetViewModelMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from mapper instances, skipping the providers.
   */
  public static UserViewModelMapper newInstance(
      FishkaCardViewModelMapper fishkaCardViewModelMapper,
      TargetViewModelMapper targetViewModelMapper) {
    return new UserViewModelMapper(fishkaCardViewModelMapper, targetViewModelMapper);
  }
}
