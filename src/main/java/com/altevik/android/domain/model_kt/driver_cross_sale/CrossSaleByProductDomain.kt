/*
 * Non-null item list and card alias; only cardType may be null.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class CrossSaleByProductDomain(
    val itemList: List<ItemDomain>,
    val cardAlias: String,
    val cardType: String?
)
