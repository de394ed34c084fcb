/*
 * Renders the micro-segment list screen and connects its UI to SegmentViewModel by sending
 * MicroSegmentScreenEvent values. On first composition it puts a custom top bar, with a search
 * toggle and field, into the shared topBarState and asks the view model for all micro-segments.
 * The view model's state drives the body: while downloading is true a loading view shows;
 * otherwise a list of items appears, whose edit action opens an add or edit dialog and whose
 * delete action sends a delete event. Search text, search visibility, the dialog flag and the
 * chosen item are remembered local states shared by the top bar, the list and the dialogs.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.components.SearchField
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.addItem.AddItemScreen
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.editItem.EditItemScreen
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.microsegmentItem.ItemLocal

@Composable
fun MicroSegmentScreen(
    viewModel : SegmentViewModel,
    topBarState: MutableState<TopBarState>
) {
    // Reads go through state.value, so reading items and downloading during composition makes the
    // screen recompose whenever the view model replaces the value.
    val state = viewModel.state

    // The MutableState itself, not its value, is passed to the add and edit dialogs, so they can
    // change the flag.
    val isOpenDialog = remember{ mutableStateOf(false) }

    // The item the dialog works on; it starts as an empty Local model and is replaced by the list
    // item whose edit action fires.
    val currentItem = remember { mutableStateOf<DataUiModel>(
        DataUiModel.Local()
    ) }

    val searchValue = remember { mutableStateOf("") }
    val searchVisibility = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // Built on every recomposition but published only once below. Its lambdas capture the
    // remembered searchValue and searchVisibility objects, so the installed bar still sees their
    // later values. Each text change or clear sends the current query to the view model, and the
    // counter shows the current item count as text.
    val localTopBar = TopBarState.Builder(
        title = "Micro-Segments",
        additionalContent = {
            SearchField(
                searchVisibility = searchVisibility.value,
                onValueChange = {
                    searchValue.value = it
                    viewModel.onEvent(MicroSegmentScreenEvent.SearchValueSegmentScreen(searchValue.value))
                },
                onClearClick = {
                    searchValue.value = ""
                    viewModel.onEvent(MicroSegmentScreenEvent.SearchValueSegmentScreen(searchValue.value))
                },
                searchQuery = searchValue.value,
                foundSizeCounter = state.value.items.size.toString()
            )
        },
        content = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier
                    .size(45.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
                    .clickable {
                        // Toggles the search field: a false value becomes true, and the next tap
                        // turns it back to false.
                        searchVisibility.value = !searchVisibility.value
                    },
                tint = Color.White
            )
        }
    )

    // Keyed on a constant, so this runs once when the screen enters composition and not on
    // recomposition: the top bar is installed and the full load requested a single time.
    LaunchedEffect(key1 = true){
        topBarState.value = localTopBar
        viewModel.onEvent(MicroSegmentScreenEvent.GetAllMicroSegments)
    }

    // An item without a name is a new one; otherwise it is being edited
    if (isOpenDialog.value) {
        // For example, a name of "" shows AddItemScreen, whose save sends AddNewMSegmentScreen; a
        // name of "abc" shows EditItemScreen, whose save sends SetMicroSegmentScreen.
        if (currentItem.value.name.isEmpty()) {
            AddItemScreen(
                open = isOpenDialog,
                item = currentItem.value,
                onSaveClick = {
                    viewModel.onEvent(
                        MicroSegmentScreenEvent.AddNewMSegmentScreen(
                            it
                        )
                    )
                },
            )
        } else {
            EditItemScreen(
                open = isOpenDialog,
                item = currentItem.value,
                onSaveClick = {
                    viewModel.onEvent(
                        MicroSegmentScreenEvent
                            .SetMicroSegmentScreen(
                                it
                            )
                    )
                },
            )
        }
    }

    // Scaffold supplies paddingValues; only the bottom inset is used, on the list.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                // Tapping outside a field dismisses the keyboard
                .pointerInput(Unit) {
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                    })
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This block and the one below use opposite flags, so the list and the loading view
            // swap places as downloading changes.
            AnimatedVisibility(visible = !state.value.downloading) {
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom = paddingValues.calculateBottomPadding())
                        .fillMaxSize()
                ) {
                    // The Boolean from onEditClick becomes the dialog flag, and the clicked item
                    // becomes currentItem, which then picks add or edit above.
                    items(state.value.items) { item ->
                        ItemLocal(
                            focusManager,
                            item,
                            onEditClick = {
                                isOpenDialog.value = it
                                currentItem.value = item
                            },
                            onDeleteClick = {
                                viewModel.onEvent(
                                    MicroSegmentScreenEvent
                                        .DeleteMSegmentScreen(item)
                                )
                            },)
                        Divider(
                            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                        )
                    }
                }
            }

            // Shown only while downloading is true, in place of the list.
            AnimatedVisibility(
                visible = state.value.downloading,
                content = ComposableSingletonsSegmentScreenKt.progressIndicator
            )
        }
    }
}
