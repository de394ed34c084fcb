/*
 * Shows the raw text of a bundled JSON asset on a debug screen. On first composition a launched
 * effect installs this screen's top bar, whose back action pops the navigation stack, then reads
 * the asset as UTF-8 into a remembered state string. The scaffold then renders that string with a
 * layout that depends on whether it is empty.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

@Composable
fun LocalSettingsScreen(navigation: NavController, topBarState: MutableState<TopBarState>) {
    // Starts non-empty, so the centered branch below appears only when the asset reads as an empty
    // string; a failed read keeps this text and shows it top-aligned instead.
    val jsonText = remember { mutableStateOf("No data to show") }
    val context = LocalContext.current
    val localTopBar = TopBarState.Builder("Local Settings", false, { navigation.popBackStack() })

    // A constant key means the effect runs once while the screen stays in composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        // Set before the read so the title and back action appear even if opening the asset
        // throws.
        topBarState.value = localTopBar
        try {
            // use closes the reader and the underlying asset stream whether readText succeeds or
            // throws.
            BufferedReader(
                InputStreamReader(
                    context.assets.open("fenronor_config.json"),
                    Charsets.UTF_8
                )
            ).use { reader ->
                jsonText.value = reader.readText()
            }
        } catch (ex: Throwable) {
            // a missing or unreadable config file leaves the placeholder text in place
        }
    }

    Scaffold  { innerPadding ->
        if (jsonText.value.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp)
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("No data to show")
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp)
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(jsonText.value)
            }
        }
    }
}
