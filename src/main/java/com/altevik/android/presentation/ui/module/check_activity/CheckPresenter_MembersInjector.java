/*
 * Sets CheckPresenter's two analytics fields by direct assignment for
 * CheckPresenter_Factory.get().
 */
package com.altevik.android.presentation.ui.module.check_activity;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.MembersInjector;

public abstract class CheckPresenter_MembersInjector implements MembersInjector<CheckPresenter> {

    /**
     * Writes the field directly, so it must be visible from this package.
     */
    public static void injectFuelAnalytics(CheckPresenter instance, FuelAnalytics fuelAnalytics) {
        instance.fuelAnalytics = fuelAnalytics;
    }

    public static void injectGoodsAnalytics(CheckPresenter instance, GoodsAnalytics goodsAnalytics) {
        instance.goodsAnalytics = goodsAnalytics;
    }
}
