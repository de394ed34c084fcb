/*
 * A section model for an expandable list whose expanded flag is Compose state, so UI that reads
 * `isExpanded` recomposes when it changes.
 */
package com.altevik.android.eyeforaneye.ui.models

import androidx.compose.runtime.mutableStateOf

data class ExpListSectionUIModel(
    val id: String?,
    val title: String?,
    val description: String?,
    private val priority: Int?,
) {

    /**
     * Declared outside the constructor, so `equals`, `hashCode` and `copy` ignore it. A copy
     * always starts collapsed.
     */
    private val _isExpanded = mutableStateOf(false)

    var isExpanded: Boolean
        get() = _isExpanded.value
        set(value) { _isExpanded.value = value }

}
