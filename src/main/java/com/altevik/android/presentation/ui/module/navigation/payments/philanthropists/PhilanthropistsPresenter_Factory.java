/*
 * Builds PhilanthropistsPresenter instances for dependency injection from seven stored providers.
 * Each get call asks every provider once and passes the user interactor, charity interactor and
 * view-model mapper to the constructor. It then sets the permissions helper, trusted-device util,
 * shared-prefs manager and logout listener on the new instance through the base presenter's member
 * injector. Because those four are assigned after construction, nothing in the presenter's
 * constructor can rely on them. create only wraps the constructor, and newInstance returns a
 * presenter whose base-class fields are still unset.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.philanthropists;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.ParticipantViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhilanthropistsPresenter_Factory implements Factory<PhilanthropistsPresenter> {
  /**
   * The first three providers supply constructor arguments; the last four feed member injection.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CharityInteractor> charityInteractorProvider;

  private final Provider<ParticipantViewModelMapper> participantViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Providers are stored as given and not called here, so no dependency is built until get runs.
   */
  public PhilanthropistsPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<ParticipantViewModelMapper> participantViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.charityInteractorProvider = charityInteractorProvider;
    this.participantViewModelMapperProvider = participantViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PhilanthropistsPresenter get() {
    // Each call yields a new presenter, so two callers never share one instance through get.
    PhilanthropistsPresenter instance = newInstance(userInteractorProvider.get(), charityInteractorProvider.get(), participantViewModelMapperProvider.get());
    // All four setters run, in the order written, before the instance is returned.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static PhilanthropistsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<ParticipantViewModelMapper> participantViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PhilanthropistsPresenter_Factory(userInteractorProvider, charityInteractorProvider, participantViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Parameter order must match the presenter's constructor: user interactor, charity interactor,
   * then mapper.
   */
  public static PhilanthropistsPresenter newInstance(UserInteractor interactor,
      CharityInteractor charityInteractor,
      ParticipantViewModelMapper participantViewModelMapper) {
    return new PhilanthropistsPresenter(interactor, charityInteractor, participantViewModelMapper);
  }
}
