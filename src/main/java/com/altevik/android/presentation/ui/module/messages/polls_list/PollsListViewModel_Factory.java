/*
 * Builds PollsListViewModel objects under Dagger's Factory contract from four stored providers.
 * get() passes the application, questions interactor and survey mapper to the constructor. It then
 * gives the FenronorLogger to BaseViewModel_MembersInjector once the object exists.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list;

import android.app.Application;

import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollsListViewModel_Factory implements Factory<PollsListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<SurveyViewModelMapper> surveyMapperProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Stores the providers without querying them; a null provider fails only when get() dereferences
   * it, with a NullPointerException.
   */
  public PollsListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<SurveyViewModelMapper> surveyMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.surveyMapperProvider = surveyMapperProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public PollsListViewModel get() {
    // Providers are queried left to right: application, questions interactor, survey mapper. Each
    // call creates a new view model through newInstance.
    PollsListViewModel instance = newInstance(applicationProvider.get(), questionsInteractorProvider.get(), surveyMapperProvider.get());
    // The logger is supplied after construction, so the constructor cannot use it on this path.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static PollsListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<SurveyViewModelMapper> surveyMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new PollsListViewModel_Factory(applicationProvider, questionsInteractorProvider, surveyMapperProvider, fenronorLoggerProvider);
  }

  /**
   * Builds the view model from three plain values only; no logger is supplied here, unlike in
   * get().
   */
  public static PollsListViewModel newInstance(Application application,
      QuestionsInteractor questionsInteractor, SurveyViewModelMapper surveyMapper) {
    return new PollsListViewModel(application, questionsInteractor, surveyMapper);
  }
}
