/*
 * Builds QuestionsRepositoryImpl instances for Dagger from five providers: a survey mapper, the
 * questions API source, question and answer mappers and an unread-messages database source. The
 * constructor and create only store the providers. Each call to get resolves every provider once
 * and hands the results to newInstance, which calls the repository constructor directly, so every
 * get yields a newly constructed repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.entity.mapper.AnswerEntityDataMapper;
import com.altevik.android.data.entity.mapper.QuestionEntityDataMapper;
import com.altevik.android.data.entity.mapper.SurveyEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for the QuestionsRepositoryImpl binding.
 */
public final class QuestionsRepositoryImpl_Factory implements Factory<QuestionsRepositoryImpl> {
  /**
   * All five fields hold providers rather than values, so no dependency is created until get is
   * called.
   */
  private final Provider<SurveyEntityDataMapper> surveyMapperProvider;

  private final Provider<QuestionsApiDataSource> apiDataSourceProvider;

  private final Provider<QuestionEntityDataMapper> questionEntityDataMapperProvider;

  private final Provider<AnswerEntityDataMapper> answerEntityDataMapperProvider;

  private final Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider;

  /**
   * Stores the providers without calling them, so constructing the factory has no side effects on
   * the graph.
   */
  public QuestionsRepositoryImpl_Factory(Provider<SurveyEntityDataMapper> surveyMapperProvider,
      Provider<QuestionsApiDataSource> apiDataSourceProvider,
      Provider<QuestionEntityDataMapper> questionEntityDataMapperProvider,
      Provider<AnswerEntityDataMapper> answerEntityDataMapperProvider,
      Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider) {
    this.surveyMapperProvider = surveyMapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.questionEntityDataMapperProvider = questionEntityDataMapperProvider;
    this.answerEntityDataMapperProvider = answerEntityDataMapperProvider;
    this.unreadMessagesDbDataSourceProvider = unreadMessagesDbDataSourceProvider;
  }

  @Override
  public QuestionsRepositoryImpl get() {
    // Resolves the providers in constructor order; an exception from any one stops creation before
    // the repository constructor runs.
    return newInstance(surveyMapperProvider.get(), apiDataSourceProvider.get(), questionEntityDataMapperProvider.get(), answerEntityDataMapperProvider.get(), unreadMessagesDbDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring this factory into a component.
   */
  public static QuestionsRepositoryImpl_Factory create(
      Provider<SurveyEntityDataMapper> surveyMapperProvider,
      Provider<QuestionsApiDataSource> apiDataSourceProvider,
      Provider<QuestionEntityDataMapper> questionEntityDataMapperProvider,
      Provider<AnswerEntityDataMapper> answerEntityDataMapperProvider,
      Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider) {
    return new QuestionsRepositoryImpl_Factory(surveyMapperProvider, apiDataSourceProvider, questionEntityDataMapperProvider, answerEntityDataMapperProvider, unreadMessagesDbDataSourceProvider);
  }

  /**
   * Creates a repository from dependencies that are already resolved, skipping the providers.
   */
  public static QuestionsRepositoryImpl newInstance(SurveyEntityDataMapper surveyMapper,
      QuestionsApiDataSource apiDataSource, QuestionEntityDataMapper questionEntityDataMapper,
      AnswerEntityDataMapper answerEntityDataMapper,
      UnreadMessagesDbDataSource unreadMessagesDbDataSource) {
    // Arguments are passed by position, so this list must follow the QuestionsRepositoryImpl
    // constructor's parameter order.
    return new QuestionsRepositoryImpl(surveyMapper, apiDataSource, questionEntityDataMapper, answerEntityDataMapper, unreadMessagesDbDataSource);
  }
}
