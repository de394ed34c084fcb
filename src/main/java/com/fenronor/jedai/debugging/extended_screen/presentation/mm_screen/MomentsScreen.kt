/*
 * Shows the micro-moment list inside a Scaffold, with a floating button for adding and per-item
 * actions for editing, deleting and firing. Add, delete and fire go to the view model as
 * MicroMomentEvent values rather than acting directly. The view model answers through eventFlow,
 * which one LaunchedEffect collects to navigate or show a snackbar. Tapping an item is the one
 * action that navigates straight from the list.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.CustomMicroMomentItem
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue
import kotlinx.coroutines.flow.collectLatest

@Composable
fun MicroMomentsScreen(
    viewModel: MicroMomentViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    val state = viewModel.state
    val scaffoldState = rememberScaffoldState()

    // The constant key starts this effect once when the screen enters composition and cancels it
    // when the screen leaves. collectLatest drops work on an older event when a newer one arrives.
    LaunchedEffect(key1 = true) {
        // Setting the shared top bar title here ties the title to this screen's arrival.
        topBarState.value = TopBarState.Builder("Micro-Moments")
        viewModel.eventFlow.collectLatest { event ->
            when (event) {

                is MicroMomentViewModel.UIEvent.Add -> {
                    // No mmName argument is passed, so the edit screen opens without a selected
                    // moment.
                    navigation.navigate(MicroMomentScreens.MicroMomentEdit.route)
                }

                is MicroMomentViewModel.UIEvent.Edit -> {
                    navigation.navigate(
                        MicroMomentScreens.MicroMomentEdit.route
                    )
                }

                is MicroMomentViewModel.UIEvent.Fire -> {
                    // showSnackbar suspends until the snackbar closes; a newer event cancels it
                    // through collectLatest.
                    scaffoldState.snackbarHostState.showSnackbar("MicroMoment Fired")
                }

                // The moment asked for by GetMicroMoment is for the edit screen; the list has
                // nothing to do with it.
                is MicroMomentViewModel.UIEvent.OnMomentReceived -> {}

            }
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    viewModel.onEvent(MicroMomentEvent.AddNewMMoment)
                }, modifier = Modifier.padding(bottom = 8.dp),
                backgroundColor = cornFlowerBlue
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = "Add MicroMoment")
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.size(10.dp))
            LazyColumn {
                items(state.value.items) { moment ->
                    CustomMicroMomentItem(
                        { navigation.navigate(MicroMomentScreens.MicroMomentEdit.route + "?mmName=${moment.identifier}") },
                        moment,
                        { viewModel.onEvent(MicroMomentEvent.DeleteMMoment(moment.toCustomMicroMoment())) },
                        { viewModel.onEvent(MicroMomentEvent.FireMicroMoment(moment.toCustomMicroMoment())) })
                    Spacer(Modifier.size(4.dp))
                }
            }
        }

    }
}
