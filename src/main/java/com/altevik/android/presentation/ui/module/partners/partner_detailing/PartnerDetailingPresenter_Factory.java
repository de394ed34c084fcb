/*
 * Builds PartnersDetailing presenters for Dagger by combining constructor arguments with
 * base-class field injection. The constructor only stores seven providers, and none of them is
 * queried until get() runs. get() first pulls three values to construct the presenter through
 * newInstance. It then pulls the remaining four and writes them into the new object through
 * BasePresenterImpl_MembersInjector. Construction has to come first because the injector needs an
 * existing instance to write into.
 */
package com.altevik.android.presentation.ui.module.partners.partner_detailing;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PointSchemaViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDetailingPresenter_Factory implements Factory<PartnerDetailingPresenter> {
  /**
   * The first three providers feed the PartnerDetailingPresenter constructor, in the same order as
   * newInstance's parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PartnersInteractor> partnersInteractorProvider;

  private final Provider<PointSchemaViewModelMapper> pointSchemaViewModelMapperProvider;

  /**
   * This provider and the three after it are not constructor arguments; get() uses them only to
   * fill fields declared on BasePresenterImpl.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public PartnerDetailingPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<PointSchemaViewModelMapper> pointSchemaViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.partnersInteractorProvider = partnersInteractorProvider;
    this.pointSchemaViewModelMapperProvider = pointSchemaViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PartnerDetailingPresenter get() {
    // Every call builds a new presenter and calls get() on each provider again, so whether
    // dependencies are shared between presenters depends only on how each Provider is scoped.
    PartnerDetailingPresenter instance = newInstance(userInteractorProvider.get(), partnersInteractorProvider.get(), pointSchemaViewModelMapperProvider.get());
    // These fields are still unset while the constructor runs, so nothing in the constructor can
    // rely on them; the four inject calls do not depend on one another's order.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and resolves nothing, so a missing binding shows up on the first
   * get() rather than here.
   */
  public static PartnerDetailingPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<PointSchemaViewModelMapper> pointSchemaViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PartnerDetailingPresenter_Factory(userInteractorProvider, partnersInteractorProvider, pointSchemaViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Returns a presenter whose four base-class fields are unset; a caller that uses this directly
   * instead of get() must supply them some other way.
   */
  public static PartnerDetailingPresenter newInstance(UserInteractor userInteractor,
      PartnersInteractor partnersInteractor,
      PointSchemaViewModelMapper pointSchemaViewModelMapper) {
    return new PartnerDetailingPresenter(userInteractor, partnersInteractor, pointSchemaViewModelMapper);
  }
}
