/*
 * Builds OrderRewardSuccessViewModel instances for Dagger. The Application provider supplies the
 * constructor argument, and the logger provider's value is then passed to the new instance through
 * BaseViewModel_MembersInjector.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success;

import android.app.Application;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRewardSuccessViewModel_Factory implements Factory<OrderRewardSuccessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public OrderRewardSuccessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public OrderRewardSuccessViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model.
    // Construction has to come first because the logger is set on the instance that already
    // exists.
    OrderRewardSuccessViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static OrderRewardSuccessViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
    return new OrderRewardSuccessViewModel_Factory(applicationProvider, fenronorLoggerProvider);
  }

  /**
   * Runs only the constructor, so a caller using this directly must set the logger itself.
   */
  public static OrderRewardSuccessViewModel newInstance(Application application) {
    return new OrderRewardSuccessViewModel(application);
  }
}
