/*
 * Dagger member injection for the activity: injectFuelAnalytics writes the given FuelAnalytics
 * into the activity's public field, which initView uses to log the page view.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class FuelTransferSendingActivity_MembersInjector
    implements MembersInjector<FuelTransferSendingActivity> {
  public static void injectFuelAnalytics(FuelTransferSendingActivity instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
