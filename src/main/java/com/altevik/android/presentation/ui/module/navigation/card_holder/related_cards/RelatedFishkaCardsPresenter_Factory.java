/*
 * Builds RelatedFishkaCardsPresenter instances for Dagger's dependency graph. The constructor
 * stores seven javax.inject Providers. get() asks three of them for the presenter's constructor
 * arguments and the other four for values it then sets through BasePresenterImpl_MembersInjector.
 * create is the static entry point that wraps the Providers in a factory, while newInstance builds
 * a presenter from ready values without any member injection. Nothing is cached, so every get()
 * call yields a fresh presenter.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.RelatedFishkaCardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RelatedFishkaCardsPresenter_Factory implements Factory<RelatedFishkaCardsPresenter> {
  /**
   * The first three Providers feed the presenter's constructor, in the same order newInstance
   * takes its parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider;

  private final Provider<RelatedFishkaCardViewModelMapper> relatedFishkaCardViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * This Provider and the three around it supply base presenter values that are set after
   * construction rather than passed to the constructor.
   */
  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Providers are stored unresolved, so each get() call does its own lookup and receives whatever
   * the Providers return at that moment.
   */
  public RelatedFishkaCardsPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider,
      Provider<RelatedFishkaCardViewModelMapper> relatedFishkaCardViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.relatedFishkaCardsInteractorProvider = relatedFishkaCardsInteractorProvider;
    this.relatedFishkaCardViewModelMapperProvider = relatedFishkaCardViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public RelatedFishkaCardsPresenter get() {
    // Constructor arguments are resolved and the presenter is created before any base value is
    // injected, so the presenter's constructor cannot rely on the four injected values.
    RelatedFishkaCardsPresenter instance = newInstance(userInteractorProvider.get(), relatedFishkaCardsInteractorProvider.get(), relatedFishkaCardViewModelMapperProvider.get());
    // Each injection resolves its Provider once per get() call. If a Provider throws, get() exits
    // without returning the partly injected presenter.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that passes the seven Providers straight through in the
   * same order.
   */
  public static RelatedFishkaCardsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider,
      Provider<RelatedFishkaCardViewModelMapper> relatedFishkaCardViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new RelatedFishkaCardsPresenter_Factory(userInteractorProvider, relatedFishkaCardsInteractorProvider, relatedFishkaCardViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from already resolved values only, so a caller using it directly skips the
   * four base injections that get() performs.
   */
  public static RelatedFishkaCardsPresenter newInstance(UserInteractor userInteractor,
      RelatedFishkaCardsInteractor relatedFishkaCardsInteractor,
      RelatedFishkaCardViewModelMapper relatedFishkaCardViewModelMapper) {
    return new RelatedFishkaCardsPresenter(userInteractor, relatedFishkaCardsInteractor, relatedFishkaCardViewModelMapper);
  }
}
