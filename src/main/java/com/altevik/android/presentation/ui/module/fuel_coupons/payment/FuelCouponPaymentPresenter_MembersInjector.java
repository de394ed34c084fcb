/*
 * Assigns the given FuelAnalytics straight into the presenter's fuelAnalytics field. The factory's
 * get() calls this as its final step, after base-class injection.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class FuelCouponPaymentPresenter_MembersInjector implements MembersInjector<FuelCouponPaymentPresenter> {
  public static void injectFuelAnalytics(FuelCouponPaymentPresenter instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
