package com.altevik.android.domain.model_kt.goods

import java.math.BigDecimal

/**
 * discount is oldValue minus value, and null whenever oldValue is null.
 */
data class Price(
    // цена продукта
    val value: BigDecimal,
    // цена продукта без скидки
    val oldValue: BigDecimal?,
    val discount: BigDecimal?,
    val balls: Int?,
    val discountLabel: String?
)
