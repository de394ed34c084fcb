/*
 * Bundles a text value with primary and secondary text and background colors, all stored as
 * strings.
 */
package com.altevik.android.domain.model_kt.discounts

data class TextValue(
    val backgroundColor: String,
    val color: String,
    val secondaryBackgroundColor: String,
    val secondaryColor: String,
    val value: String
)
