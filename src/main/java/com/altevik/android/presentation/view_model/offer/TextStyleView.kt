/*
 * Text with primary and secondary colors; only color and backgroundColor can be reassigned after
 * construction.
 */
package com.altevik.android.presentation.view_model.offer

data class TextStyleView (
    val text: String?,
    var color: String?,
    val secondaryColor: String?,
    var backgroundColor: String?,
    val secondaryBackgroundColor: String?
)
