package com.altevik.android.presentation.ui.module.navigation.payments.base_payment;

import com.altevik.android.common.prefs.SharedPrefsPayments;

import dagger.MembersInjector;

/**
 * Dagger member injection for the payment presenters' field that the constructors do not take.
 */
public abstract class BasePaymentPresenter_MembersInjector<MPView extends BasePaymentContract.View> implements MembersInjector<BasePaymentPresenter<MPView>> {
  public static <MPView extends BasePaymentContract.View> void injectSharedPrefsPayments(
      BasePaymentPresenter<MPView> instance, SharedPrefsPayments sharedPrefsPayments) {
    instance.sharedPrefsPayments = sharedPrefsPayments;
  }
}
