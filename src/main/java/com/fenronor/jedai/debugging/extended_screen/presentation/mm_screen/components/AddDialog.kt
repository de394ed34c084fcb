/*
 * A Compose dialog edits a named group of moments. It copies the incoming MomentUi's moments into
 * a keyed state map, draws one editor row per entry, and passes a new MomentUi built from the name
 * field and the map's values to onSaveClick. Each editor receives the shared map, its own key and
 * a validity map, so edits and validation flags land in the same state the Save button reads.
 * Dismissing, Close and Save all close the dialog by setting show to false on the shared
 * DialogState, so the caller decides whether it stays composed.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment
import com.fenronor.jedai.debugging.extended_screen.domain.model.MomentUi
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.DialogState
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.BooleanMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.LocationMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.NumericMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.TextMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.TypeSelector
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.FenronorButton

/**
 * open is read for the starting name and moments, and written to close the dialog; onSaveClick
 * gets the edited result before the dialog closes.
 */
@Composable
fun AddMicroMomentDialog(
    open: MutableState<DialogState>,
    onSaveClick: (MomentUi) -> Unit
) {
    // These labels must match the branches in the TypeSelector handler and the selectedType values
    // below; a label with no matching branch does nothing when picked.
    val typeItems = listOf("String", "Boolean", "Location", "Numeric")
    // Keys are row ids, not list positions: after a Delete the keys can have gaps, such as {0, 2}.
    val newItemsMap = remember {
        mutableStateMapOf<Int, Moment>()
    }
    // remember has no key, so the name is taken from open only on first composition; later changes
    // to open.value.momentUi do not reset it.
    val nameTextState = remember {
        mutableStateOf(open.value.momentUi.identifier)
    }
    // Holds one validity flag per row key. A row with no entry counts as valid, because Save only
    // checks for a false value.
    val isEnabledState = remember { mutableStateMapOf<Int, Boolean>() }
    // The constant key makes this run once, after the first composition, so the rows appear from
    // the next frame. List positions become the keys: three moments give keys 0, 1 and 2.
    LaunchedEffect(true){
        open.value.momentUi.moments.forEachIndexed { index, moment ->
            newItemsMap[index] = moment
        }
    }

    val scrollState = rememberScrollState()

    // Fires on a back press or a tap outside the dialog, and only hides it through the shared
    // state.
    Dialog(onDismissRequest = {
        open.value = open.value.copy(show = false)
    }) {
        // The fixed 500dp height leaves the moment list below to scroll inside the space left
        // under the buttons and the name field.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(8.dp)
                .height(500.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                FenronorButton(
                    modifier = Modifier
                        .weight(0.3f)
                        .padding(5.dp),
                    onClick = { open.value = open.value.copy(show = false) },
                    text = "Close"
                )
                // A new key is the highest key plus one, so keys {0, 2} give 3 and an empty map
                // gives -1 + 1 = 0. Add is disabled once the map holds five entries.
                FenronorButton(
                    modifier = Modifier
                        .weight(0.3f)
                        .padding(5.dp),
                    onClick = {
                        newItemsMap[(newItemsMap.keys.maxOrNull() ?: -1) + 1] = Moment.TextMoment()
                    },
                    text = "Add",
                    enabled = newItemsMap.size < 5
                )
                // Save is disabled while any row is flagged invalid or the name is blank. The
                // moments are passed in the map's iteration order, not sorted by key.
                FenronorButton(
                    modifier = Modifier
                        .weight(0.3f)
                        .padding(5.dp),
                    onClick = {
                        onSaveClick.invoke(
                            MomentUi(
                                nameTextState.value, newItemsMap.values.toList()
                            )
                        )
                        open.value = open.value.copy(show = false)
                    },
                    text = "Save",
                    enabled = !isEnabledState.values.contains(false) && nameTextState.value.isNotBlank()
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The error outline uses the same blank check that disables Save.
                OutlinedTextField(
                    value = nameTextState.value,
                    onValueChange = { nameTextState.value = it },
                    label = { Text(text = "Name") },
                    shape = RoundedCornerShape(50),
                    isError = nameTextState.value.isBlank()
                )

            }
            Spacer(modifier = Modifier.size(10.dp))
            // Only this inner column scrolls, so the buttons and the name field stay in place.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // index is the row's map key, and the editors, type switcher and Delete all use it.
                newItemsMap.entries.forEach { moment ->
                    val index = moment.key
                    // Each row records its own type locally, so its TypeSelector shows that
                    // row's type.
                    var selectedType = ""
                    // Each branch both draws the editor for the stored subtype and sets the label
                    // that TypeSelector shows for this row.
                    when (val moment1 = moment.value) {
                        is Moment.TextMoment -> {
                            TextMomentEdit(moment1, newItemsMap, index, isEnabledState)
                            selectedType = "String"
                        }

                        is Moment.BooleanMoment -> {
                            BooleanMomentEdit(moment1, newItemsMap, index, isEnabledState)
                            selectedType = "Boolean"
                        }

                        is Moment.NumericMoment -> {
                            NumericMomentEdit(moment1, newItemsMap, index, isEnabledState)
                            selectedType = "Numeric"
                        }

                        is Moment.LocationMoment -> {
                            LocationMomentEdit(moment1, newItemsMap, index, isEnabledState)
                            selectedType = "Location"
                        }

                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Picking a type replaces the entry with a fresh default moment of that
                        // type, so the row's earlier values are lost. Its isEnabledState flag is
                        // not touched here and keeps its last value until that row's editor
                        // changes it.
                        TypeSelector(
                            typeItems = typeItems, onClick = { type ->
                                when (type) {
                                    "String" -> {
                                        newItemsMap[index] =
                                            Moment.TextMoment()
                                    }

                                    "Numeric" -> {
                                        newItemsMap[index] =
                                            Moment.NumericMoment()
                                    }

                                    "Boolean" -> {
                                        newItemsMap[index] =
                                            Moment.BooleanMoment()
                                    }

                                    "Location" -> {
                                        newItemsMap[index] =
                                            Moment.LocationMoment()
                                    }
                                }
                            }, selectedType = selectedType
                        )
                        Icon(
                            imageVector = Icons.Filled.Delete,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                // The row's validity flag is removed together with the row, so a
                                // false flag left by a deleted invalid row cannot keep Save
                                // disabled.
                                newItemsMap.remove(moment.key)
                                isEnabledState.remove(moment.key)
                            }
                        )
                    }
                    Divider(modifier = Modifier.padding(8.dp))
                }
            }
        }
    }
}
