/*
 * Creates PartnersPresenter instances for Dagger. It holds seven providers that are resolved only
 * inside get(). The user interactor, partners interactor and view-model mapper go into the
 * presenter's constructor through newInstance. Permissions helper, trusted-device util, shared
 * prefs manager and logout listener are then set on the finished object through
 * BasePresenterImpl_MembersInjector. The static create method is the normal way to obtain this
 * factory, and newInstance builds a presenter without the base-class fields.
 */
package com.altevik.android.presentation.ui.module.partners.partners;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersPresenter_Factory implements Factory<PartnersPresenter> {
  /**
   * Constructor dependency; the order of the first three fields matches newInstance's parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PartnersInteractor> partnersIteractorProvider;

  private final Provider<PartnerViewModelMapper> partnerViewModelMapperProvider;

  /**
   * Field-injection dependency for BasePresenterImpl, used only after construction.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public PartnersPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PartnersInteractor> partnersIteractorProvider,
      Provider<PartnerViewModelMapper> partnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.partnersIteractorProvider = partnersIteractorProvider;
    this.partnerViewModelMapperProvider = partnerViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PartnersPresenter get() {
    // Every call builds a separate presenter and asks each provider again; sharing across calls
    // comes only from provider scoping.
    PartnersPresenter instance = newInstance(userInteractorProvider.get(), partnersIteractorProvider.get(), partnerViewModelMapperProvider.get());
    // Must follow construction because the injector writes into an existing instance, so the
    // presenter's constructor cannot use these four fields.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so an unresolved dependency fails at get(), not
   * here.
   */
  public static PartnersPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<PartnersInteractor> partnersIteractorProvider,
      Provider<PartnerViewModelMapper> partnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PartnersPresenter_Factory(userInteractorProvider, partnersIteractorProvider, partnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * The presenter returned here has no permissions helper, trusted-device util, prefs manager or
   * logout listener until something else sets them.
   */
  public static PartnersPresenter newInstance(UserInteractor userInteractor,
      PartnersInteractor partnersIteractor, PartnerViewModelMapper partnerViewModelMapper) {
    return new PartnersPresenter(userInteractor, partnersIteractor, partnerViewModelMapper);
  }
}
