package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import com.altevik.android.domain.model_kt.goods.GoodsItem

/**
 * Click callback passed to MyGoodsAdapter row binders: the tapped goods item and its row.
 */
fun interface OnItemClick {
    fun onItemClick(item: GoodsItem, view: View)
}
