/*
 * Dagger member injector for the payment activity; its static method assigns the analytics field
 * directly, which is why that field is public.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class FuelCouponPaymentActivity_MembersInjector implements MembersInjector<FuelCouponPaymentActivity> {
  public static void injectFuelAnalytics(FuelCouponPaymentActivity instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
