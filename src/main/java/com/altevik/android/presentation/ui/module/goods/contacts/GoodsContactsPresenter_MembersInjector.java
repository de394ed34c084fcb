/*
 * Assigns the presenter's public analytics field after construction, because that dependency is
 * injected as a field rather than passed to the constructor.
 */
package com.altevik.android.presentation.ui.module.goods.contacts;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class GoodsContactsPresenter_MembersInjector implements MembersInjector<GoodsContactsPresenter> {
  public static void injectFuelAnalytics(GoodsContactsPresenter instance,
      FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
