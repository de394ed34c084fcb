/*
 * Builds FishkaOnlinePresenter instances for Dagger's dependency graph. The constructor stores
 * eight javax.inject Providers. get() resolves four of them for the presenter's constructor and
 * the other four for values set afterwards through BasePresenterImpl_MembersInjector. create wraps
 * the Providers in a factory, while newInstance builds a presenter from ready values and skips
 * member injection entirely. Nothing is cached, so every get() call yields a new presenter with
 * its own category list and pending category id.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerCategoryViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FishkaOnlinePresenter_Factory implements Factory<FishkaOnlinePresenter> {
  /**
   * The first four Providers match FishkaOnlinePresenter's constructor parameters in order. The
   * user and info messages interactors go on to its base info-popup presenter, and the mapper and
   * partners interactor are kept by the presenter itself.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<OnlinePartnerCategoryViewModelMapper> onlinePartnerCategoryViewModelMapperProvider;

  private final Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider;

  /**
   * This Provider and the three after it supply base presenter values that are set after
   * construction.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Providers are kept unresolved, so dependencies are looked up afresh on each get() call.
   */
  public FishkaOnlinePresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<OnlinePartnerCategoryViewModelMapper> onlinePartnerCategoryViewModelMapperProvider,
      Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.onlinePartnerCategoryViewModelMapperProvider = onlinePartnerCategoryViewModelMapperProvider;
    this.onlinePartnersInteractorProvider = onlinePartnersInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FishkaOnlinePresenter get() {
    // The constructor arguments are resolved in parameter order before the presenter exists. A
    // Provider that throws here prevents any presenter from being built.
    FishkaOnlinePresenter instance = newInstance(userInteractorProvider.get(), infoMessagesInteractorProvider.get(), onlinePartnerCategoryViewModelMapperProvider.get(), onlinePartnersInteractorProvider.get());
    // Base values are injected only after construction. The presenter's constructor only calls its
    // super constructor and stores the mapper and interactor, so it does not depend on these
    // values.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that forwards the eight Providers unchanged and in the
   * same order.
   */
  public static FishkaOnlinePresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<OnlinePartnerCategoryViewModelMapper> onlinePartnerCategoryViewModelMapperProvider,
      Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FishkaOnlinePresenter_Factory(userInteractorProvider, infoMessagesInteractorProvider, onlinePartnerCategoryViewModelMapperProvider, onlinePartnersInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from already resolved values. Callers using it directly must set the four
   * base values themselves, because only get() injects them.
   */
  public static FishkaOnlinePresenter newInstance(UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor,
      OnlinePartnerCategoryViewModelMapper onlinePartnerCategoryViewModelMapper,
      OnlinePartnersInteractor onlinePartnersInteractor) {
    return new FishkaOnlinePresenter(userInteractor, infoMessagesInteractor, onlinePartnerCategoryViewModelMapper, onlinePartnersInteractor);
  }
}
