/*
 * Sets CheckActivity's two analytics fields by direct assignment, with one static method per
 * field.
 */
package com.altevik.android.presentation.ui.module.check_activity;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.MembersInjector;

public abstract class CheckActivity_MembersInjector implements MembersInjector<CheckActivity> {

    /**
     * A direct field write, so the activity's field must stay non-private.
     */
    public static void injectFuelAnalytics(CheckActivity instance, FuelAnalytics fuelAnalytics) {
        instance.fuelAnalytics = fuelAnalytics;
    }

    public static void injectGoodsAnalytics(CheckActivity instance, GoodsAnalytics goodsAnalytics) {
        instance.goodsAnalytics = goodsAnalytics;
    }
}
