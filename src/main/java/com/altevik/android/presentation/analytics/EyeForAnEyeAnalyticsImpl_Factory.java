/*
 * Dagger factory that builds EyeForAnEyeAnalyticsImpl from a FenronorManager supplied by an
 * injected provider; create() wraps the provider, and newInstance() lets callers build the object
 * directly from a manager they already hold.
 */
package com.altevik.android.presentation.analytics;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() pulls a fresh FenronorManager from the provider and builds a new
 * EyeForAnEyeAnalyticsImpl; this factory caches nothing.
 */
public final class EyeForAnEyeAnalyticsImpl_Factory implements Factory<EyeForAnEyeAnalyticsImpl> {
  /**
   * Queried once per get(), so the provider's own scoping decides whether successive instances
   * share one manager.
   */
  private final Provider<FenronorManager> fenronorManagerProvider;

  public EyeForAnEyeAnalyticsImpl_Factory(Provider<FenronorManager> fenronorManagerProvider) {
    this.fenronorManagerProvider = fenronorManagerProvider;
  }

  public static EyeForAnEyeAnalyticsImpl_Factory create(
      Provider<FenronorManager> fenronorManagerProvider) {
    return new EyeForAnEyeAnalyticsImpl_Factory(fenronorManagerProvider);
  }

  public static EyeForAnEyeAnalyticsImpl newInstance(FenronorManager fenronorManager) {
    return new EyeForAnEyeAnalyticsImpl(fenronorManager);
  }

  @Override
  public EyeForAnEyeAnalyticsImpl get() {
    return newInstance(fenronorManagerProvider.get());
  }
}
