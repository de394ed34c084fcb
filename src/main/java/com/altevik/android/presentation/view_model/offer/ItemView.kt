/*
 * One offer entry made of nullable styled texts such as amount, currency and until, plus a
 * reassignable circleColor; secondaryCircleColor stays private.
 */
package com.altevik.android.presentation.view_model.offer

data class ItemView(
    val amount: TextStyleView?,
    val currency: TextStyleView?,
    val clarification: TextStyleView?,
    val description: TextStyleView?,
    var circleColor: String?,
    private val secondaryCircleColor: String?,
    val until: TextStyleView?,
    val title: TextStyleView?,
)
