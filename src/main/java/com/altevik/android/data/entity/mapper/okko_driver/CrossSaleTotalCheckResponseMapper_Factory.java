/*
 * Builds CrossSaleTotalCheckResponseMapper objects, whose constructor needs a
 * FiscalsItemResponceMapper. The factory keeps a Provider for that dependency and pulls from it on
 * each get, so the dependency is resolved when a mapper is built rather than when the factory is
 * made.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSaleTotalCheckResponseMapper_Factory implements Factory<CrossSaleTotalCheckResponseMapper> {
  /**
   * A Provider is stored instead of a ready mapper, so resolution waits until get.
   */
  private final Provider<FiscalsItemResponceMapper> fiscalsItemResponceMapperProvider;

  public CrossSaleTotalCheckResponseMapper_Factory(
      Provider<FiscalsItemResponceMapper> fiscalsItemResponceMapperProvider) {
    this.fiscalsItemResponceMapperProvider = fiscalsItemResponceMapperProvider;
  }

  @Override
  public CrossSaleTotalCheckResponseMapper get() {
    return newInstance(fiscalsItemResponceMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on every call, because each one
   * wraps the provider it is given.
   */
  public static CrossSaleTotalCheckResponseMapper_Factory create(
      Provider<FiscalsItemResponceMapper> fiscalsItemResponceMapperProvider) {
    return new CrossSaleTotalCheckResponseMapper_Factory(fiscalsItemResponceMapperProvider);
  }

  public static CrossSaleTotalCheckResponseMapper newInstance(
      FiscalsItemResponceMapper fiscalsItemResponceMapper) {
    return new CrossSaleTotalCheckResponseMapper(fiscalsItemResponceMapper);
  }
}
