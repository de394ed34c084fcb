/*
 * Sets the injected analytics field directly on an existing FuelContactsActivity.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class FuelContactsActivity_MembersInjector implements MembersInjector<FuelContactsActivity> {
  // Writes the field as given, replacing any earlier value.
  public static void injectFuelAnalytics(FuelContactsActivity instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
