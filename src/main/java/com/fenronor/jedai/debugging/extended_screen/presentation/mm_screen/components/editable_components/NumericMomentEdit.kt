/*
 * Shows one numeric key/value entry as two equal-width text fields and writes edits back into the
 * shared maps by index. The value field keeps its raw text in local state, so text that cannot be
 * parsed stays visible while newItemsMap only receives parsable numbers. isEnableState records
 * whether the entry is currently valid.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment

@Composable
fun NumericMomentEdit(
    item: Moment.NumericMoment,
    newItemsMap: SnapshotStateMap<Int, Moment>,
    index: Int,
    isEnableState: SnapshotStateMap<Int, Boolean>
) {
    // Raw text of the value field, seeded once from item.value. It is kept apart from the Moment
    // so partial input like "-" can be shown without being stored.
    val state = remember { mutableStateOf(item.value.toString()) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Set on each recomposition, so the flag follows the latest text and name. For example,
        // text "3.5" with name "speed" gives true, while "" or "abc" gives false.
        isEnableState[index] = !isNotFloat(state.value) && item.name.isNotBlank()

        OutlinedTextField(
            value = item.name,
            onValueChange = { newItemsMap[index] = item.copy(name = it) },
            modifier = Modifier.weight(0.5f),
            label = { Text("Key") },
            isError = item.name.isBlank(),
            singleLine = true,
        )
        // Each keystroke updates the local text, but the Moment in newItemsMap changes only when
        // the text parses. On invalid text the map keeps the last valid value while the field
        // shows the error.
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                state.value = it
                if(!isNotFloat(state.value)) newItemsMap[index] = item.copy(value = it.toFloat() ) },
            modifier = Modifier.weight(0.5f),
            label = { Text("Value") },
            isError = isNotFloat(state.value),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
        )
    }
}

/**
 * Returns true when the string cannot be parsed as a Double. Any exception, such as the one thrown
 * for an empty string, counts as not a number.
 */
fun isNotFloat(value: String) : Boolean{
    try {
        value.toDouble()
        return false
    }catch (e : Exception){
        return true
    }
}

/**
 * Key: value
 * 0.5/0.5
 */
