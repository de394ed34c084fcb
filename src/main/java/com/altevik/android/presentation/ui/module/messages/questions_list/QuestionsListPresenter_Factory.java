/*
 * Builds QuestionsListPresenter objects for Dagger from one Provider per dependency. get
 * constructs the presenter from the first four providers, then sets four base-presenter members
 * through BasePresenterImpl_MembersInjector. Every get call asks each provider again, so the
 * providers decide whether instances are shared. create wraps a set of providers in a factory, and
 * newInstance calls the constructor alone.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can request a presenter through get.
 */
public final class QuestionsListPresenter_Factory implements Factory<QuestionsListPresenter> {
  /**
   * Providers for the constructor arguments, listed in constructor order.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<QuestionsInteractor> questionsInteractorProvider;

  private final Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider;

  private final Provider<SurveyViewModelMapper> surveyMapperProvider;

  /**
   * Providers for members the base presenter receives after construction rather than through its
   * constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers. No dependency is created until get runs.
   */
  public QuestionsListPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<SurveyViewModelMapper> surveyMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.questionsInteractorProvider = questionsInteractorProvider;
    this.unreadMessagesInteractorProvider = unreadMessagesInteractorProvider;
    this.surveyMapperProvider = surveyMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public QuestionsListPresenter get() {
    // The constructor runs first, so the four base members are set only after it returns, through
    // the inject calls below.
    QuestionsListPresenter instance = newInstance(userInteractorProvider.get(), questionsInteractorProvider.get(), unreadMessagesInteractorProvider.get(), surveyMapperProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these providers.
   */
  public static QuestionsListPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<QuestionsInteractor> questionsInteractorProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<SurveyViewModelMapper> surveyMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new QuestionsListPresenter_Factory(userInteractorProvider, questionsInteractorProvider, unreadMessagesInteractorProvider, surveyMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Runs only the constructor. The four base-member injections that get performs are skipped here.
   */
  public static QuestionsListPresenter newInstance(UserInteractor userInteractor,
      QuestionsInteractor questionsInteractor, UnreadMessagesInteractor unreadMessagesInteractor,
      SurveyViewModelMapper surveyViewModelMapper) {
    return new QuestionsListPresenter(userInteractor, questionsInteractor, unreadMessagesInteractor, surveyViewModelMapper);
  }
}
