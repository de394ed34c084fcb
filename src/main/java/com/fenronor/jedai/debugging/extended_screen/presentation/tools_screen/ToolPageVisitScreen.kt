/*
 * Shows a two-column table of page names and their visit counts, with a spinner while the data
 * loads. On first composition a LaunchedEffect sets the shared top bar, asks ToolScreenViewModel
 * for page visit data, then collects its eventFlow. FetchingData and FetchedData switch a local
 * downloading flag, and PageVisitData replaces the local list of rows. The table body and the
 * spinner sit in two AnimatedVisibility blocks driven by that flag in opposite ways, so normally
 * only one of them is visible.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.PageVisitModel

@Composable
fun ToolPageVisitScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    // Starts empty, so "No data available" shows until a PageVisitData event arrives, and again if
    // that event carries an empty list.
    val pageVisitData = remember { mutableStateOf( listOf<PageVisitModel>()) }
    // Starts false, so the table area, not the spinner, shows until a FetchingData event arrives.
    val downloading = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition but stored into the shared state only once, inside the
    // LaunchedEffect below; its back action pops this screen off the navigation stack.
    val localTopBar = TopBarState.Builder(
        title = "Page Visits",
        isRoot = false,
        onClickBack = {navigation.popBackStack()}
    )
    // The constant key means this block runs once while the screen stays in composition. collect
    // suspends for as long as the flow is open, so the coroutine lives until the screen leaves
    // composition and is cancelled.
    LaunchedEffect(key1 = true){
        topBarState.value = localTopBar
        // Requests the data; results arrive through eventFlow
        viewModel.getPageVisitData()
        viewModel.eventFlow.collect{
            when(it){
                is ToolScreenViewModel.UIEvent.FetchedData ->{
                    downloading.value = false
                }
                is ToolScreenViewModel.UIEvent.FetchingData ->{
                    downloading.value = true
                }
                is ToolScreenViewModel.UIEvent.PageVisitData ->{
                    // The incoming list replaces the previous rows wholesale; nothing is merged or
                    // appended.
                    pageVisitData.value = it.pageVisitData
                }
                else -> {}
            }
        }
    }
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // IntrinsicSize.Min height lets the divider, which uses fillMaxHeight, stretch to the
            // taller of the two texts instead of the full screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(bottom = paddingValues.calculateBottomPadding())
            ) {
                // The 0.6 and 0.4 weights split the width left after the 1 dp divider; data rows
                // reuse the same weights so the columns line up.
                Text(text = "Page Name",
                    modifier = Modifier
                        .padding(8.dp)
                        .weight(0.6f),
                    fontWeight = FontWeight.Bold)
                Divider(modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp))
                Text(text = "Total Visits Num",
                    modifier = Modifier
                        .padding(8.dp)
                        .weight(0.4f),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,)
            }
            Divider()

            // Shown only when not downloading, so stale rows are hidden while a new fetch is
            // running.
            AnimatedVisibility(visible = !downloading.value) {
                if (pageVisitData.value.isEmpty()){
                    Text(text = "No data available",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                else{
                    // Only the rows scrolled into view are composed, so long lists stay cheap.
                    LazyColumn{
                        items(pageVisitData.value){ pageVisit ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min)
                                    .padding(bottom = paddingValues.calculateBottomPadding())
                            ) {
                                Text(text = pageVisit.pageName,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .weight(0.6f),)
                                Divider(modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp))
                                // The count is passed to Text directly, so pageCounts is already a
                                // String and is shown without formatting.
                                Text(text = pageVisit.pageCounts,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .weight(0.4f),
                                    textAlign = TextAlign.Center,)
                            }
                            Divider()
                        }
                    }
                }
            }
            // Uses the opposite condition to the table block above; during a switch, the exit and
            // enter animations can briefly overlap.
            AnimatedVisibility(visible = downloading.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = paddingValues.calculateBottomPadding()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
