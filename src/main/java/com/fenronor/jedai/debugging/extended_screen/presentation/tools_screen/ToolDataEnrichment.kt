/*
 * Shows a data enrichment snapshot from ToolScreenViewModel as a scrolling list of key/value
 * cards. On first composition the screen installs its own top bar, sends the DataEnrichment event
 * and then collects the view model's event flow. Snapshot events replace the shown list, while
 * FetchingData and FetchedData turn the loading spinner on and off. When the screen leaves
 * composition it sends UnregisterDataEnrichment. The top bar's icon copies the current list to the
 * clipboard.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenronor.jedai.common.config.VariantValue
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.Placeholder
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard

/**
 * Centred progress spinner that fades in and out with the visible flag and is inset by the
 * scaffold padding.
 */
@Composable
fun Downloading(paddingValues: PaddingValues, visible: Boolean) {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
fun ToolDataEnrichmentScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    // Kept across recompositions; the copy icon reads it at click time, so it always copies the
    // latest snapshot.
    val snapShot = remember {
        mutableStateOf<List<Pair<String, String>>>(emptyList())
    }
    val downloading = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val localTopBar = TopBarState.Builder(
        title = "Data Enrichment", false, onClickBack = { navigation.navigateUp() },
        content = {
            Icon(
                imageVector = Icons.Default.CopyAll,
                contentDescription = "Refresh",
                modifier = Modifier
                    .size(45.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
                    .clickable {
                        // joinToString uses its default ", " separator and Pair's own text form,
                        // so two entries come out as "(a, 1), (b, x)".
                        copyToClipboard(
                            context,
                            snapShot.value.joinToString()
                        )
                    },
                tint = Color.White
            )
        })
    // The constant key means this block runs once per entry into composition. The top bar is set
    // and the event is sent before collecting starts. collect suspends until the composition is
    // left, so nothing placed after it in this block would run.
    LaunchedEffect(true) {
        topBarState.value = localTopBar
        viewModel.onEvent(ToolScreenEvent.DataEnrichment)
        viewModel.eventFlow.collect {
            when (it) {
                is ToolScreenViewModel.UIEvent.Snapshot -> {
                    // Each snapshot replaces the whole list rather than merging with the previous
                    // one.
                    snapShot.value = it.snapshot.toList()
                }

                is ToolScreenViewModel.UIEvent.FetchingData -> {
                    downloading.value = true
                }

                is ToolScreenViewModel.UIEvent.FetchedData -> {
                    downloading.value = false
                }

                else -> {}
            }
        }
    }
    // Sends the unregister event on disposal, matching the DataEnrichment event sent when the
    // screen was entered.
    DisposableEffect(true) {
        onDispose {
            viewModel.onEvent(ToolScreenEvent.UnregisterDataEnrichment)
        }
    }

    // The placeholder shows only when the list is empty and no download is running. A snapshot
    // that arrives during a download therefore hides it.
    Scaffold { paddingValues ->
        Placeholder(
            paddingValues = paddingValues,
            visible = snapShot.value.isEmpty() && !downloading.value,
            text = "No data to show"
        )
        Downloading(paddingValues = paddingValues, visible = downloading.value)
        LazyColumn {
            // Each pair is destructured so that the key is shown in bold above its value.
            items(snapShot.value) { (key, value) ->
                Card(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxSize(),
                    elevation = 2.dp
                ) {
                    Column {
                        Text(
                            text = key,
                            modifier = Modifier
                                .padding(8.dp),
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = value,
                            modifier = Modifier
                                .padding(8.dp)
                        )
                    }

                }
            }
        }
    }
}

/**
 * Flattens each VariantValue to text, preferring numericValue over stringValue. For example, a
 * numericValue of 3 gives "3", and an entry with both values null gives "unknown". The result
 * follows the map's iteration order.
 */
fun Map<String, VariantValue>.toList(): List<Pair<String, String>> {
    return this.map { (key, value) ->
        Pair(
            key,
            (value.numericValue ?: value.stringValue ?: "unknown").toString()
        )
    }
}
