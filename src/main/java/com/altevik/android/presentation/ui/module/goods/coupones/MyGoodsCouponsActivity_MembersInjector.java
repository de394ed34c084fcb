/*
 * Sets the public goodsAnalytics field of an existing MyGoodsCouponsActivity; this must happen
 * before initView, which uses the field.
 */
package com.altevik.android.presentation.ui.module.goods.coupones;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.MembersInjector;

public abstract class MyGoodsCouponsActivity_MembersInjector implements MembersInjector<MyGoodsCouponsActivity> {
    public static void injectGoodsAnalytics(MyGoodsCouponsActivity myGoodsCouponsActivity, GoodsAnalytics goodsAnalytics2) {
        myGoodsCouponsActivity.goodsAnalytics = goodsAnalytics2;
    }
}
