/*
 * Sets the public fuelAnalytics field on a presenter that already exists; the factory calls this
 * after construction.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class FuelContactsPresenter_MembersInjector implements MembersInjector<FuelContactsPresenter> {
  public static void injectFuelAnalytics(FuelContactsPresenter instance, FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
