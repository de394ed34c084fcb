/*
 * Display model of one fuel discount offer: optional styled texts, a nullable list of GroupView
 * sections, flags and a dateFrom–dateTo range.
 */
package com.altevik.android.presentation.view_model.offer

/**
 * The private priority and secondaryBackgroundColor still count in equals, hashCode and copy.
 */
data class FuelDiscountView(
    val id : String,
    val title: TextStyleView?,
    val label: TextStyleView?,
    val groups: List<GroupView>?,
    val valid: TextStyleView?,
    val more: TextStyleView?,
    val description: String?,
    val description2: String?,
    val isTaxi: Boolean,
    val redirect: RedirectView?,
    val analyticsEvent: String?,
    val isPersonal: Boolean,
    private val priority: Int,
    val dateFrom: Long,
    val dateTo: Long,

    var backgroundColor: String?,
    private val secondaryBackgroundColor: String?,
)
