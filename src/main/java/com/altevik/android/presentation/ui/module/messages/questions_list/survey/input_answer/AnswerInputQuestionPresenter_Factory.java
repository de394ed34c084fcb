/*
 * Builds an AnswerInputQuestionPresenter each time get() is called, pulling every dependency from
 * its own Provider at that moment. The constructor receives the user interactor, the questions
 * interactor and the question mapper. Four more objects are then written into the base presenter's
 * members through BasePresenterImpl_MembersInjector. Whether two presenters share those
 * dependencies depends entirely on what each provider returns. create only wraps the seven
 * providers, and newInstance runs the constructor alone without the member injection.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The Dagger factory for the {@link AnswerInputQuestionPresenter}.
 */
public final class AnswerInputQuestionPresenter_Factory implements Factory<AnswerInputQuestionPresenter> {
  /**
   * The first three providers feed the presenter constructor; the last four feed base-class
   * members injected after construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<QuestionViewModelMapper> questionMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AnswerInputQuestionPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.questionMapperProvider = questionMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public AnswerInputQuestionPresenter get() {
    // The constructor runs before any member injection, so the permissions helper, trusted device
    // util, shared prefs manager and logout listener are still unset while the constructor
    // executes.
    AnswerInputQuestionPresenter instance =
        newInstance(
            userInteractorProvider.get(),
            questionsInteractorProvider.get(),
            questionMapperProvider.get());
    // Each injection call reads its provider again, so a provider that creates new objects yields
    // fresh ones for every presenter built.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory without naming it
   * with new.
   */
  public static AnswerInputQuestionPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new AnswerInputQuestionPresenter_Factory(
        userInteractorProvider,
        questionsInteractorProvider,
        questionMapperProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Returns a presenter whose four base-class members are not injected; only get() fills them.
   */
  public static AnswerInputQuestionPresenter newInstance(UserInteractor userInteractor,
      QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionMapper) {
    return new AnswerInputQuestionPresenter(userInteractor, questionsInteractor, questionMapper);
  }
}
