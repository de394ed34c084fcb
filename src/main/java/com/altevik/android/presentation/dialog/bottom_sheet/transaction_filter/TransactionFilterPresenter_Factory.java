/*
 * Dagger factory that builds the transaction filter presenter. It holds providers for the six
 * constructor dependencies and for four members declared on BasePresenterImpl. get() first builds
 * the presenter with newInstance and then injects the four base-class members through
 * BasePresenterImpl_MembersInjector. Each get() call reads every provider again, so whether
 * instances are shared depends on how those providers are bound.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionFilterPresenter_Factory implements Factory<TransactionFilterPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TransactionsInteractor> transactionsInteractorProvider;

  private final Provider<PartnersInteractor> partnersInteractorProvider;

  private final Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<PartnerViewModelMapper> partnersMapperProvider;

  /**
   * These four providers are not passed to the constructor; they are used only for member
   * injection after construction.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public TransactionFilterPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<TransactionsInteractor> transactionsInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PartnerViewModelMapper> partnersMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.transactionsInteractorProvider = transactionsInteractorProvider;
    this.partnersInteractorProvider = partnersInteractorProvider;
    this.relatedFishkaCardsInteractorProvider = relatedFishkaCardsInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.partnersMapperProvider = partnersMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Static entry point used by the component wiring; it does the same as the constructor.
   */
  public static TransactionFilterPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<TransactionsInteractor> transactionsInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PartnerViewModelMapper> partnersMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new TransactionFilterPresenter_Factory(userInteractorProvider, transactionsInteractorProvider, partnersInteractorProvider, relatedFishkaCardsInteractorProvider, fishkaCardInteractorProvider, partnersMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter without member injection, so the four base-class members are still unset
   * when it returns.
   */
  public static TransactionFilterPresenter newInstance(UserInteractor userInteractor,
      TransactionsInteractor transactionsInteractor, PartnersInteractor partnersInteractor,
      RelatedFishkaCardsInteractor relatedFishkaCardsInteractor, FishkaCardInteractor fishkaCardInteractor,
      PartnerViewModelMapper partnersMapper) {
    return new TransactionFilterPresenter(userInteractor, transactionsInteractor, partnersInteractor, relatedFishkaCardsInteractor, fishkaCardInteractor, partnersMapper);
  }

  @Override
  public TransactionFilterPresenter get() {
    // Construction comes before injection, so the base-class members are not available inside the
    // presenter constructor.
    TransactionFilterPresenter instance = newInstance(userInteractorProvider.get(), transactionsInteractorProvider.get(), partnersInteractorProvider.get(), relatedFishkaCardsInteractorProvider.get(), fishkaCardInteractorProvider.get(), partnersMapperProvider.get());
    // The four members are injected in a fixed order before the instance is returned to the
    // caller.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }
}
