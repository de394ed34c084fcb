package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The number of lines that match the search, with arrows that move to the next (up) or previous
 * (down) match. The arrows show only while there is a match.
 */
@Composable
fun SearchCounter(
    searchCounter: List<Int>,
    moveUp: () -> Unit,
    moveDown: () -> Unit,
) {
    Row(modifier = Modifier.padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = searchCounter.size.toString(), color = Color.Gray)
        if (searchCounter.isNotEmpty()) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = moveUp),
                tint = Color.Gray,
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = moveDown),
                tint = Color.Gray,
            )
        }
    }
}
