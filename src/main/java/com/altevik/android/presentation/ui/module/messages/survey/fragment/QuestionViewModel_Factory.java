/*
 * Builds QuestionViewModel objects under Dagger's Factory contract from four stored providers.
 * get() passes the application, questions interactor and survey view model mapper to the
 * constructor. It then gives the FenronorLogger to BaseViewModel_MembersInjector once the instance
 * exists.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment;

import android.app.Application;

import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<SurveyViewModelMapper> surveyViewModelMapperProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Stores the four providers untouched; none is queried until get(), where a null one would throw
   * a NullPointerException.
   */
  public QuestionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<SurveyViewModelMapper> surveyViewModelMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.surveyViewModelMapperProvider = surveyViewModelMapperProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public QuestionViewModel get() {
    // Providers are queried in argument order, left to right: application, questions interactor,
    // mapper. A new view model is built on every call.
    QuestionViewModel instance = newInstance(applicationProvider.get(), questionsInteractorProvider.get(), surveyViewModelMapperProvider.get());
    // Supplying the logger after construction means the constructor cannot use it when the object
    // comes from this factory.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Static wrapper that passes the four providers, in constructor order, to a new factory.
   */
  public static QuestionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<SurveyViewModelMapper> surveyViewModelMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new QuestionViewModel_Factory(applicationProvider, questionsInteractorProvider, surveyViewModelMapperProvider, fenronorLoggerProvider);
  }

  /**
   * Builds the view model from three plain values and never touches the logger, so callers using
   * it directly must supply that dependency themselves.
   */
  public static QuestionViewModel newInstance(Application application,
      QuestionsInteractor questionsInteractor, SurveyViewModelMapper surveyViewModelMapper) {
    return new QuestionViewModel(application, questionsInteractor, surveyViewModelMapper);
  }
}
