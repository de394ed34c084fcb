/*
 * Supplies UnreadMessagesRepositoryImpl objects to Dagger from three Providers: the mapper, a
 * QuestionsApiDataSource used as the API source, and the unread-messages DB source. get() resolves
 * all three on each call and routes them through newInstance(). create() is the static way to
 * build the factory itself.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnreadMessagesRepositoryImpl_Factory implements Factory<UnreadMessagesRepositoryImpl> {
  private final Provider<UnreadMessagesEntityDataMapper> mapperProvider;

  /**
   * The API source here is typed QuestionsApiDataSource rather than an unread-messages API type,
   * and that is the type the repository constructor receives.
   */
  private final Provider<QuestionsApiDataSource> apiDataSourceProvider;

  private final Provider<UnreadMessagesDbDataSource> dbDataSourceProvider;

  public UnreadMessagesRepositoryImpl_Factory(
      Provider<UnreadMessagesEntityDataMapper> mapperProvider,
      Provider<QuestionsApiDataSource> apiDataSourceProvider,
      Provider<UnreadMessagesDbDataSource> dbDataSourceProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public UnreadMessagesRepositoryImpl get() {
    // Builds a new repository on each call; this factory keeps no instance.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get());
  }

  public static UnreadMessagesRepositoryImpl_Factory create(
      Provider<UnreadMessagesEntityDataMapper> mapperProvider,
      Provider<QuestionsApiDataSource> apiDataSourceProvider,
      Provider<UnreadMessagesDbDataSource> dbDataSourceProvider) {
    return new UnreadMessagesRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider);
  }

  public static UnreadMessagesRepositoryImpl newInstance(UnreadMessagesEntityDataMapper mapper,
      QuestionsApiDataSource apiDataSource, UnreadMessagesDbDataSource dbDataSource) {
    return new UnreadMessagesRepositoryImpl(mapper, apiDataSource, dbDataSource);
  }
}
