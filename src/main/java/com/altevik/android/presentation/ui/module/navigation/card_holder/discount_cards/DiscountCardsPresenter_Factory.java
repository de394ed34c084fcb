/*
 * Builds DiscountCardsPresenter objects for Dagger from eight providers. get() passes four of them
 * to the constructor (user, Fishka-card and discount-card interactors, plus the view-model
 * mapper). It then sets the permissions helper, trusted-device util, shared-prefs manager and
 * logout listener through BasePresenterImpl_MembersInjector. Member injection must follow
 * construction because it needs the instance. The providers are asked again on every get(), so any
 * sharing between presenters depends on the providers supplied.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.discount_card.DiscountCardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCardsPresenter_Factory implements Factory<DiscountCardsPresenter> {
  /**
   * The first four providers match the presenter constructor parameters in order.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<DiscountCardInteractor> discountCardInteractorProvider;

  private final Provider<DiscountCardViewModelMapper> discountCardViewModelMapperProvider;

  /**
   * This provider and the three below feed setter injection only, not the constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers; no dependency is created until get().
   */
  public DiscountCardsPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<DiscountCardInteractor> discountCardInteractorProvider,
      Provider<DiscountCardViewModelMapper> discountCardViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.discountCardInteractorProvider = discountCardInteractorProvider;
    this.discountCardViewModelMapperProvider = discountCardViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public DiscountCardsPresenter get() {
    // The argument order must match newInstance and the DiscountCardsPresenter constructor: user,
    // Fishka-card, discount-card, mapper.
    DiscountCardsPresenter instance = newInstance(userInteractorProvider.get(), fishkaCardInteractorProvider.get(), discountCardInteractorProvider.get(), discountCardViewModelMapperProvider.get());
    // These members are set after the constructor, so the presenter's constructor cannot use them.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static creation point for wiring code, equivalent to the constructor with the same eight
   * providers.
   */
  public static DiscountCardsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<DiscountCardInteractor> discountCardInteractorProvider,
      Provider<DiscountCardViewModelMapper> discountCardViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new DiscountCardsPresenter_Factory(
        userInteractorProvider,
        fishkaCardInteractorProvider,
        discountCardInteractorProvider,
        discountCardViewModelMapperProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Builds the presenter without the four base members; a caller using this directly must inject
   * them to match get().
   */
  public static DiscountCardsPresenter newInstance(UserInteractor userInteractor, FishkaCardInteractor fishkaCardInteractor, DiscountCardInteractor discountCardInteractor, DiscountCardViewModelMapper discountCardViewModelMapper) {
    return new DiscountCardsPresenter(userInteractor, fishkaCardInteractor, discountCardInteractor, discountCardViewModelMapper);
  }
}
