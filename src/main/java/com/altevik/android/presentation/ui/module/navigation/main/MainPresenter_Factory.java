/*
 * Builds MainPresenter objects for Dagger from fifteen providers. get() draws eleven values and
 * passes them through newInstance() into the MainPresenter constructor. It then sets four more
 * base presenter members on the finished object through BasePresenterImpl_MembersInjector.
 * create() and the constructor take the same fifteen providers in the same positional order, so
 * any change to one must be made to the other. newInstance() builds a presenter with none of the
 * four base members set.
 */
package com.altevik.android.presentation.ui.module.navigation.main;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only providers and never a built presenter, so each get() call constructs a
 * new MainPresenter with new provider lookups.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The first eleven provider fields feed the MainPresenter constructor, in the order
   * newInstance() takes its parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider;

  private final Provider<ConfigureInteractor> configureInteractorProvider;

  private final Provider<UserViewModelMapper> userViewModelMapperProvider;

  /**
   * Supplies the SharedPrefsDataManager passed to the constructor. The base presenter field gets
   * its value from the separate basePresenterSharedPrefsDataManagerProvider, and each provider is
   * asked through its own get() call.
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

  private final Provider<RedirectUtil> redirectUtilProvider;

  private final Provider<FenronorManager> fenronorManagerProvider;

  /**
   * This provider and the three after it are not constructor arguments. get() reads them only
   * after construction, to fill base presenter members.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> basePresenterSharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores each provider as given and resolves none of them, so no dependency is created until
   * get() runs.
   */
  public MainPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<UserViewModelMapper> userViewModelMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<RedirectUtil> redirectUtilProvider, Provider<FenronorManager> fenronorManagerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> basePresenterSharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.unreadMessagesInteractorProvider = unreadMessagesInteractorProvider;
    this.configureInteractorProvider = configureInteractorProvider;
    this.userViewModelMapperProvider = userViewModelMapperProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.okkoDriverInteractorProvider = okkoDriverInteractorProvider;
    this.redirectUtilProvider = redirectUtilProvider;
    this.fenronorManagerProvider = fenronorManagerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.basePresenterSharedPrefsDataManagerProvider = basePresenterSharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public MainPresenter get() {
    // The presenter is fully constructed before any base member is set. While the constructor
    // runs, permissionsHelper, trustedDeviceUtil, the base SharedPrefsDataManager and
    // logoutListener are still unset, so constructor code cannot depend on them.
    MainPresenter instance = newInstance(userInteractorProvider.get(), infoMessagesInteractorProvider.get(), fishkaCardInteractorProvider.get(), unreadMessagesInteractorProvider.get(), configureInteractorProvider.get(), userViewModelMapperProvider.get(), sharedPrefsDataManagerProvider.get(), sectionsInteractorProvider.get(), okkoDriverInteractorProvider.get(), redirectUtilProvider.get(), fenronorManagerProvider.get());
    // Fills the base presenter members from the last four providers. The instance is returned only
    // after all four have been set.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    // Reads basePresenterSharedPrefsDataManagerProvider here, not the
    // sharedPrefsDataManagerProvider that fed the constructor.
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, basePresenterSharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It passes all fifteen providers through unchanged and
   * in the same order.
   */
  public static MainPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider,
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<UserViewModelMapper> userViewModelMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<RedirectUtil> redirectUtilProvider, Provider<FenronorManager> fenronorManagerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> basePresenterSharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new MainPresenter_Factory(userInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, unreadMessagesInteractorProvider, configureInteractorProvider, userViewModelMapperProvider, sharedPrefsDataManagerProvider, sectionsInteractorProvider, okkoDriverInteractorProvider, redirectUtilProvider, fenronorManagerProvider, permissionsHelperProvider, trustedDeviceUtilProvider, basePresenterSharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor with eleven already resolved values. Unlike get(), it sets none of the
   * four base presenter members.
   */
  public static MainPresenter newInstance(UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor,
      FishkaCardInteractor fishkaCardInteractor,
      UnreadMessagesInteractor unreadMessagesInteractor,
      ConfigureInteractor configureInteractor, UserViewModelMapper userViewModelMapper,
      SharedPrefsDataManager sharedPrefsDataManager, SectionsInteractor sectionsInteractor,
      OkkoDriverInteractor okkoDriverInteractor, RedirectUtil redirectUtil,
      FenronorManager fenronorManager) {
    return new MainPresenter(userInteractor, infoMessagesInteractor, fishkaCardInteractor, unreadMessagesInteractor, configureInteractor, userViewModelMapper, sharedPrefsDataManager, sectionsInteractor, okkoDriverInteractor, redirectUtil, fenronorManager);
  }
}
