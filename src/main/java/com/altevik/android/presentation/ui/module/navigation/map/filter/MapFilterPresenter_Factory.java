/*
 * Builds MapFilterPresenter instances: three providers supply the constructor arguments, and four
 * more supply BasePresenterImpl members that are written through BasePresenterImpl_MembersInjector
 * right after construction. create wraps the seven providers in a factory, get resolves them and
 * assembles a presenter, and newInstance holds the bare constructor call that get relies on. The
 * factory keeps no state beyond its final provider fields, so one factory can serve any number of
 * get calls.
 */
package com.altevik.android.presentation.ui.module.navigation.map.filter;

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

public final class MapFilterPresenter_Factory implements Factory<MapFilterPresenter> {
  /**
   * The first three providers feed the constructor, and the remaining four feed base-class members
   * after construction, so this split must match the presenter's constructor signature.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PartnersInteractor> partnersInteractorProvider;

  private final Provider<PartnerViewModelMapper> partnerViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public MapFilterPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<PartnerViewModelMapper> partnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.partnersInteractorProvider = partnersInteractorProvider;
    this.partnerViewModelMapperProvider = partnerViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public MapFilterPresenter get() {
    // Each get call constructs a new presenter and asks every provider again. Java evaluates the
    // arguments left to right, so userInteractorProvider is queried first and
    // partnerViewModelMapperProvider last.
    MapFilterPresenter instance = newInstance(userInteractorProvider.get(), partnersInteractorProvider.get(), partnerViewModelMapperProvider.get());
    // Member injection runs only after the constructor has returned, so these four base fields are
    // still unset inside the MapFilterPresenter constructor, and code that needs them must run
    // later.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the seven providers to the constructor, in the same
   * order.
   */
  public static MapFilterPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<PartnerViewModelMapper> partnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new MapFilterPresenter_Factory(userInteractorProvider, partnersInteractorProvider, partnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Performs the construction step with ready objects and no providers. A presenter made this way
   * has its base members unset until they are injected separately.
   */
  public static MapFilterPresenter newInstance(UserInteractor userInteractor,
      PartnersInteractor partnersInteractor,
      PartnerViewModelMapper partnerViewModelMapper) {
    return new MapFilterPresenter(userInteractor, partnersInteractor, partnerViewModelMapper);
  }
}
