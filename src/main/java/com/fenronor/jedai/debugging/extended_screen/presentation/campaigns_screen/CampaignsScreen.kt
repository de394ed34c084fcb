/*
 * Renders the campaign list screen from a view model. It collects the view model's state flows,
 * builds a top bar with a search field and search/refresh icons, and turns each user action into a
 * CampaignsEvent. On first composition it publishes that top bar into the shared topBarState and
 * asks for a sync when no items are loaded yet. The downloading flag switches the body between the
 * filter chips with the list and a full-screen progress box. Icons is a BoxScope extension so it
 * can align itself inside the box that the top bar's content lambda provides.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components.CampaignItem
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components.ChipGroup
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.components.SearchField
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState

@Composable
fun CampaignsScreen(
    viewModel: CampaignsScreenViewModel,
    topBarState: MutableState<TopBarState>,
    onDetailsClick: (String) -> Unit
) {
    // The context is read here because LocalContext is only readable in composable scope; the
    // click lambdas and the launched effect reuse it for SyncAndRefresh events.
    val context = LocalContext.current

    val itemsState = viewModel.items.collectAsState()
    val filter = viewModel.filter.collectAsState()
    val count = viewModel.itemsCount.collectAsState()
    val downloading = viewModel.downloading.collectAsState()
    val filterQuery = viewModel.filterQuery.collectAsState()

    // Plain remember keeps the search toggle across recompositions only, not across a
    // configuration change.
    val searchVisibility = remember { mutableStateOf(false) }
    // Seeded from filterQuery once, on first composition; later the callbacks keep it in step by
    // writing the local value and sending the same text to the view model.
    val searchQuery = remember { mutableStateOf(filterQuery.value) }

    // A new builder is made on every recomposition, but only the effect below assigns it to
    // topBarState.
    val localTopBar = TopBarState.Builder(
        "Campaigns",
        additionalContent = {
            SearchField(
                searchVisibility = searchVisibility.value,
                onValueChange = {
                    searchQuery.value = it
                    viewModel.onEvent(CampaignsEvent.SearchQuery(it))
                },
                onClearClick = {
                    searchQuery.value = ""
                    viewModel.onEvent(CampaignsEvent.SearchQuery(""))
                },
                searchQuery = searchQuery.value
            )
        },
        content = {
            Icons(
                onRefreshClick = {
                    viewModel.onEvent(CampaignsEvent.SyncAndRefresh(context, true))
                },
                onSearchClick = { searchVisibility.value = !searchVisibility.value }
            )
        }
    )

    // The constant key means this runs once each time the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(true) {
        topBarState.value = localTopBar

        // This reads the items snapshot at launch; if items are already present, the automatic
        // sync is skipped and only the refresh icon triggers one.
        if (itemsState.value.isEmpty()) {
            viewModel.onEvent(CampaignsEvent.SyncAndRefresh(context, true))
        }
    }

    Scaffold { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddings.calculateBottomPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This block and the one below use opposite conditions, so outside their enter and
            // exit animations only one of them is shown.
            AnimatedVisibility(!downloading.value) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The three counts come from one itemsCount value; tapping a chip sends
                    // FilterBy, and the view model's filter value marks which chip is selected.
                    ChipGroup(
                        allItemsCount = count.value.all, activeItemsCount = count.value.active,
                        inactiveItemsCount = count.value.inactive, selectedItem = filter.value,
                        onClick = { viewModel.onEvent(CampaignsEvent.FilterBy(it)) }
                    )

                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Items are keyed by position. A click on the item's action sends
                        // SimulateCampaign, while a click on the row itself calls onDetailsClick
                        // with the campaign identifier.
                        items(itemsState.value) { item ->
                            CampaignItem(
                                id = item.identifier,
                                isActive = item.isActive,
                                errorDescription = item.errorDescription,
                                displayErrorMessage = item.displayErrorMessage,
                                title = item.title,
                                onClick = { viewModel.onEvent(CampaignsEvent.SimulateCampaign(item.identifier)) },
                                onItemClick = { onDetailsClick(item.identifier) }
                            )
                        }
                    }
                }
            }

            AnimatedVisibility(downloading.value) {
                DownloadingBox()
            }
        }
    }
}

@Composable
private fun DownloadingBox() {
    // The white background covers the whole body while the download runs.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(modifier = Modifier.size(50.dp))
            Text(
                text = "Downloading...",
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun BoxScope.Icons(
    onRefreshClick: () -> Unit = {},
    onSearchClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.align(Alignment.CenterEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icons.Default here resolves to the material icons object, not to this function of the
        // same name.
        Icon(
            modifier = Modifier
                .padding(end = 20.dp)
                .clickable { onSearchClick() },
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = Color.White
        )
        Icon(
            modifier = Modifier
                .padding(end = 20.dp)
                .clickable { onRefreshClick() },
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            tint = Color.White
        )
    }
}
