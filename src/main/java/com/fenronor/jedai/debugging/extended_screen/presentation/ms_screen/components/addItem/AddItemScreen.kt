/*
 * Shows a modal form for entering a named value and its segment type, prefilled from an optional
 * existing item. Three remembered states hold the name, the value text and the selected type. Each
 * edit recomposes the dialog, which rechecks the value against the current type and recomputes
 * whether saving is allowed. Saving turns the three states into a new remote item, passes it to
 * the caller's callback and then sets the shared open flag to false, which the caller reads to
 * decide whether the dialog is shown.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.addItem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType.DECIMAL
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType.INTEGER
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType.STRING
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.SaveCloseBLock
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

@Composable
fun AddItemScreen(
    open: MutableState<Boolean>,
    item: DataUiModel?,
    onSaveClick: (item: DataUiModel) -> Unit
) {

    // remember has no key, so these fields are seeded from item only on first composition; a
    // different item passed later keeps the earlier text and type.
    val nameTextState = remember { mutableStateOf(item?.name ?: "") }
    val valueTextState = remember { mutableStateOf(item?.value ?: "") }
    val selectedSegmentType = remember { mutableStateOf(item?.type ?: STRING) }

    // Dismiss requests such as back presses or outside taps are ignored, so the dialog closes only
    // through the save and close callbacks below, which clear open.
    Dialog(onDismissRequest = { }) {
        Box(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(10)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OutlinedTextField(
                    value = nameTextState.value,
                    onValueChange = {
                        nameTextState.value = it
                    },
                    label = { Text("Name") },
                    isError = nameTextState.value.isEmpty(),
                    singleLine = true,
                    shape = RoundedCornerShape(20),
                    colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = cornFlowerBlue)
                )
                Spacer(modifier = Modifier.size(8.dp))
                OutlinedTextField(
                    value = valueTextState.value,
                    onValueChange = {
                        valueTextState.value = it
                    },
                    label = { Text("Value") },
                    isError = !valueTextState.value.isTypeOf(selectedSegmentType.value),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = when (selectedSegmentType.value) {
                            // Only STRING gets a text keyboard; INTEGER and DECIMAL both use the
                            // numeric keyboard.
                            STRING -> KeyboardType.Text
                            else -> KeyboardType.Number
                        }
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(20),
                    colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = cornFlowerBlue)
                )
                TypeSelector(selectedSegmentType)
                // The caller's callback runs before open is cleared, and save is enabled only when
                // the value parses for its type and the name has a non-whitespace character.
                SaveCloseBLock(
                    onSaveClick = {
                        onSaveClick(createItem(
                            nameTextState.value, valueTextState.value, selectedSegmentType.value)
                        )
                        open.value = false
                    },
                    onCloseClick = {
                        open.value = false
                    },
                    enabled = valueTextState.value.isTypeOf(selectedSegmentType.value)
                            && !nameTextState.value.isBlank()
                )
            }
        }
    }
}

/**
 * Always builds the Remote variant, even when the dialog was opened with an existing item.
 */
fun createItem(text: String, value: String, type: SegmentType): DataUiModel =
    DataUiModel.Remote(name = text, value = value, type = type)

/**
 * Checks by attempting a parse and catching the failure, so an empty string is invalid for every
 * type.
 */
private fun String.isTypeOf(type: SegmentType): Boolean {
    return when (type) {
        STRING -> this.isNotBlank()
        INTEGER -> {
            try {
                // Accepts only values in the Int range with an optional sign: "42" and "-7" pass,
                // while "1.5" or "3000000000" throw and yield false.
                this.toInt()
                true
            } catch (e: Exception) {
                false
            }
        }
        DECIMAL -> {
            try {
                this.toDouble()
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
