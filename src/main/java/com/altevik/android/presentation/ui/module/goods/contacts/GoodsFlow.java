/*
 * Picks where a chosen contact leads: the sending screen or the payment screen.
 */
package com.altevik.android.presentation.ui.module.goods.contacts;

public enum GoodsFlow {
    GOODS_TRANSFER,
    BYU_GOODS_FOR_FRIEND
}
