/*
 * Renders a sheet with a search bar at the top and, below it, either an empty-state message or a
 * lazy list of the state's filtered locations. Typed text is held in a local copy so the field
 * shows it at once, and each change is also passed to onQueryChange so the caller can refilter and
 * supply a new state. When the highlighted location id changes, the list scrolls to that entry,
 * and tapping an entry reports its id through onLocationClick.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.SearchBar
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDescMapUiState
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.common.ui.util.dpToSp

private val sampleLocations: List<ServiceDeskLocation> = listOf(
    ServiceDeskLocation(
        "40310400",
        "АЗС Приклад 1",
        "вул. Зразкова, 1, Зразкове",
    ).apply {
        id = "1"
        distanceMeters = 100
        latitude = 0.0
        longitude = 0.0
        isOpen24h = true
        isRecommended = true
    },
    ServiceDeskLocation(
        "40310100",
        "АЗС Приклад",
        "вул. Зразкова, 2, Зразкове",
    ).apply {
        id = "2"
        distanceMeters = 1200
        latitude = 0.0
        longitude = 0.0
        isOpen24h = false
        isRecommended = false
    },
)

@Composable
fun SearchSheet(
    state: ServiceDescMapUiState,
    onQueryChange: (String) -> Unit,
    onLocationClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same list state is read by the scroll effect below and given to the LazyColumn, so the
    // effect can scroll the list that is on screen.
    val listState = rememberLazyListState()
    // Keyed on state.searchQuery, so the local text is reset to the state's value whenever that
    // value changes, and keeps the user's own edits in between.
    var queryState by remember(state.searchQuery) { mutableStateOf(state.searchQuery) }

    // Runs again only when the highlighted id changes. If the id is null or not in the filtered
    // list, indexOfFirst returns -1 and nothing scrolls; for example, a highlighted id of "2" in a
    // list [1, 2] scrolls to index 1.
    LaunchedEffect(state.highlightedLocationId) {
        val index = state.filteredLocations.indexOfFirst { it.id == state.highlightedLocationId }
        if (index != -1) {
            listState.scrollToItem(index)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SearchBar(
            Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
            ),
            queryState,
            {
                // The local value is set before the callback, so the field follows typing even
                // before a new state arrives.
                queryState = it
                onQueryChange(it)
            },
            {},
        )


        // With no matches, the list is not composed at all, and a centred message is shown in its
        // place.
        if (state.filteredLocations.isEmpty()) {
            Text(
                text = stringResource(id = R.string.service_desc_map_empty_state),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = MaterialTheme.typography.bodyMedium.fontSize.value.dp.dpToSp(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(),
                state = listState,
                contentPadding = PaddingValues(bottom = 32.dp),
            ) {
                // Ids are used as item keys, so they must be unique within filteredLocations;
                // stable keys keep each item's identity when filtering changes the order.
                items(
                    state.filteredLocations,
                    key = { it.id },
                ) { location ->
                    val isHighlighted = location.id == state.highlightedLocationId
                    // A tap passes only the location's id upward; the highlight itself comes from
                    // the state.
                    LocationItem(
                        location,
                        isHighlighted,
                        { onLocationClick(location.id) },
                    )
                }
            }
        }
    }


}
