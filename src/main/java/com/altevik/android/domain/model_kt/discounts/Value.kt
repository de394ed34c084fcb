/*
 * Describes one discount entry, with styled title, validity and "more" texts, a priority, groups,
 * two descriptions, flags and a time window from dateFrom to dateTo.
 */
package com.altevik.android.domain.model_kt.discounts

/**
 * Only label and redirect are nullable, so consumers must handle entries that lack them.
 */
data class Value(
    val title: TextValue,
    val valid: TextValue,
    val more: TextValue,
    val analyticsEvent: String,
    val discountId: String,
    val priority: Int,
    val groups: List<Group>,
    val description: String,
    val personal: Boolean,
    val description2: String,
    val label: TextValue?,
    val redirect: Redirect?,
    val taxi: Boolean,
    val dateFrom: Long,
    val dateTo: Long
)
