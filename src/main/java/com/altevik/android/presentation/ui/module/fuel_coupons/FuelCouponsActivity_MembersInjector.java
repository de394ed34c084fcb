package com.altevik.android.presentation.ui.module.fuel_coupons;

import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

/**
 * Dagger assigns the injected fields directly. fenronorManager and fuelAnalytics must therefore stay
 * non-private, and this class must stay in the same package.
 */
public abstract class FuelCouponsActivity_MembersInjector implements MembersInjector<FuelCouponsActivity> {
  public static void injectFenronorManager(FuelCouponsActivity instance, FenronorManager fenronorManager) {
    instance.fenronorManager = fenronorManager;
  }

  public static void injectFuelAnalytics(FuelCouponsActivity instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
