/*
 * Supplies static setters that write four dependencies straight into PaymentsFragment fields, so
 * those fields must stay visible within this package.
 */
package com.altevik.android.presentation.ui.module.navigation.payments;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.MembersInjector;

/**
 * Never instantiated. Callers use the static methods, each of which overwrites its target field
 * with whatever value it receives, null included, and without any check.
 */
public abstract class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
   public static void injectFenronorManager(PaymentsFragment instance, FenronorManager fenronorManager) {
      instance.fenronorManager = fenronorManager;
   }

   public static void injectExchangeAnalytics(PaymentsFragment instance, ExchangePointsAnalytics exchangeAnalytics) {
      instance.exchangeAnalytics = exchangeAnalytics;
   }

   public static void injectGoodsAnalytics(PaymentsFragment instance, GoodsAnalytics goodsAnalytics) {
      instance.goodsAnalytics = goodsAnalytics;
   }

   public static void injectSharedPrefsDataManager(PaymentsFragment instance, SharedPrefsDataManager sharedPrefsDataManager) {
      instance.sharedPrefsDataManager = sharedPrefsDataManager;
   }
}
