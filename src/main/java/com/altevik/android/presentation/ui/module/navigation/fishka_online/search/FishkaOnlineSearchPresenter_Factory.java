/*
 * Builds FishkaOnlineSearchPresenter instances for Dagger from seven providers. get() fetches the
 * three constructor dependencies and creates the presenter through newInstance. It then hands the
 * four base presenter members to BasePresenterImpl_MembersInjector, so those members are still
 * unset while the constructor body runs. create() only stores providers; none is called until
 * get() runs.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.search;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaOnlineSearchPresenter_Factory implements Factory<FishkaOnlineSearchPresenter> {
  /**
   * Providers are read only inside get(), once per call, and never at construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider;

  private final Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider;

  /**
   * This and the next three providers feed member injection into BasePresenterImpl rather than the
   * constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Arguments must follow the field order; each provider is stored without any check.
   */
  public FishkaOnlineSearchPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider,
      Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.onlinePartnersInteractorProvider = onlinePartnersInteractorProvider;
    this.onlinePartnerViewModelMapperProvider = onlinePartnerViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FishkaOnlineSearchPresenter get() {
    // Every call constructs a fresh presenter; whether its dependencies are shared across calls
    // depends on how the providers are scoped.
    FishkaOnlineSearchPresenter instance = newInstance(userInteractorProvider.get(), onlinePartnersInteractorProvider.get(), onlinePartnerViewModelMapperProvider.get());
    // Member injection runs after construction in this order: permissions helper, trusted device
    // util, shared preferences manager, logout listener.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point returning a factory over the given providers, without invoking any of them.
   */
  public static FishkaOnlineSearchPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider,
      Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FishkaOnlineSearchPresenter_Factory(userInteractorProvider, onlinePartnersInteractorProvider, onlinePartnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Plain constructor call with the three constructor dependencies, used by get(). It performs no
   * member injection, so a presenter obtained only from here lacks the four base members.
   */
  public static FishkaOnlineSearchPresenter newInstance(UserInteractor userInteractor,
      OnlinePartnersInteractor onlinePartnersInteractor,
      OnlinePartnerViewModelMapper onlinePartnerViewModelMapper) {
    return new FishkaOnlineSearchPresenter(userInteractor, onlinePartnersInteractor, onlinePartnerViewModelMapper);
  }
}
