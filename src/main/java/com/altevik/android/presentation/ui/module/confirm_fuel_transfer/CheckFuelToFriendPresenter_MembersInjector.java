/*
 * Sets the public fuelAnalytics field on a presenter. The factory calls it after constructing the
 * presenter and after the base member injection.
 */
package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class CheckFuelToFriendPresenter_MembersInjector implements MembersInjector<CheckFuelToFriendPresenter> {
  public static void injectFuelAnalytics(CheckFuelToFriendPresenter instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
