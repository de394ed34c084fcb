/*
 * Shows a remote configuration as colour-highlighted JSON, one lazy-list row per line, with a
 * compact and a full view switched by a toggle, plus a search that marks one matching line and
 * steps between matches. ToolConfigScreen owns all the state and passes the same MutableState
 * objects to SearchFieldAdv, SearchableText and DropMenu, which read and write them directly. On
 * first composition it installs its top bar, asks the view model to show the remote config and
 * collects the view model's events into a handler that fills both JSON strings. searchCounter
 * holds matching line indices, while nextItem is a position inside that list, not a line index.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.ToggleButton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Empties the query and the match list; nextItem keeps its value, but with the list empty
 * needToMark returns false before it indexes anything.
 */
internal fun clearSearch(
    searchQuery: MutableState<String>,
    searchCounter: MutableState<List<Int>>,
) {
    searchQuery.value = ""
    searchCounter.value = emptyList()
}

/**
 * Shows the menu while state is true, and a dismiss request sets it back to false; the two items
 * only invoke their callbacks.
 */
@Composable
private fun DropMenu(
    state: MutableState<Boolean>,
    onRefreshClick: () -> Unit = {},
    onCopyClick: () -> Unit = {},
) {
    DropdownMenu(
        expanded = state.value,
        onDismissRequest = { state.value = false },
        modifier = Modifier.width(IntrinsicSize.Max),
    ) {
        // Keyed on the callback, so the wrapper lambda is rebuilt only when the caller passes a
        // different callback instance.
        DropdownMenuItem(
            onClick = remember(onRefreshClick) {
                { onRefreshClick() }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = "Refresh") }

        DropdownMenuItem(
            onClick = remember(onCopyClick) { { onCopyClick() } },
        ) {
            Text(text = "Copy")
        }
    }
}

/**
 * Animated search box shown in the top bar while searchVisibility is true; typing writes
 * searchQuery, which restarts the match search in ToolConfigScreen, and its trailing counter steps
 * through searchCounter and scrolls the shared list.
 */
@Composable
private fun SearchFieldAdv(
    searchVisibility: MutableState<Boolean>,
    searchCounter: MutableState<List<Int>>,
    lcState: LazyListState,
    nextItem: MutableState<Int>,
    searchQuery: MutableState<String>
) = AnimatedVisibility(
    modifier =
        Modifier.padding(
            horizontal = 8.dp,
        ),
    visible = searchVisibility.value,
    enter = fadeIn() + expandVertically(),
    exit = fadeOut() + shrinkVertically(),
) {
    OutlinedTextField(
        value = searchQuery.value,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 8.dp,
                ),
        onValueChange = remember(searchQuery) {
            { query -> searchQuery.value = query }
        },
        leadingIcon = {
            Icon(
                modifier = Modifier.size(45.dp),
                tint = Color.Gray,
                imageVector = Icons.Filled.Search,
                contentDescription = null,
            )
        },
        trailingIcon = {
            val coroutineScope = rememberCoroutineScope()
            SearchCounter(
                searchCounter = searchCounter.value,
                moveUp = {
                    searchCounter.value.apply {
                        if (nextItem.value < this.lastIndex) nextItem.value += 1
                        coroutineScope.launch { lcState.animateScrollToItem(this@apply[nextItem.value]) }
                    }
                },
                moveDown = {
                    searchCounter.value.apply {
                        if (nextItem.value > 0) nextItem.value -= 1
                        coroutineScope.launch { lcState.animateScrollToItem(this@apply[nextItem.value]) }
                    }
                },
            )
        },
        colors =
            TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.White,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Gray,
            ),
        shape =
            RoundedCornerShape(
                30.dp,
            ),
    )
}

/**
 * True only for the line that is the current match; the emptiness check comes first so the list is
 * not indexed when there are no matches.
 */
private fun needToMark(searchCounter: MutableState<List<Int>>, nextItem: MutableState<Int>, index: Int): Boolean {
    return searchCounter.value.isNotEmpty() && searchCounter.value[nextItem.value] == index
}

/**
 * Each row's index equals its line number in configJson, which is the same numbering the search
 * effect stores in searchCounter, so marks and scroll targets line up.
 */
@Composable
internal fun SearchableText(
    lcState: LazyListState,
    configJson: String,
    searchCounter: MutableState<List<Int>>,
    searchQuery: MutableState<String>,
    nextItem: MutableState<Int>
) = LazyColumn(
    modifier = Modifier.fillMaxWidth(),
    state = lcState,
) {
    val lines = configJson.split("\n")
    itemsIndexed(
        items = lines,
    ) { index, line ->
        val className = JSONTokenType.fromString(line).styleClassName()

        val modifier =
            if (needToMark(searchCounter, nextItem, index)) {
                // The current match gets a green background; every other line keeps the bare
                // modifier.
                Modifier.background(Color.Green)
            } else {
                Modifier
            }

        ClickableText(
            modifier = modifier,
            text = line.jsonParseHighlight(className),
            onClick = {
                if (lines[index].contains(searchQuery.value)) {
                    searchCounter.value
                        .takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            searchCounter.value.indexOf(index).takeIf { it >= 0 }?.let { nextItem.value = it }
                        }
                }
            },
        )
    }
}

