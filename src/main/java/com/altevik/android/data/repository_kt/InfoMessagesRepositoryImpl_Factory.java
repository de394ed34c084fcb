/*
 * Supplies InfoMessagesRepositoryImpl instances for Dagger from three providers: a response
 * mapper, a remote source and a VersionName. The constructor and create store the providers, get
 * resolves them, and newInstance passes the values on to the repository constructor.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource;
import com.altevik.android.data.entity.mapper.info.InfoMessageResponseMapper;
import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMessagesRepositoryImpl_Factory implements Factory<InfoMessagesRepositoryImpl> {
  private final Provider<InfoMessageResponseMapper> mapperProvider;

  private final Provider<InfoMessagesRemoteSource> apiDataSourceProvider;

  private final Provider<VersionName> versionNameProvider;

  public InfoMessagesRepositoryImpl_Factory(Provider<InfoMessageResponseMapper> mapperProvider,
      Provider<InfoMessagesRemoteSource> apiDataSourceProvider,
      Provider<VersionName> versionNameProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.versionNameProvider = versionNameProvider;
  }

  /**
   * Each call resolves all three providers once, in mapper, source, version order, and returns a
   * new repository.
   */
  @Override
  public InfoMessagesRepositoryImpl get() {
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), versionNameProvider.get());
  }

  public static InfoMessagesRepositoryImpl_Factory create(
      Provider<InfoMessageResponseMapper> mapperProvider,
      Provider<InfoMessagesRemoteSource> apiDataSourceProvider,
      Provider<VersionName> versionNameProvider) {
    return new InfoMessagesRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, versionNameProvider);
  }

  /**
   * Lets callers that already hold the three values build the repository without providers; the
   * argument order matches the order get uses.
   */
  public static InfoMessagesRepositoryImpl newInstance(InfoMessageResponseMapper mapper,
      InfoMessagesRemoteSource apiDataSource, VersionName versionName) {
    return new InfoMessagesRepositoryImpl(mapper, apiDataSource, versionName);
  }
}
