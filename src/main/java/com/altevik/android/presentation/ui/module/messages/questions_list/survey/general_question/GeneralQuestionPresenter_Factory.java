/*
 * Builds GeneralQuestionPresenter for Dagger through javax.inject Providers. Three providers
 * supply the constructor arguments and four supply fields of the BasePresenterImpl base class.
 * get() constructs the presenter with newInstance, then sets the four base fields through
 * BasePresenterImpl_MembersInjector and returns it. Each get() call asks every provider again and
 * makes a new presenter; nothing is cached in this class.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question;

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

public final class GeneralQuestionPresenter_Factory implements Factory<GeneralQuestionPresenter> {
  /**
   * The first three providers feed the presenter's constructor, and the remaining four are used
   * only for field injection after construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<QuestionViewModelMapper> questionMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public GeneralQuestionPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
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

  /**
   * Field injection runs after the constructor, so the four base fields are still unset while
   * GeneralQuestionPresenter's constructor runs.
   */
  @Override
  public GeneralQuestionPresenter get() {
    GeneralQuestionPresenter instance = newInstance(userInteractorProvider.get(), questionsInteractorProvider.get(), questionMapperProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static GeneralQuestionPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new GeneralQuestionPresenter_Factory(userInteractorProvider, questionsInteractorProvider, questionMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from the three constructor arguments only; an instance made here directly
   * lacks the four injected base fields until they are set some other way.
   */
  public static GeneralQuestionPresenter newInstance(UserInteractor userInteractor,
      QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionMapper) {
    return new GeneralQuestionPresenter(userInteractor, questionsInteractor, questionMapper);
  }
}
