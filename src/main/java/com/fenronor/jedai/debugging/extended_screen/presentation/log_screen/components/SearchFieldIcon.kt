/*
 * Holds a reusable composable lambda that draws the Material search icon for a search field.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

val searchFieldIcon = @Composable {
    // A null content description makes accessibility services treat the icon as decorative and
    // skip it.
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null
    )
}
