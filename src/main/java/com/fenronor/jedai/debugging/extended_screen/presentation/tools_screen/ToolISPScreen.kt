/*
 * Compose screen that fetches the ISP on demand, shows the result, and lets the user share it as
 * plain text. On first composition it places its own top bar into the caller's topBarState, with a
 * back action and a share button. The response state is shared by the fetch button, the text
 * display and the share button.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.FenronorButton

@Composable
fun ToolISPScreen(
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    // An empty string means nothing has been fetched yet, which keeps sharing disabled. A null
    // fetch result is stored as a failure message, so after any fetch the value is non-empty and
    // sharing is enabled.
    var response by remember { mutableStateOf("") }
    val context = LocalContext.current

    // A new bar is built on every recomposition, but only the instance from the first composition
    // is pushed to topBarState. Its share lambda still reads the current response through the
    // state delegate.
    val topBar = TopBarState.Builder(
        title = "ISP Resolution",
        isRoot = false,
        onClickBack = { navigation.popBackStack() }
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Sharing is only possible once a response is available
            IconButton(
                onClick = {
                    shareContent(response, context)
                },
                enabled = response.isNotEmpty()
            ) {
                Icon(
                    modifier = Modifier.padding(8.dp), imageVector = Icons.Filled.Share,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }

    // Keyed on a constant, so this runs once per entry into composition and replaces whatever bar
    // the previous screen set.
    LaunchedEffect(true) {
        topBarState.value = topBar
    }

    Scaffold {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // forceFetchIsp runs synchronously inside the click handler, and its result replaces
            // the previous response.
            FenronorButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = {
                    val isp = JedAIApiWrapperThreadSafe.getInstance().forceFetchIsp()
                    response = isp ?: "Failed to fetch ISP"
                },
                text = "Fetch ISP"
            )
            Text(
                text = response,
                modifier = Modifier.padding(16.dp)
            )

        }
    }
}

/**
 * Builds an ACTION_SEND intent carrying the text and wraps it in a chooser, so the user picks the
 * receiving app.
 */
private fun shareContent(response: String, context: Context) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, response)
        type = "text/plain"
        // This is called inside apply after the action, extra and type are set, so the chooser
        // gets the complete intent.
        context.startActivity(Intent.createChooser(this, "Share ISP"))
    }
}
