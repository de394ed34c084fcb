/*
 * Composable row for editing a boolean Moment: a name text field next to selectable "true" and
 * "false" labels. Each edit stores a copy of the item in newItemsMap under index.
 * isEnableState[index] records whether the name is non-blank.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

@Composable
fun BooleanMomentEdit(
    item: Moment.BooleanMoment,
    newItemsMap: SnapshotStateMap<Int, Moment>,
    index: Int,
    isEnableState: SnapshotStateMap<Int, Boolean>
) {
    // Remembered without keys, so it takes item.value only on first composition. The highlighted
    // label follows this local state, not later item values.
    val selectedTrue: MutableState<Boolean> = remember {mutableStateOf(item.value)}
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Written on every recomposition. A blank or whitespace-only name such as "  " sets false.
        isEnableState[index] = !item.name.isBlank()
        // The field shows item.name and keeps no text state of its own. Typed text appears only
        // once a recomposition passes in an item carrying the new name.
        OutlinedTextField(
            value = item.name,
            onValueChange = {
                newItemsMap[index] = item.copy(
                    name = it,
                )
            },
            modifier = Modifier.weight(0.5f),
            label = { Text(text = "Name") },
            isError = item.name.isBlank(),
            singleLine = true,
        )
        // The two 0.5 weights split the row evenly between the name field and the value choices.
        Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceAround) {
            val values = listOf(true, false)
            // The label matching selectedTrue is drawn blue at 25sp and the other black at 15sp. A
            // click updates both the local state and the map entry, copying the name from item as
            // passed in.
            values.forEach {
                boolean->
                Text(
                    text = "$boolean",
                    color = if(boolean == selectedTrue.value) cornFlowerBlue else Color.Black,
                    fontSize = if(boolean == selectedTrue.value) 25.sp else 15.sp,
                    modifier = Modifier
                        .padding(8.dp)
                        .selectable(
                            selected = boolean == selectedTrue.value,
                            onClick = {
                                selectedTrue.value = boolean
                                newItemsMap[index] = item.copy(
                                    value = boolean,
                                )
                            },
                        )
                )
            }
        }
    }
}
