/*
 * Header row for the debug report file list, with a tap target that flips a shared visibility
 * flag. The flag is a MutableState passed in by the caller, so toggling it here recomposes this
 * row and anything else that reads the same state.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class FileArrowItem(private val filesVisible: MutableState<Boolean>) {
    
    @Composable
    fun invoke(item: LazyItemScope) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the icon leaves over, which pushes the 32
            // dp icon to the end of the row.
            Text(
                text = "Debug Report Files",
                modifier = Modifier.weight(1f),
                fontSize = MaterialTheme.typography.h5.fontSize,
                fontWeight = FontWeight.Bold,
            )
            // Only the icon is clickable, and each tap negates the flag, so true becomes false and
            // back again.
            Icon(
                modifier =
                    Modifier
                        .clickable { filesVisible.value = !filesVisible.value }
                        .size(32.dp),
                imageVector =
                    if (filesVisible.value) {
                        Icons.Filled.ArrowDropUp
                    } else {
                        Icons.Filled.ArrowDropDown
                    },
                contentDescription = null,
            )
        }
    }
}
