/*
 * Builds PromoCodesViewModel instances under Dagger's Factory contract from five Providers. The
 * constructor and create() only store the providers; the real work happens in get(), which pulls
 * four dependencies for the constructor and then sets the logger through
 * BaseViewModel_MembersInjector. Every get() call asks each provider again, so whether two view
 * models share a dependency depends on how those providers are scoped, not on this class.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list;

import android.app.Application;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesViewModel_Factory implements Factory<PromoCodesViewModel> {
  /**
   * The application, interactor, preferences and analytics providers feed the constructor; the
   * logger provider is used only for member injection after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPreferencesDataManagerProvider;

  private final Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public PromoCodesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesDataManagerProvider,
      Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
    this.sharedPreferencesDataManagerProvider = sharedPreferencesDataManagerProvider;
    this.promoCodesAnalyticsProvider = promoCodesAnalyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public PromoCodesViewModel get() {
    // Provider order must match the PromoCodesViewModel constructor's parameter order, which
    // newInstance forwards unchanged.
    PromoCodesViewModel instance = newInstance(applicationProvider.get(), promoCodesInteractorProvider.get(), sharedPreferencesDataManagerProvider.get(), promoCodesAnalyticsProvider.get());
    // The logger is set only after the constructor returns, so code running inside the
    // PromoCodesViewModel constructor cannot see it when built through this factory.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static PromoCodesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesDataManagerProvider,
      Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new PromoCodesViewModel_Factory(applicationProvider, promoCodesInteractorProvider, sharedPreferencesDataManagerProvider, promoCodesAnalyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Calling newInstance directly skips the logger injection done in get(), leaving that base field
   * unset.
   */
  public static PromoCodesViewModel newInstance(Application application,
      PromoCodesInteractor promoCodesInteractor, SharedPrefsDataManager sharedPreferencesDataManager,
      PromoCodesAnalyticsImpl promoCodesAnalytics) {
    return new PromoCodesViewModel(application, promoCodesInteractor, sharedPreferencesDataManager, promoCodesAnalytics);
  }
}
