/*
 * Shows one text key/value entry as two equal-width text fields. Each edit replaces the entry at
 * index in newItemsMap with a copy of item carrying the new key or value. Both fields are flagged
 * as errors when blank, and isEnableState[index] is refreshed on each recomposition to show
 * whether both are filled.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment

@Composable
fun TextMomentEdit(
    item: Moment.TextMoment,
    newItemsMap: SnapshotStateMap<Int, Moment>,
    index: Int,
    isEnableState: SnapshotStateMap<Int, Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Set during composition from the item passed in this pass. An entry with name "a" and
        // value " " is disabled, because whitespace-only text counts as blank.
        isEnableState[index] = item.name.isNotBlank() && item.value.isNotBlank()

        OutlinedTextField(
            value = item.name,
            onValueChange = { newItemsMap[index] = item.copy(name = it) },
            modifier = Modifier.weight(0.5f),
            label = { Text("Key") },
            isError = item.name.isBlank(),
            singleLine = true,
        )
        // Unlike the numeric editor there is no local text state. The field displays item.value
        // directly, so what it shows follows the Moment the caller passes in.
        OutlinedTextField(
            value = item.value,
            onValueChange = { newItemsMap[index] = item.copy(value = it) },
            modifier = Modifier.weight(0.5f),
            label = { Text("Value") },
            isError = item.value.isBlank(),
            singleLine = true,
        )
    }
}

/**
 * Key: value
 * 0.5/0.5
 */
