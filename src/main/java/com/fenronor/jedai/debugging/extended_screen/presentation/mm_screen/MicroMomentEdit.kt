/*
 * Shows a form for creating or editing a micro moment: a name field plus up to five typed rows,
 * each held as a Moment under an integer key in a state map. On launch it sets the top bar, asks
 * the view model for the moment named by the argument, then listens for OnMomentReceived to copy
 * that moment's rows into the map. Each row's edit component writes back into the shared row map
 * and into a map of validity flags under the same key. Save is enabled only when no flag is false
 * and the name is not blank. Save sends SaveMicroMoment and then returns to the list route.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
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
import androidx.navigation.NavController

import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment
import com.fenronor.jedai.debugging.extended_screen.domain.model.MomentUi
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.BooleanMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.LocationMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.NumericMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.TextMomentEdit
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components.TypeSelector
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.FenronorButton

import kotlinx.coroutines.flow.collectLatest

/**
 * A null moment stands for an empty name, which is also what GetMicroMoment receives.
 * viewModel.editState.value must be a MicroMomentsStateEdit on first composition and whenever
 * OnMomentReceived arrives, or the casts below throw ClassCastException.
 */
@Composable
fun MicroMomentEdit(
    moment: String? = null,
    viewModel: MicroMomentViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    // These strings must match the when branches in the type selector callback and the values
    // written to each row's type.
    val typeItems = listOf("String", "Boolean", "Location", "Numeric")
    // Row keys are not kept dense: deleting a row leaves a gap, and Add always uses the largest
    // key plus one.
    val newItemsMap = remember { mutableStateMapOf<Int, Moment>() }
    // The initial name comes from the edit state's moment identifier, or is empty when there is
    // none; the launched effect then overwrites it with the argument.
    val nameTextState = remember {
        mutableStateOf(
            (viewModel.editState.value as MicroMomentsStateEdit).moment?.identifier ?: ""
        )
    }
    // Validity flags per row key, set by the edit components. A row with no entry counts as valid,
    // because Save only checks that no value is false.
    val isEnabledState = remember {
        mutableStateMapOf<Int, Boolean>()
    }
    val scrollState = rememberScrollState()

    // The effect restarts whenever the moment argument changes. Collection starts only after
    // onEvent has returned, and collectLatest keeps this coroutine suspended for as long as the
    // effect lives.
    LaunchedEffect(moment) {
        topBarState.value =
            TopBarState.Builder("Add/Edit \n MicroMoment", false, navigation::navigateUp)
        nameTextState.value = moment ?: ""
        viewModel.onEvent(MicroMomentEvent.GetMicroMoment(moment ?: ""))
        // Received rows are stored under their list index, so existing keys are overwritten but
        // higher keys survive. For example, if the map holds keys 0 to 3 and a moment with two
        // rows arrives, keys 0 and 1 are replaced and keys 2 and 3 stay.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is MicroMomentViewModel.UIEvent.OnMomentReceived -> {
                    (viewModel.editState.value as MicroMomentsStateEdit).moment?.toMomentUi()?.moments?.forEachIndexed { index, moment ->
                        newItemsMap[index] = moment
                    }
                }
                else -> {}
            }
        }
    }

    Scaffold(
        bottomBar = {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // popBackStack with inclusive false returns to the list destination if it is on
                // the back stack. When it is not there, popBackStack returns false and the list is
                // navigated to instead.
                FenronorButton(modifier = Modifier
                    .weight(0.3f)
                    .padding(5.dp), onClick = {
                    if (!navigation.popBackStack(MicroMomentScreens.MicroMomentList.route, false)) {
                        navigation.navigate(MicroMomentScreens.MicroMomentList.route)
                    }
                }, text = "Close")
                // The new key is the largest existing key plus one, or 0 for an empty map. Keys
                // {0, 2} give 3. The last argument is true only while fewer than five rows exist.
                FenronorButton(modifier = Modifier
                    .weight(0.3f)
                    .padding(5.dp), onClick = {
                    newItemsMap[(newItemsMap.keys.maxOrNull() ?: -1) + 1] = Moment.TextMoment()
                }, text = "Add", newItemsMap.size < 5)
                // The rows are taken from the map's values in its iteration order, not sorted by
                // key. Navigation happens right after onEvent returns, without waiting for any
                // result of the save.
                FenronorButton(modifier = Modifier
                    .weight(0.3f)
                    .padding(5.dp), onClick = {
                    viewModel.onEvent(
                        MicroMomentEvent.SaveMicroMoment(
                            MomentUi(
                                nameTextState.value,
                                newItemsMap.values.toList()
                            ).toCustomMicroMoment()
                        )
                    )
                    if (!navigation.popBackStack(MicroMomentScreens.MicroMomentList.route, false)) {
                        navigation.navigate(MicroMomentScreens.MicroMomentList.route)
                    }
                }, text = "Save", !isEnabledState.values.contains(false) && !nameTextState.value.isBlank()
                )
            }
        },
        content = { paddingValues ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(
                        start = 8.dp, top = 8.dp, end = 8.dp,
                        bottom = paddingValues.calculateBottomPadding()
                    )
            ) {
                Spacer(modifier = Modifier.size(10.dp))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // This is the same blank-name condition that keeps Save disabled, so the red
                    // field shows why saving is blocked.
                    val isError = nameTextState.value.isBlank()
                    OutlinedTextField(value = nameTextState.value,
                        onValueChange = {
                            nameTextState.value = it
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(text = "Name") },
                        isError = isError,
                        shape = RoundedCornerShape(50)
                    )
                }

                Spacer(modifier = Modifier.size(10.dp))
                // Only this inner column scrolls, so the name field stays in place while the rows
                // scroll beneath it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(8.dp)
                ) {
                    // The edit components, the type selector and the delete icon all use
                    // item.key as the map key.
                    newItemsMap.entries.forEachIndexed { index, item ->
                        var rowType = ""
                        // The subtype of each stored moment picks its editor. Every editor
                        // receives the row's key as index, so its edits land in the same map entry
                        // and validity slot.
                        when (val type = item.value) {
                            is Moment.TextMoment -> {
                                TextMomentEdit(type, newItemsMap, item.key, isEnabledState)
                                // Each row records its own type locally, so the TypeSelector in a
                                // row receives that row's type.
                                rowType = "String"
                            }
                            is Moment.BooleanMoment -> {
                                BooleanMomentEdit(
                                    item = type, newItemsMap = newItemsMap, index = item.key, isEnableState = isEnabledState
                                )
                                rowType = "Boolean"
                            }
                            is Moment.NumericMoment -> {
                                NumericMomentEdit(
                                    item = type, newItemsMap = newItemsMap, index = item.key, isEnableState = isEnabledState
                                )
                                rowType = "Numeric"
                            }
                            is Moment.LocationMoment -> {
                                LocationMomentEdit(
                                    item = type,
                                    newItemsMap = newItemsMap,
                                    index = item.key,
                                    isEnableState = isEnabledState
                                )
                                rowType = "Location"
                            }
                        }

                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Keyed on the map key, the callback stays the same for a row
                            // across recompositions. Picking a type replaces the entry with a
                            // default-constructed moment, so values entered under the old type are
                            // dropped.
                            TypeSelector(typeItems,onClick = remember(item.key) { { type: String ->
                                when (type) {
                                    "String" ->
                                        newItemsMap[item.key] = Moment.TextMoment()
                                    "Numeric" ->
                                        newItemsMap[item.key] = Moment.NumericMoment()
                                    "Boolean" ->
                                        newItemsMap[item.key] = Moment.BooleanMoment()
                                    "Location" ->
                                        newItemsMap[item.key] = Moment.LocationMoment()
                                }
                            } }, selectedType = rowType)
                            // Deleting clears both the row and its validity flag. Without the
                            // second removal, a deleted invalid row would keep Save disabled.
                            Icon(imageVector = Icons.Filled.Delete, contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        newItemsMap.remove(item.key)
                                        isEnabledState.remove(item.key)
                                    })
                        }
                        // A divider follows every row, including the last one.
                        Divider(modifier = Modifier.padding(8.dp))
                    }
                }
            }
        }
    )
}
