/*
 * Draws one list entry for a DataUiModel: a row split into a wide text column and a narrow icon
 * column. Tapping anywhere on the row asks the caller to start editing and releases keyboard
 * focus. The text column stacks the name, the value and the name of the item's type. A delete icon
 * appears only when the item is a Local one and its value holds more than whitespace, so other
 * items and empty locals get a blank icon column.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.microsegmentItem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

@Composable
fun ItemLocal(
    manager: FocusManager,
    item: DataUiModel,
    onEditClick: (Boolean) -> Unit,
    onDeleteClick: () -> Unit = {}
) {
    // The weights 0.8 and 0.2 share the width left after the 8 dp padding, so the icon column
    // keeps a fixed fifth of the row even when it is empty.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable {
                // Always passes true, so the callback only signals that editing should begin;
                // clearing focus afterwards takes focus off whichever field held it.
                onEditClick(true)
                manager.clearFocus()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Column 80%
        Column(
            modifier = Modifier.weight(0.8f)
        ) {
            // Name, value and type stack from top to bottom in the order of these calls.
            NameSegmentText(item.name)
            ValueSegmentText(item.value)
            TypeText(item.type.name)
        }
        //Column 20% - icons
        Row(
            modifier = Modifier
                .weight(0.2f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Delete button only for local items with a non-blank value
            if (item.value.isNotBlank() && item is DataUiModel.Local) {
                // The icon has its own clickable, so a tap on it runs onDeleteClick instead of the
                // row's edit click; with the default empty lambda the tap does nothing.
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable(onClick = onDeleteClick),
                    tint = cornFlowerBlue
                )
            }
        }
    }
}
