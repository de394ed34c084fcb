/*
 * Supplies CharitiesViewModelMapper instances for Dagger. The stored Provider is asked for a
 * CharityViewModelMapper on each get call, and newInstance wraps it in a new mapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharitiesViewModelMapper_Factory implements Factory<CharitiesViewModelMapper> {
  private final Provider<CharityViewModelMapper> charityViewModelMapperProvider;

  public CharitiesViewModelMapper_Factory(
      Provider<CharityViewModelMapper> charityViewModelMapperProvider) {
    this.charityViewModelMapperProvider = charityViewModelMapperProvider;
  }

  @Override
  public CharitiesViewModelMapper get() {
    // Each call builds a fresh mapper. Whether mappers share the nested CharityViewModelMapper
    // depends on the Provider passed to create.
    return newInstance(charityViewModelMapperProvider.get());
  }

  public static CharitiesViewModelMapper_Factory create(
      Provider<CharityViewModelMapper> charityViewModelMapperProvider) {
    return new CharitiesViewModelMapper_Factory(charityViewModelMapperProvider);
  }

  public static CharitiesViewModelMapper newInstance(
      CharityViewModelMapper charityViewModelMapper) {
    return new CharitiesViewModelMapper(charityViewModelMapper);
  }
}
