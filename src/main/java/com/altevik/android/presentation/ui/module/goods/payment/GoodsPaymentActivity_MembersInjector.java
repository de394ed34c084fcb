package com.altevik.android.presentation.ui.module.goods.payment;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.MembersInjector;

/**
 * Assigns the injected analytics straight to the activity's public field.
 */
public abstract class GoodsPaymentActivity_MembersInjector implements MembersInjector<GoodsPaymentActivity> {
  public static void injectGoodsAnalytics(GoodsPaymentActivity instance, GoodsAnalytics goodsAnalytics) {
    instance.goodsAnalytics = goodsAnalytics;
  }
}
