/*
 * Draws a header row with a fixed title and an arrow icon that toggles a shared Boolean state when
 * tapped. The arrow points up while filesVisible is true and down while it is false. Only the flag
 * changes here; whatever it shows or hides is decided by the caller that reads the same state.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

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

@Composable
fun LazyItemScope.FilesToggleItem(filesVisible: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the 32dp icon, which pushes the icon
        // to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = "Debug Report Files",
            fontSize = MaterialTheme.typography.h5.fontSize,
            fontWeight = FontWeight.Bold
        )
        Icon(
            imageVector = if (filesVisible.value) {
                Icons.Filled.ArrowDropUp
            } else {
                Icons.Filled.ArrowDropDown
            },
            contentDescription = null,
            modifier = Modifier
                .clickable { filesVisible.value = !filesVisible.value }
                .size(32.dp)
        )
    }
}
