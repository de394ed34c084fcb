/*
 * Maps a Toka connect result from the domain layer into a ConnectUiModel. Absent scanDetails or
 * fields inside it become an empty price list and empty strings, each price item keeps its article
 * code and price, and the token passes through unchanged.
 */
package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaPriceListItemDomain
import com.altevik.android.okko_driver.ui.model.ConnectUiModel
import com.altevik.android.okko_driver.ui.model.PriceListItemUiModel

fun TokaConnectResultDomain.toUiModel(): ConnectUiModel {
    return ConnectUiModel(
        priceList = scanDetails?.priceList?.map { item ->
            item.toUiModel()
        }.orEmpty(),
        serviceName = scanDetails?.serviceName.orEmpty(),
        address = scanDetails?.address.orEmpty(),
        token = this.token
        )
}

private fun TokaPriceListItemDomain.toUiModel(): PriceListItemUiModel {
    return PriceListItemUiModel(articleCode, price)
}
