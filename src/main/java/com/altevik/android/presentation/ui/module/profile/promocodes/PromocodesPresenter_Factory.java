/*
 * Builds PromocodesPresenter instances for Dagger injection. get() takes one object from each of
 * eight providers. The first four become constructor arguments through newInstance, and the last
 * four are then written into members inherited from the base presenter through
 * BasePresenterImpl_MembersInjector. Because construction comes before member injection, those
 * base members are still unset while the presenter's constructor runs. Every get() asks each
 * provider again, so whether two presenters share objects depends only on how the providers are
 * scoped.
 */
package com.altevik.android.presentation.ui.module.profile.promocodes;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.PromocodesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PromocodeViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and never a presenter, so each get() returns whatever the providers hand
 * out at that moment.
 */
public final class PromocodesPresenter_Factory implements Factory<PromocodesPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<PromocodesInteractor> promocodeInteractorProvider;

  private final Provider<PromocodeViewModelMapper> promocodeMapperProvider;

  /**
   * This provider and the three after it supply members of the base presenter, not constructor
   * arguments.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public PromocodesPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<PromocodesInteractor> promocodeInteractorProvider,
      Provider<PromocodeViewModelMapper> promocodeMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.promocodeInteractorProvider = promocodeInteractorProvider;
    this.promocodeMapperProvider = promocodeMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PromocodesPresenter get() {
    // The presenter is constructed first because the injector calls below need an existing
    // instance to write into.
    PromocodesPresenter instance = newInstance(userInteractorProvider.get(), infoMessagesInteractorProvider.get(), promocodeInteractorProvider.get(), promocodeMapperProvider.get());
    // The four base members are set in this fixed order, with one provider call each per
    // presenter.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static PromocodesPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<PromocodesInteractor> promocodeInteractorProvider,
      Provider<PromocodeViewModelMapper> promocodeMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PromocodesPresenter_Factory(userInteractorProvider, infoMessagesInteractorProvider, promocodeInteractorProvider, promocodeMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from ready objects without member injection, so a presenter made only this
   * way has none of the four base members set; get() is the path that also fills them.
   */
  public static PromocodesPresenter newInstance(UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor, PromocodesInteractor promocodeInteractor,
      PromocodeViewModelMapper promocodeMapper) {
    return new PromocodesPresenter(userInteractor, infoMessagesInteractor, promocodeInteractor, promocodeMapper);
  }
}
