/*
 * Dagger helper that assigns the FuelAnalytics instance to the activity's public fuelAnalytics
 * field, which configureView needs set beforehand.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class ChooseFuelCouponVolumeActivity_MembersInjector implements MembersInjector<ChooseFuelCouponVolumeActivity> {

    public static void injectFuelAnalytics(ChooseFuelCouponVolumeActivity instance, FuelAnalytics fuelAnalytics) {
        instance.fuelAnalytics = fuelAnalytics;
    }
}
