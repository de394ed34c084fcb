/*
 * Assigns exchange analytics straight into an existing ChangePointsProcessActivity's field; the
 * field changes only when this is called, and each call replaces the earlier value.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send;

import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;

import dagger.MembersInjector;

public abstract class ChangePointsProcessActivity_MembersInjector implements MembersInjector<ChangePointsProcessActivity> {
  public static void injectExchangeAnalytics(ChangePointsProcessActivity instance,
      ExchangePointsAnalytics exchangeAnalytics) {
    instance.exchangeAnalytics = exchangeAnalytics;
  }
}
