/*
 * Supplies FaqAnswerPresenter instances to Dagger. Each get() call asks all seven providers for a
 * value. It builds the presenter from the view-model mapper, the FAQ interactor and the user
 * interactor, then sets the four base-presenter members through BasePresenterImpl_MembersInjector
 * before returning it. The static create method only wraps the providers in a new factory.
 * newInstance runs the constructor alone, skipping member injection.
 */
package com.altevik.android.presentation.ui.module.faq.answer;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.faq.FaqAnswerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqAnswerPresenter_Factory implements Factory<FaqAnswerPresenter> {
  /**
   * One provider per dependency, in the order get() uses them. Values are resolved at call time,
   * not when the factory is built.
   */
  private final Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider;

  private final Provider<FaqInteractor> faqInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public FaqAnswerPresenter_Factory(
      Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider,
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.faqAnswerViewModelMapperProvider = faqAnswerViewModelMapperProvider;
    this.faqInteractorProvider = faqInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FaqAnswerPresenter get() {
    // Constructor arguments follow FaqAnswerPresenter's own parameter order: mapper, FAQ
    // interactor, user interactor. Swapping the two interactor providers would not compile, since
    // their types differ.
    FaqAnswerPresenter instance = newInstance(faqAnswerViewModelMapperProvider.get(), faqInteractorProvider.get(), userInteractorProvider.get());
    // These four members belong to the base presenter and are not constructor parameters, so they
    // are set after construction. The presenter is incomplete until the last one is assigned.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Builds the factory from the providers without calling any of them. No dependency is resolved
   * until get() runs.
   */
  public static FaqAnswerPresenter_Factory create(
      Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider,
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FaqAnswerPresenter_Factory(faqAnswerViewModelMapperProvider, faqInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor only. A presenter made here has no permissions helper, trusted device
   * util, prefs manager or logout listener unless those are injected afterwards.
   */
  public static FaqAnswerPresenter newInstance(FaqAnswerViewModelMapper faqAnswerViewModelMapper,
      FaqInteractor faqInteractor, UserInteractor userInteractor) {
    return new FaqAnswerPresenter(faqAnswerViewModelMapper, faqInteractor, userInteractor);
  }
}
