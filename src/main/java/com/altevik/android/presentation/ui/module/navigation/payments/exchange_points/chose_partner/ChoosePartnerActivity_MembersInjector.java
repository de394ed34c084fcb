/*
 * Assigns exchange analytics directly into the field of an already built ChoosePartnerActivity;
 * until this is called the field keeps the value it held before.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner;

import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;

import dagger.MembersInjector;

public abstract class ChoosePartnerActivity_MembersInjector implements MembersInjector<ChoosePartnerActivity> {
  public static void injectExchangeAnalytics(ChoosePartnerActivity instance,
      ExchangePointsAnalytics exchangeAnalytics) {
    instance.exchangeAnalytics = exchangeAnalytics;
  }
}
