/*
 * Builds CharityRepositoryImpl objects for Dagger from seven providers: three charity mappers, a
 * participant mapper, an API source, a database source and a shared-preferences manager. The
 * constructor, or the static create, only stores the providers, and nothing is resolved until
 * get() runs. get() then pulls one value from each provider and hands them to newInstance, which
 * calls the repository constructor. Every get() call therefore constructs a new repository.
 * newInstance can also be called directly with ready-made dependencies when no providers are at
 * hand.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.CharityApiDataSource;
import com.altevik.android.data.db.source.CharityDbDataSource;
import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharitiesEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharityCounterEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharityEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityRepositoryImpl_Factory implements Factory<CharityRepositoryImpl> {
  /**
   * Held as a Provider rather than as a mapper, so the mapper is obtained only when get() asks for
   * it, not when the factory is built.
   */
  private final Provider<CharityEntityDataMapper> mapperProvider;

  private final Provider<CharitiesEntityDataMapper> charitiesEntityDataMapperProvider;

  private final Provider<ParticipantEntityDataMapper> participantEntityDataMapperProvider;

  private final Provider<CharityApiDataSource> apiDataSourceProvider;

  private final Provider<CharityDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<CharityCounterEntityDataMapper> charityCounterEntityDataMapperProvider;

  public CharityRepositoryImpl_Factory(
      Provider<CharityEntityDataMapper> mapperProvider,
      Provider<CharitiesEntityDataMapper> charitiesEntityDataMapperProvider,
      Provider<ParticipantEntityDataMapper> participantEntityDataMapperProvider,
      Provider<CharityApiDataSource> apiDataSourceProvider,
      Provider<CharityDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<CharityCounterEntityDataMapper> charityCounterEntityDataMapperProvider) {
    // No provider is called or checked here. A null provider is accepted silently and only fails
    // with a NullPointerException when get() dereferences it.
    this.mapperProvider = mapperProvider;
    this.charitiesEntityDataMapperProvider = charitiesEntityDataMapperProvider;
    this.participantEntityDataMapperProvider = participantEntityDataMapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.charityCounterEntityDataMapperProvider = charityCounterEntityDataMapperProvider;
  }

  @Override
  public CharityRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from mapperProvider to charityCounterEntityDataMapperProvider. That order must match
    // newInstance's parameter list position by position.
    return newInstance(mapperProvider.get(), charitiesEntityDataMapperProvider.get(), participantEntityDataMapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get(), charityCounterEntityDataMapperProvider.get());
  }

  public static CharityRepositoryImpl_Factory create(
      Provider<CharityEntityDataMapper> mapperProvider,
      Provider<CharitiesEntityDataMapper> charitiesEntityDataMapperProvider,
      Provider<ParticipantEntityDataMapper> participantEntityDataMapperProvider,
      Provider<CharityApiDataSource> apiDataSourceProvider,
      Provider<CharityDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<CharityCounterEntityDataMapper> charityCounterEntityDataMapperProvider) {
    // Does the same as calling the constructor, but offers a static entry point so callers need
    // not use new.
    return new CharityRepositoryImpl_Factory(mapperProvider, charitiesEntityDataMapperProvider, participantEntityDataMapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider, charityCounterEntityDataMapperProvider);
  }

  public static CharityRepositoryImpl newInstance(
      CharityEntityDataMapper mapper, CharitiesEntityDataMapper charitiesEntityDataMapper, ParticipantEntityDataMapper participantEntityDataMapper, CharityApiDataSource apiDataSource, CharityDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager, CharityCounterEntityDataMapper charityCounterEntityDataMapper) {
    // Parameter order here mirrors the CharityRepositoryImpl constructor. If that constructor
    // gains, loses or reorders a dependency, this call, the fields, the constructor and get() must
    // all change together.
    return new CharityRepositoryImpl(mapper, charitiesEntityDataMapper, participantEntityDataMapper, apiDataSource, dbDataSource, sharedPrefsManager, charityCounterEntityDataMapper);
  }
}
