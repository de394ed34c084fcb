/*
 * Draws a section header row whose whole area is clickable and passes taps to the caller's
 * callback, with the title filling the free width and an icon after it for the expanded state.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.section.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite11Normal

@Composable
fun SectionHeader(modifier: Modifier, text: String, expanded: Boolean, onHeaderClicked: () -> Unit) {
    Row(
        modifier = modifier.clickable { onHeaderClicked.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the title take all width the icon leaves, which pushes the icon to the
        // row's end edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = pixelStyleWhite11Normal(20.dp)
        )
        // Only the icon depends on the flag; the caller owns the state and decides what a tap
        // changes.
        if (expanded) {
            ExpandedSectionIcon(modifier = Modifier)
        } else {
            CollapsedSectionIcon(modifier = Modifier)
        }
    }
}
