/*
 * Supplies SettlementsRepositoryImpl to Dagger from one dictionaries-API provider. get() resolves
 * that provider and builds a new repository each time, so each instance starts with its own empty
 * settlements cache. create and newInstance are static shortcuts that build the factory or the
 * repository directly.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.DictionariesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementsRepositoryImpl_Factory implements Factory<SettlementsRepositoryImpl> {
  private final Provider<DictionariesApiDataSource> apiDataSourceProvider;

  public SettlementsRepositoryImpl_Factory(
      Provider<DictionariesApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public SettlementsRepositoryImpl get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static SettlementsRepositoryImpl_Factory create(
      Provider<DictionariesApiDataSource> apiDataSourceProvider) {
    return new SettlementsRepositoryImpl_Factory(apiDataSourceProvider);
  }

  public static SettlementsRepositoryImpl newInstance(
      DictionariesApiDataSource apiDataSource) {
    return new SettlementsRepositoryImpl(apiDataSource);
  }
}
