/*
 * Lets a user view and change two telephony debug settings, a debug flag and a network country
 * code, stored in a private SharedPreferences file. The screen seeds two Compose states from the
 * stored values. The switch and the text field change only those in-memory states. Nothing is
 * persisted until Save writes both states in one preferences edit and shows a toast. It also
 * installs its own top bar once, whose back action pops the navigation stack.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.navigation.NavController

import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState

import kotlinx.coroutines.launch

@Composable
fun ToolTelephonyScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val sharedPreferences =
        context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)

    // remember reads the preferences only on first composition, so later recompositions keep the
    // user's unsaved edits instead of reloading stored values.
    val isDebugState = remember {
        mutableStateOf(sharedPreferences.getBoolean(IS_DEBUG, false))
    }
    val coutryCodeState = remember {
        // A missing key yields the "" default, and the elvis guards the platform-typed nullable
        // result so the TextField always gets a non-null String.
        mutableStateOf(sharedPreferences.getString(NETWORK_COUNTRY_CODE, "") ?: "")
    }


    val localTopBar = TopBarState.Builder(
        title = "Telephony Debugging",
        isRoot = false,
        onClickBack = { navigation.popBackStack() })

    // The constant key makes this run once per entry into composition, writing the shared top bar
    // state outside composition itself.
    LaunchedEffect(key1 = true) {
        topBarState.value = localTopBar
    }




    // Only the scaffold's bottom inset is applied; the top inset is ignored.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = innerPadding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Is Debugging MODE")
                Switch(
                    checked = isDebugState.value,
                    onCheckedChange = { state ->
                        isDebugState.value = state
                    }
                )
            }


            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weights 2 and 1, the label takes two thirds of the row and the field one
                // third.
                Text(text = "NetworkCountryISO", modifier = Modifier.weight(2f))
                TextField(
                    value = coutryCodeState.value,
                    onValueChange = { countryISOText ->
                        coutryCodeState.value = countryISOText
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            Button(onClick = {
                coroutineScope.launch {
                    // The core-ktx edit block applies by default, so both keys are written in one
                    // asynchronous transaction.
                    sharedPreferences.edit {
                        putString(NETWORK_COUNTRY_CODE, coutryCodeState.value)
                        putBoolean(IS_DEBUG, isDebugState.value)

                    }
                    // The toast appears once the edit is applied in memory, not after the disk
                    // write finishes.
                    Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()

                }
            }) {
                Text(text = "Save")
            }
        }


    }

}

/**
 * Any reader of these settings must use this exact file name and these keys.
 */
private const val SHARED_NAME = "hq_telephony_shared"
private const val IS_DEBUG = "hq_is_debug"
private const val NETWORK_COUNTRY_CODE = "hq_mock_network_country_code"
