/*
 * Holds a redirect target as three strings: section type, URL and extra data.
 */
package com.altevik.android.domain.model_kt.discounts

data class RedirectValue(
    val typeSection: String,
    val url: String,
    val extraData: String
)