/**
 * Screen entry point: builds the top bar, loads the config through the view model and lays out the
 * toggle above the two searchable views.
 */
@Composable
fun ToolConfigScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavHostController,
    topBarState: MutableState<TopBarState>,
) {
    val scaffoldState = rememberScaffoldState()
    // Text of the compact view; it and fullConfigJson start empty and are filled by
    // ToolConfigEventHandler from the view model's events.
    val configJson = remember { mutableStateOf("") }
    val fullConfigJson = remember { mutableStateOf("") }
    val searchQuery = remember { mutableStateOf("") }
    val searchVisibility = remember { mutableStateOf(false) }
    val isFullJsonView = remember { mutableStateOf(false) }
    val lcState = rememberLazyListState()
    // Position inside searchCounter of the highlighted match, reset to 0 whenever the query
    // changes.
    val nextItem = remember { mutableIntStateOf(0) }
    val searchCounter = remember { mutableStateOf(emptyList<Int>()) }
    val dropDownMenuState = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The builder captures the state objects rather than their current values, so the bar
    // installed once by the first effect still sees later changes.
    val localTopBar =
        TopBarState.Builder(
            "Config",
            false,
            onClickBack = {
                navigation.navigateUp()
            },
            additionalContent = {
                SearchFieldAdv(
                    searchVisibility,
                    searchCounter,
                    lcState,
                    nextItem,
                    searchQuery,
                )
            },
            content = {
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(
                                    45.dp,
                                ).align(Alignment.CenterVertically)
                                .padding(end = 20.dp)
                                .clickable(
                                    onClick = remember {
                                        {
                                            // Opening the search field clears any earlier query
                                            // first; closing it leaves the query, so matches stay
                                            // marked.
                                            if (!searchVisibility.value) searchQuery.value = ""
                                            searchVisibility.value = !searchVisibility.value
                                        }
                                    },
                                ),
                        tint = Color.White,
                    )
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(
                                    45.dp,
                                ).align(Alignment.CenterVertically)
                                .padding(end = 20.dp)
                                .clickable(
                                    onClick = remember {
                                        { dropDownMenuState.value = !dropDownMenuState.value }
                                    },
                                ),
                        tint = Color.White,
                    )

                    // Copy reads the isFullJsonView flag at click time and copies the text of
                    // whichever view is active.
                    DropMenu(
                        dropDownMenuState,
                        onRefreshClick = FetchRemoteConfigAction(viewModel),
                        onCopyClick = {
                            copyToClipboard(
                                context,
                                if (isFullJsonView.value) {
                                    fullConfigJson.value
                                } else {
                                    configJson.value
                                },
                            )
                        },
                    )
                }
            },
        )

    // Keyed on a constant, so it runs once while this screen stays in composition; collectLatest
    // suspends for as long as the flow runs, so the top bar and the show request must come before
    // it.
    LaunchedEffect(true) {
        topBarState.value = localTopBar
        viewModel.apply {
            onEvent(ToolScreenEvent.ShowRemoteConfig(context))
            eventFlow.collectLatest(ToolConfigEventHandler(configJson, fullConfigJson, scaffoldState))
        }
    }

    // Restarts on every query change, cancelling any earlier run that is still scrolling.
    LaunchedEffect(searchQuery.value) {
        val matchingLines = ArrayList<Int>()
        // Searches only the active view's text; the effect is keyed on the query alone, so
        // switching views does not rerun it here.
        val contentLines = (
            if (isFullJsonView.value) {
                fullConfigJson
            } else {
                configJson
            }
        ).value
        // Needs at least two characters; for query "ur" over the lines "{", "\"url\": 1" and "}"
        // only index 1 matches, so searchCounter becomes [1].
        if (searchQuery.value.length > 1) {
            contentLines.split("\n").mapIndexed { index, line ->
                if (line.contains(searchQuery.value)) {
                    matchingLines.add(index)
                }
            }
            searchCounter.value = matchingLines
        } else {
            searchCounter.value = emptyList()
        }
        // Starts at the first match and scrolls to it, or to the top of the list when nothing
        // matched.
        nextItem.intValue = 0
        lcState.animateScrollToItem(if (matchingLines.isNotEmpty()) matchingLines.first() else 0)
    }

    Scaffold(scaffoldState = scaffoldState) { paddingValue ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValue)
                    .padding(8.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 8.dp,
                        ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The toggle action is remembered once and gets the view flag together with the
                // query and match list.
                ToggleButton(
                    modifier =
                        Modifier
                            .weight(0.7f),
                    action = remember { ToggleFullJsonView(isFullJsonView, searchQuery, searchCounter) },
                )
            }

            // Both views share lcState, nextItem and searchCounter, so the scroll position and the
            // current match carry over when the toggle switches views.
            AnimatedVisibility(
                visible = !isFullJsonView.value,
                enter = fadeIn(),
            ) {
                SearchableText(
                    lcState,
                    configJson.value,
                    searchCounter,
                    searchQuery,
                    nextItem,
                )
            }

            AnimatedVisibility(
                visible = isFullJsonView.value,
                enter = fadeIn(),
            ) {
                SearchableText(
                    lcState,
                    fullConfigJson.value,
                    searchCounter,
                    searchQuery,
                    nextItem,
                )
            }
        }
    }
}
