/*
 * Maps the three price-widget sizes to string keys; parse returns the matching entry, or null for
 * unknown or null input.
 */
package com.altevik.android.presentation.app_widgets.prices.models

enum class PricesWidgetSize(private val size: String) {
    SMALL(size = "small"),
    MEDIUM(size = "medium"),
    LARGE(size = "large");

    operator fun invoke() = size

    companion object {
        fun parse(size: String?) =
            entries.firstOrNull { it.size == size }
    }
}
