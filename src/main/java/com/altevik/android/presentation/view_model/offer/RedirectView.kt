/*
 * Plain value holder grouping a section type, an extra data string and a target URL.
 */
package com.altevik.android.presentation.view_model.offer

data class RedirectView(
    val typeSection: String,
    val extraData: String,
    val url: String,
)
