/*
 * Shows a read-only list of SDK and app details, where tapping any row copies it to the clipboard.
 * ToolInfoScreen installs its own top bar and reads the view model's extra data once. It then
 * starts SDK state collection and listens on the view model's event flow, turning SDK state events
 * into status text through the uiState extension. When the screen leaves composition, it sends a
 * Dispose event to the view model.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.sdk_state.SdkState
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

import kotlinx.coroutines.flow.collectLatest

@Composable
fun ToolInfoScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>,
) {
    val context = LocalContext.current
    // Holds "Unknown" until the first SDKState event arrives, and is remembered so the value
    // survives recomposition.
    val sdkState = remember { mutableStateOf("Unknown") }

    var extraData by remember { mutableStateOf(mapOf<String, String>()) }
    // Rebuilt on each recomposition, so the status row always shows the latest sdkState value.
    // Because versionName can be null, content is nullable and rendered with orEmpty.
    val simpleList = listOf("SDK Status" to sdkState.value,
        "API KEY" to JedAI.getApiKey(),"Application ID" to context.packageName,
        "Fenronor SDK Version" to "4.51.1.1","Application Version" to context.packageManager.getPackageInfo(
            context.packageName,0
        ).versionName)


    val localTopBar = TopBarState.Builder(
        title = "Info",
        isRoot = false,
        { navigation.popBackStack() }
    )
    // Keyed on a constant, so this runs once per entry into composition. collectLatest suspends
    // for as long as the effect lives, which is why every setup step comes before it.
    LaunchedEffect(key1 = true) {
        topBarState.value = localTopBar
        // Read only once here, so later changes to viewModel.extraData are not shown.
        extraData = viewModel.extraData
        viewModel.startCollectingSdkState()
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is ToolScreenViewModel.UIEvent.SDKState -> {
                    // Only SDKState events update the screen, and every other event is ignored.
                    sdkState.value = event.state.uiState

                }
                else -> {}
            }
        }
    }

    // onDispose runs once when the screen leaves composition.
    DisposableEffect(true){
        onDispose {
            viewModel.onEvent(ToolScreenEvent.Dispose)
        }
    }

    Scaffold {
        LazyColumn(modifier = Modifier.padding(it)) {
            items(simpleList) { (title, content) ->
                InfoItem(title = title, content = content.orEmpty())
            }
            // Extra entries appear after the fixed rows, in the map's iteration order.
            items(extraData.toList()) { (title, content) ->
                InfoItem(title = title, content = content)
            }
        }
    }
}

@Composable
fun InfoItem(title: String, content: String) {
    val context = LocalContext.current
    // Tapping copies "title: content", for example "SDK Status: Not Running".
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(10.dp)
            .clickable { copyToClipboard(context, "$title: $content") }
    ) {
        Column {
            Text(
                text = title, modifier = Modifier
                    .fillMaxWidth()
                    .background(color = cornFlowerBlue)
                    .padding(top = 5.dp, bottom = 5.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
            Text(
                text = content, modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp), fontSize = 18.sp
            )
        }
    }
}

/**
 * Covers all three SdkState values, so the when needs no else branch.
 */
private val SdkState.uiState: String
    get() = when (this) {
        SdkState.DISABLED -> {
            "Not Running"
        }
        SdkState.SUSPENDED -> {
            "Running(restricted)"
        }
        SdkState.RUNNING -> {
            "Running(full operation)"
        }
    }
