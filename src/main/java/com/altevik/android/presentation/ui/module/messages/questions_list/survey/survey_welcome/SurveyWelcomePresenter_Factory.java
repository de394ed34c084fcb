/*
 * Builds SurveyWelcomePresenter instances for the dagger Factory contract and keeps one Provider
 * per dependency. The constructor and create only store the eight providers. get pulls four of
 * them as constructor arguments, builds the presenter through newInstance, and then sets four
 * BasePresenterImpl members through BasePresenterImpl_MembersInjector. Each get call therefore
 * builds a new presenter and asks every provider again.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyWelcomePresenter_Factory implements Factory<SurveyWelcomePresenter> {
  /**
   * The first four providers feed the presenter's constructor. The last four feed base-class
   * members set after construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<QuestionViewModelMapper> questionMapperProvider;

  private final Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public SurveyWelcomePresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.questionMapperProvider = questionMapperProvider;
    this.unreadMessagesInteractorProvider = unreadMessagesInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Construction comes first and member injection second. Until the four inject calls finish, the
   * permissions helper, trusted-device util, prefs manager and logout listener are not set on the
   * instance.
   */
  @Override
  public SurveyWelcomePresenter get() {
    SurveyWelcomePresenter instance =
        newInstance(
            userInteractorProvider.get(),
            questionsInteractorProvider.get(),
            questionMapperProvider.get(),
            unreadMessagesInteractorProvider.get());
    // These members are set only after the constructor returns, so code running during
    // construction cannot use them.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static SurveyWelcomePresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new SurveyWelcomePresenter_Factory(
        userInteractorProvider,
        questionsInteractorProvider,
        questionMapperProvider,
        unreadMessagesInteractorProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Calls the four-argument constructor directly. A presenter obtained here skips the member
   * injection done in get, so its four base-class members stay unset unless the caller supplies
   * them.
   */
  public static SurveyWelcomePresenter newInstance(
      UserInteractor userInteractor,
      QuestionsInteractor questionsInteractor,
      QuestionViewModelMapper questionMapper,
      UnreadMessagesInteractor unreadMessagesInteractor) {
    return new SurveyWelcomePresenter(
        userInteractor, questionsInteractor, questionMapper, unreadMessagesInteractor);
  }
}
