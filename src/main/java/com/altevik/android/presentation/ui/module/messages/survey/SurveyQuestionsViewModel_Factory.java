/*
 * Builds SurveyQuestionsViewModel objects under Dagger's Factory contract from four stored
 * providers. get() feeds the application, questions interactor and survey mapper to the
 * constructor. It then gives the FenronorLogger to BaseViewModel_MembersInjector once the object
 * exists.
 */
package com.altevik.android.presentation.ui.module.messages.survey;

import android.app.Application;

import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyQuestionsViewModel_Factory implements Factory<SurveyQuestionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<SurveyViewModelMapper> surveyMapperProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Keeps the providers without calling them, so constructing the factory creates no dependencies;
   * a null provider only fails later, inside get().
   */
  public SurveyQuestionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<SurveyViewModelMapper> surveyMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.surveyMapperProvider = surveyMapperProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public SurveyQuestionsViewModel get() {
    // Argument evaluation is left to right, so the application provider is queried first, then the
    // questions interactor, then the survey mapper. Each get() returns a fresh instance.
    SurveyQuestionsViewModel instance = newInstance(applicationProvider.get(), questionsInteractorProvider.get(), surveyMapperProvider.get());
    // The logger reaches the instance only after the constructor has finished, so the constructor
    // cannot rely on it through this factory.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Static wrapper that forwards the four providers, in constructor order, to a new factory.
   */
  public static SurveyQuestionsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<SurveyViewModelMapper> surveyMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new SurveyQuestionsViewModel_Factory(applicationProvider, questionsInteractorProvider, surveyMapperProvider, fenronorLoggerProvider);
  }

  /**
   * Creates the view model from three ready values; the logger is not part of this path.
   */
  public static SurveyQuestionsViewModel newInstance(Application application,
      QuestionsInteractor questionsInteractor, SurveyViewModelMapper surveyMapper) {
    return new SurveyQuestionsViewModel(application, questionsInteractor, surveyMapper);
  }
}
