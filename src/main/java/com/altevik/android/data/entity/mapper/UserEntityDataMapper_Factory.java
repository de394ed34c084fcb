/*
 * Dagger factory that builds UserEntityDataMapper from three providers. create() only stores the
 * providers. Each get() asks every provider for a value and passes the three results to the
 * constructor through newInstance, so each call produces a new mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  /**
   * The providers are kept unresolved, so dependencies are fetched on each get() call rather than
   * when the factory is built.
   */
  private final Provider<TargetEntityDataMapper> targetEntityDataMapperProvider;

  private final Provider<FishkaCardEntityDataMapper> fishkaCardEntityDataMapperProvider;

  private final Provider<AuthTwoFAEntityMapper> authTwoFAEntityMapperProvider;

  public UserEntityDataMapper_Factory(
      Provider<TargetEntityDataMapper> targetEntityDataMapperProvider,
      Provider<FishkaCardEntityDataMapper> fishkaCardEntityDataMapperProvider,
      Provider<AuthTwoFAEntityMapper> authTwoFAEntityMapperProvider) {
    this.targetEntityDataMapperProvider = targetEntityDataMapperProvider;
    this.fishkaCardEntityDataMapperProvider = fishkaCardEntityDataMapperProvider;
    this.authTwoFAEntityMapperProvider = authTwoFAEntityMapperProvider;
  }

  @Override
  public UserEntityDataMapper get() {
    // Arguments are positional and must follow the constructor's order: target, Fishka card, then
    // two-factor auth mapper.
    return newInstance(
        targetEntityDataMapperProvider.get(),
        fishkaCardEntityDataMapperProvider.get(),
        authTwoFAEntityMapperProvider.get());
  }

  public static UserEntityDataMapper_Factory create(
      Provider<TargetEntityDataMapper> targetEntityDataMapperProvider,
      Provider<FishkaCardEntityDataMapper> fishkaCardEntityDataMapperProvider,
      Provider<AuthTwoFAEntityMapper> authTwoFAEntityMapperProvider) {
    // A new factory is returned on every call; nothing is resolved until get() runs.
    return new UserEntityDataMapper_Factory(
        targetEntityDataMapperProvider,
        fishkaCardEntityDataMapperProvider,
        authTwoFAEntityMapperProvider);
  }

  /** Proxies {@link UserEntityDataMapper#UserEntityDataMapper}. */
  public static UserEntityDataMapper newInstance(
      TargetEntityDataMapper targetEntityDataMapper,
      FishkaCardEntityDataMapper fishkaCardEntityDataMapper,
      AuthTwoFAEntityMapper authTwoFAEntityMapper) {
    return new UserEntityDataMapper(
        targetEntityDataMapper, fishkaCardEntityDataMapper, authTwoFAEntityMapper);
  }
}
