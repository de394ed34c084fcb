/*
 * Supplies ChooseAZKListPresenter instances as a Dagger Factory. It holds seven providers: three
 * feed the presenter's constructor, and four feed BasePresenterImpl_MembersInjector. Each get()
 * call asks every provider once, builds the presenter through newInstance, then sets the
 * base-presenter members in a fixed order. Whether those values are fresh or shared is decided by
 * the providers, not here.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Kept immutable after construction, so one factory can serve any number of get() calls.
 */
public final class ChooseAZKListPresenter_Factory implements Factory<ChooseAZKListPresenter> {
  /**
   * The first three providers feed the constructor; the remaining four feed member injection in
   * get().
   */
  private final Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider;

  private final Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ChooseAZKListPresenter_Factory(
      Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider,
      Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.partnerAddressViewModelMapperProvider = partnerAddressViewModelMapperProvider;
    this.partnerAddressesInteractorProvider = partnerAddressesInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ChooseAZKListPresenter get() {
    // Only the mapper, the addresses interactor and the user interactor reach the constructor. The
    // four base members are handed over only after the constructor returns, so they are not
    // available while it runs.
    ChooseAZKListPresenter instance = newInstance(partnerAddressViewModelMapperProvider.get(), partnerAddressesInteractorProvider.get(), userInteractorProvider.get());
    // The injection order is permissions helper, trusted-device util, shared prefs, then logout
    // listener. Each provider is called exactly once per get().
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static ChooseAZKListPresenter_Factory create(
      Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider,
      Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChooseAZKListPresenter_Factory(partnerAddressViewModelMapperProvider, partnerAddressesInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter without member injection. A caller using this directly must supply the four
   * base-presenter members itself, as get() does.
   */
  public static ChooseAZKListPresenter newInstance(
      PartnerAddressViewModelMapper partnerAddressViewModelMapper,
      PartnerAddressesInteractor partnerAddressesInteractor, UserInteractor userInteractor) {
    return new ChooseAZKListPresenter(partnerAddressViewModelMapper, partnerAddressesInteractor, userInteractor);
  }
}
