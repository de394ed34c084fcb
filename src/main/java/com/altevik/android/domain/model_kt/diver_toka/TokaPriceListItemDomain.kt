/*
 * Links one article code to an integer price; neither may be null.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class TokaPriceListItemDomain(
    val articleCode: String,
    val price: Int
)
