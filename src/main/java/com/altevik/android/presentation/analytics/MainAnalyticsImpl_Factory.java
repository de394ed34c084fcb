/*
 * Dagger factory that builds MainAnalyticsImpl around a FenronorManager. get resolves the manager
 * from the stored provider at call time and passes it to newInstance, so each get constructs a new
 * analytics object.
 */
package com.altevik.android.presentation.analytics;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainAnalyticsImpl_Factory implements Factory<MainAnalyticsImpl> {
  private final Provider<FenronorManager> fenronorManagerProvider;

  public MainAnalyticsImpl_Factory(Provider<FenronorManager> provider) {
    this.fenronorManagerProvider = provider;
  }

  @Override
  public MainAnalyticsImpl get() {
    return newInstance(this.fenronorManagerProvider.get());
  }

  public static MainAnalyticsImpl_Factory create(Provider<FenronorManager> provider) {
    // The factory holds the manager's provider, so each caller gets a factory of its own.
    return new MainAnalyticsImpl_Factory(provider);
  }

  /**
   * Direct construction path that get also uses; a caller that already has a manager can skip the
   * provider.
   */
  public static MainAnalyticsImpl newInstance(FenronorManager fenronorManager) {
    return new MainAnalyticsImpl(fenronorManager);
  }
}
