/*
 * Builds FaqPresenter for Dagger. Each get() takes the four constructor dependencies from their
 * providers and creates the presenter through newInstance. It then sets four more dependencies
 * declared on BasePresenterImpl through BasePresenterImpl_MembersInjector. Every call returns a
 * new presenter, holding whatever the providers give at that moment. create wraps the eight
 * providers into a factory, and newInstance covers only construction, without member injection.
 */
package com.altevik.android.presentation.ui.module.faq;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.faq.FaqAnswerViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.faq.FaqViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  /**
   * The first four providers supply the FaqPresenter constructor arguments and stay unresolved
   * until get() runs.
   */
  private final Provider<FaqViewModelMapper> faqViewModelMapperProvider;

  private final Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider;

  private final Provider<FaqInteractor> faqInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * The remaining four providers feed field injection into the BasePresenterImpl part of the
   * presenter, not the constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  @Override
  public FaqPresenter get() {
    // Construction comes first because member injection needs an existing instance. The
    // UserInteractor goes to the constructor and on to BasePresenterImpl through super.
    FaqPresenter instance =
        newInstance(
            faqViewModelMapperProvider.get(),
            faqAnswerViewModelMapperProvider.get(),
            faqInteractorProvider.get(),
            userInteractorProvider.get());
    // All four fields are set before get() returns, so they are still unset while the constructor
    // runs and cannot be used there.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(
        instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(
        instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(
        instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(
        instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them, so no dependency is created until get().
   */
  public FaqPresenter_Factory(
      Provider<FaqViewModelMapper> faqViewModelMapperProvider,
      Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider,
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.faqViewModelMapperProvider = faqViewModelMapperProvider;
    this.faqAnswerViewModelMapperProvider = faqAnswerViewModelMapperProvider;
    this.faqInteractorProvider = faqInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Static counterpart of the constructor, and its argument order must match the constructor's.
   */
  public static FaqPresenter_Factory create(
      Provider<FaqViewModelMapper> faqViewModelMapperProvider,
      Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider,
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FaqPresenter_Factory(
        faqViewModelMapperProvider,
        faqAnswerViewModelMapperProvider,
        faqInteractorProvider,
        userInteractorProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Calls the four-argument constructor directly. A presenter made only this way lacks the four
   * BasePresenterImpl fields that get() injects.
   */
  public static FaqPresenter newInstance(
      FaqViewModelMapper faqViewModelMapper,
      FaqAnswerViewModelMapper faqAnswerViewModelMapper,
      FaqInteractor faqInteractor,
      UserInteractor userInteractor) {
    return new FaqPresenter(
        faqViewModelMapper, faqAnswerViewModelMapper, faqInteractor, userInteractor);
  }
}
