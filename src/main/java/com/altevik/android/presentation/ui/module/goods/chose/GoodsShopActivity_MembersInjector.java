/*
 * Dagger member-injection helper that writes a GoodsAnalytics instance straight into the
 * activity's public field through a static method.
 */
package com.altevik.android.presentation.ui.module.goods.chose;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.MembersInjector;

public abstract class GoodsShopActivity_MembersInjector implements MembersInjector<GoodsShopActivity> {
  public static void injectGoodsAnalytics(GoodsShopActivity instance, GoodsAnalytics goodsAnalytics) {
    instance.goodsAnalytics = goodsAnalytics;
  }
}
