/*
 * Plain string entries for a list, with a reassignable color and a private secondary color.
 */
package com.altevik.android.presentation.view_model.offer

data class ListStyleView(
    val items: List<String>?,
    var color: String?,
    private val secondaryColor: String?
)
