/*
 * Builds ChoosePhotoQuestionPresenter objects for Dagger in two stages. The presenter's
 * constructor takes the user interactor, the questions interactor and the question mapper. The
 * four remaining dependencies are then set on base presenter fields through
 * BasePresenterImpl_MembersInjector. Providers are stored when the factory is created and resolved
 * only inside get(), so every call produces a new, fully injected presenter.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question;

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

public final class ChoosePhotoQuestionPresenter_Factory implements Factory<ChoosePhotoQuestionPresenter> {
  /**
   * The first three providers feed the presenter's constructor, and the last four feed base class
   * fields after construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<QuestionViewModelMapper> questionMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ChoosePhotoQuestionPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public ChoosePhotoQuestionPresenter get() {
    // At this point only the constructor dependencies are present, and the four base class fields
    // are still unset.
    ChoosePhotoQuestionPresenter instance = newInstance(userInteractorProvider.get(), questionsInteractorProvider.get(), questionMapperProvider.get());
    // Member injection happens after construction, so the presenter's constructor cannot use any
    // of these four values.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // Each call returns a new presenter because newInstance always calls new, whatever the
    // providers themselves return.
    return instance;
  }

  /**
   * Static entry point that wraps the constructor, and its argument order must match the
   * constructor's.
   */
  public static ChoosePhotoQuestionPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<QuestionViewModelMapper> questionMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChoosePhotoQuestionPresenter_Factory(userInteractorProvider, questionsInteractorProvider, questionMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter with constructor arguments only and leaves the four base class fields for
   * the caller to set.
   */
  public static ChoosePhotoQuestionPresenter newInstance(UserInteractor userInteractor,
      QuestionsInteractor questionsInteractor, QuestionViewModelMapper questionMapper) {
    return new ChoosePhotoQuestionPresenter(userInteractor, questionsInteractor, questionMapper);
  }
}
