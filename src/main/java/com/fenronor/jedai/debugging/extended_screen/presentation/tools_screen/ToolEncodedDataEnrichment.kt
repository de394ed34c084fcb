/*
 * Requests encoded data-enrichment snapshots from a view model and shows each one as a card with a
 * label and a list of numbers. The top bar also lets the user copy every snapshot to the
 * clipboard. When the screen first appears, it installs its top bar and sends the start event. It
 * then collects the view model's event flow, which updates the snapshot list and a downloading
 * flag that together decide what is drawn. When the screen leaves composition, it sends an
 * unregister event.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.Placeholder
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard

@Composable
fun ToolEncodedDataEnrichmentScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    // Label/number-list pairs. Remember keeps them across recompositions, but they start empty
    // again each time the screen re-enters composition.
    var snapShot by remember { mutableStateOf<List<Pair<String, List<Double>>>>(emptyList()) }

    var downloading by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // The click lambda reads snapShot through its state delegate, so it copies the latest list.
    // For example, one pair ("a", [1.0, 2.0]) is copied as "(a, [1.0, 2.0])", and further pairs
    // are joined with ", ".
    val localTopBar = TopBarState.Builder(
        title = "Encoded Data Enrichment",
        false,
        onClickBack = { navigation.navigateUp() },
        content = {
            Icon(
                Icons.Default.CopyAll, contentDescription = "Refresh",
                modifier = Modifier
                    .size(45.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
                    .clickable { copyToClipboard(context, snapShot.joinToString()) },
                tint = Color.White
            )
        }
    )

    // Keyed on a constant, so it runs once per entry into composition. The collect call suspends
    // for the screen's lifetime, so the top bar and start request must come before it.
    LaunchedEffect(true) {
        topBarState.value = localTopBar

        viewModel.onEvent(ToolScreenEvent.DataEnrichmentEncoded)

        viewModel.eventFlow.collect { event ->
            when (event) {
                is ToolScreenViewModel.UIEvent.EncodedSnapshot -> {
                    // Converts the event's snapshot into a List of pairs so it fits the state
                    // type.
                    snapShot = event.snapshot.toList()
                }

                // While downloading is true, the placeholder stays hidden even though the list is
                // empty.
                ToolScreenViewModel.UIEvent.FetchingData -> {
                    downloading = true
                }

                ToolScreenViewModel.UIEvent.FetchedData -> {
                    downloading = false
                }

                else -> {}
            }
        }
    }

    // The onDispose block runs when the screen leaves composition, and it pairs the start event
    // with an unregister event.
    DisposableEffect(true) {
        onDispose {
            viewModel.onEvent(ToolScreenEvent.UnregisterDataEnrichment)
        }
    }

    // Placeholder, Downloading and the list are drawn in the same content area. Their flags decide
    // which one is visible.
    Scaffold { paddingValues ->
        Placeholder(paddingValues, snapShot.isEmpty() && !downloading, "No data to show")
        Downloading(paddingValues, downloading)

        LazyColumn(
        ) {
            items(snapShot) { pair ->
                Card(
                    Modifier
                        .padding(8.dp)
                        .fillMaxSize(),
                    elevation = 2.dp
                ) {
                    Column {
                        Text(
                            text = pair.first,
                            modifier = Modifier.padding(8.dp),
                            fontWeight = FontWeight.Bold
                        )
                        // Uses List.toString, so the numbers appear as "[1.0, 2.5]".
                        Text(
                            text = pair.second.toString(),
                            modifier = Modifier.padding(8.dp),
                        )
                    }
                }
            }
        }
    }
}
