/*
 * Assigns a FuelAnalytics to the public fuelAnalytics field of an existing
 * ConfirmTransferFuelPresenter; it has to run before any confirmation result arrives, because
 * every result handler reports through that field.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ConfirmTransferFuelPresenter_MembersInjector implements MembersInjector<ConfirmTransferFuelPresenter> {
  public static void injectFuelAnalytics(ConfirmTransferFuelPresenter instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
