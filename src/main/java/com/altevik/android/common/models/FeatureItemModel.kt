/*
 * Data class for one feature entry, with four read-only fields and three reassignable ones.
 */
package com.altevik.android.common.models

data class FeatureItemModel(
    val name: String?,
    val isEnabled: Boolean,
    val text: String?,
    val image: String?,
    var typeSection: String?,
    var extraData: String?,
    var url: String?
)
