/*
 * Supplies InfoMessageStatusRepositoryImpl objects to Dagger. The constructor stores four
 * providers. Each get() reads one value from each and passes the mapper, remote source, database
 * source and preferences through newInstance to the repository constructor, which hands all four
 * to its base class. create() wraps the factory constructor, and newInstance() builds a repository
 * from ready dependencies without providers.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource;
import com.altevik.android.data.entity.mapper.info.InfoMessageStatusEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMessageStatusRepositoryImpl_Factory implements Factory<InfoMessageStatusRepositoryImpl> {
  /**
   * The repository keeps this mapper twice, in its base class and in its own field. The factory
   * reads it once per get(), so the same instance goes to both.
   */
  private final Provider<InfoMessageStatusEntityDataMapper> infoMessageStatusEntityDataMapperProvider;

  /**
   * Typed as InfoMessagesRemoteSource, which is the fourth type argument of the repository's base
   * class.
   */
  private final Provider<InfoMessagesRemoteSource> apiDataSourceProvider;

  private final Provider<InfoMessageStatusDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public InfoMessageStatusRepositoryImpl_Factory(
      Provider<InfoMessageStatusEntityDataMapper> infoMessageStatusEntityDataMapperProvider,
      Provider<InfoMessagesRemoteSource> apiDataSourceProvider,
      Provider<InfoMessageStatusDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.infoMessageStatusEntityDataMapperProvider = infoMessageStatusEntityDataMapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public InfoMessageStatusRepositoryImpl get() {
    // A new repository is built on every call, since newInstance always uses new.
    return newInstance(infoMessageStatusEntityDataMapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static InfoMessageStatusRepositoryImpl_Factory create(
      Provider<InfoMessageStatusEntityDataMapper> infoMessageStatusEntityDataMapperProvider,
      Provider<InfoMessagesRemoteSource> apiDataSourceProvider,
      Provider<InfoMessageStatusDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new InfoMessageStatusRepositoryImpl_Factory(infoMessageStatusEntityDataMapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  public static InfoMessageStatusRepositoryImpl newInstance(
      InfoMessageStatusEntityDataMapper dataMapper, InfoMessagesRemoteSource apiDataSource,
      InfoMessageStatusDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager) {
    return new InfoMessageStatusRepositoryImpl(dataMapper, apiDataSource, dbDataSource, sharedPrefsManager);
  }
}
