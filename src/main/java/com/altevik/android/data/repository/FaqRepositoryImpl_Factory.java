/*
 * Makes FaqRepositoryImpl instances for Dagger from an FAQ mapper, an FAQ answer mapper, an FAQ
 * API source, an FAQ database source and a shared-preferences manager. The factory stores the five
 * providers untouched and resolves them only when get() runs. It passes the results through
 * newInstance to the repository constructor, so each get() creates a new repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.FaqApiDataSource;
import com.altevik.android.data.db.source.FaqDbDataSource;
import com.altevik.android.data.entity.mapper.faq.FaqAnswerEntityDataMapper;
import com.altevik.android.data.entity.mapper.faq.FaqEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  private final Provider<FaqEntityDataMapper> mapperProvider;

  private final Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider;

  /**
   * The API source and the database source are separate types that fill separate constructor
   * slots, even though only this one carries the faq prefix in its name.
   */
  private final Provider<FaqApiDataSource> faqApiDataSourceProvider;

  private final Provider<FaqDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public FaqRepositoryImpl_Factory(Provider<FaqEntityDataMapper> mapperProvider,
      Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider,
      Provider<FaqApiDataSource> faqApiDataSourceProvider,
      Provider<FaqDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.faqAnswerEntityDataMapperProvider = faqAnswerEntityDataMapperProvider;
    this.faqApiDataSourceProvider = faqApiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    // Each provider is asked once per call, in field order. No value is cached in this factory, so
    // any reuse of dependencies comes from the providers themselves.
    return newInstance(mapperProvider.get(), faqAnswerEntityDataMapperProvider.get(), faqApiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static FaqRepositoryImpl_Factory create(Provider<FaqEntityDataMapper> mapperProvider,
      Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider,
      Provider<FaqApiDataSource> faqApiDataSourceProvider,
      Provider<FaqDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new FaqRepositoryImpl_Factory(mapperProvider, faqAnswerEntityDataMapperProvider, faqApiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
  }

  public static FaqRepositoryImpl newInstance(FaqEntityDataMapper mapper,
      FaqAnswerEntityDataMapper faqAnswerEntityDataMapper, FaqApiDataSource faqApiDataSource,
      FaqDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager) {
    // Forwards the arguments by position to the FaqRepositoryImpl constructor, with
    // FaqEntityDataMapper ahead of FaqAnswerEntityDataMapper. Keep that order if the constructor
    // changes.
    return new FaqRepositoryImpl(mapper, faqAnswerEntityDataMapper, faqApiDataSource, dbDataSource, sharedPrefsManager);
  }
}
