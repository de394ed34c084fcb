/*
 * Supplies ChooseVariantQuestionPresenter instances to Dagger. get() first constructs the
 * presenter from the user interactor, the questions interactor and the question mapper. It then
 * sets the permissions helper, the trusted device util, the shared prefs manager and the logout
 * listener on base presenter fields. The providers are captured at creation and queried on every
 * get(), which always returns a new presenter.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question;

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

public final class ChooseVariantQuestionPresenter_Factory implements Factory<ChooseVariantQuestionPresenter> {
  /**
   * The first three providers are constructor arguments, and the remaining four are injected into
   * base class fields afterwards.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<QuestionViewModelMapper> questionMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only keeps references to the providers, and nothing is resolved until get() is called.
   */
  public ChooseVariantQuestionPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public ChooseVariantQuestionPresenter get() {
    // At this point only the constructor dependencies are set, and the base fields are still
    // empty.
    ChooseVariantQuestionPresenter instance = newInstance(userInteractorProvider.get(), questionsInteractorProvider.get(), questionMapperProvider.get());
    // These fields are set after construction, so the presenter's constructor must not rely on
    // them.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The returned instance is new on every call, since newInstance always uses new.
    return instance;
  }

  /**
   * Static shortcut over the constructor, taking the same arguments in the same order.
   */
  public static ChooseVariantQuestionPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChooseVariantQuestionPresenter_Factory(userInteractorProvider, questionsInteractorProvider, questionMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Constructs the presenter without member injection, so the four base fields are left for the
   * caller.
   */
  public static ChooseVariantQuestionPresenter newInstance(UserInteractor userInteractor,
      QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionMapper) {
    return new ChooseVariantQuestionPresenter(userInteractor, questionsInteractor, questionMapper);
  }
}
