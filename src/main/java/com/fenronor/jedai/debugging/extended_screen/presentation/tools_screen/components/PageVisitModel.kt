/*
 * Pairs a page name with its count, both stored as strings.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

data class PageVisitModel(
    val pageName: String = "",
    val pageCounts: String = "",
)
