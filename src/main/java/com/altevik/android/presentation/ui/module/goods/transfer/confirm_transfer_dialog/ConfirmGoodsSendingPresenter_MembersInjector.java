/*
 * Sets the public fuelAnalytics field on a presenter that already exists, because the constructor
 * does not take that dependency.
 */
package com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class ConfirmGoodsSendingPresenter_MembersInjector implements MembersInjector<ConfirmGoodsSendingPresenter> {

  public static void injectFuelAnalytics(ConfirmGoodsSendingPresenter instance, FuelAnalytics fuelAnalytics) {
    instance.fuelAnalytics = fuelAnalytics;
  }
}
