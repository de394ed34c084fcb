/*
 * Builds a service-desk map screen: a map of filtered locations under a search sheet that can't be
 * hidden, a spinner over the map while loading, and a modal details sheet for the selected
 * location. Data flows one way: the view model's uiState drives every part, and user actions such
 * as query edits, list or marker taps, dismissals and permission results go back through view
 * model callbacks. Location permissions, plus notification permission on newer Android, are
 * requested on first composition and the result is reported to the view model. Confirming a
 * location in the details sheet passes it to the caller, then hides the sheet and marks the
 * details as dismissed.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.base.compose.ObserveErrors
import com.altevik.android.chatbot.ui.servicedesk.components.ServiceDescTopBar
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.LocationDetailsSheet
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.SearchSheet
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import kotlinx.coroutines.launch

/**
 * onLocationSelected is called only from the details sheet's select action; list and marker taps
 * go to the view model's own onLocationSelected instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceDescMapRoute(
    viewModel: ServiceDescMapViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onLocationSelected: (ServiceDeskLocation) -> Unit,
) {
    ObserveErrors(viewModel = viewModel)
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    // Drives only the modal details sheet; skipping the partial state means it is either fully
    // open or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Either granted location entry counts as granted, so coarse location alone is enough to
    // report permission.
    val permissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        viewModel.onLocationPermissionChanged(
            granted = result[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                result[Manifest.permission.ACCESS_FINE_LOCATION] == true,
        )
    }

    // Keyed on Unit, so it runs once each time this composable enters composition. The results
    // come back through the launcher callback above. POST_NOTIFICATIONS is a runtime permission
    // only from API 33 (Tiramisu), so it is requested only there, and the callback ignores its
    // result.
    LaunchedEffect(Unit) {
        permissionsLauncher.launch(
            buildList {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                add(Manifest.permission.ACCESS_FINE_LOCATION)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }.toTypedArray(),
        )
    }

    val filteredLocations = uiState.filteredLocations
    val highlightedLocationId = uiState.highlightedLocationId

    // Falls back to the first filtered location when the highlighted id is null or has been
    // filtered out. For example, if a query removes the highlighted entry, the first remaining
    // match becomes the map's focus. The result is null when the list is empty.
    val highlightedLocation = remember(filteredLocations, highlightedLocationId) {
        uiState.filteredLocations.find { it.id == uiState.highlightedLocationId } ?: uiState.filteredLocations.firstOrNull()
    }

    val configuration = LocalConfiguration.current
    // Peek height is 27% of screen height with a 120dp floor. An 800dp screen gives 216dp, while a
    // 400dp screen gives 108dp, which is raised to 120dp. The value is recomputed when the
    // configuration changes, for example on rotation.
    val sheetPeekHeight = remember(configuration) {
        (configuration.screenHeightDp.dp * 0.27f).coerceAtLeast(120.dp)
    }

    // Using skipHiddenState together with a confirmValueChange that rejects Hidden keeps the
    // search sheet either at its peek height or expanded.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.PartiallyExpanded,
        confirmValueChange = { it != SheetValue.Hidden },
        skipHiddenState = true,
    )
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)

    val selectedLocation = uiState.selectedLocation
    // Each new selection collapses the search sheet to its peek height, so the map stays visible
    // behind the details sheet. Because the effect is keyed on the location, it runs once per
    // distinct selection.
    if (selectedLocation != null) {
        LaunchedEffect(selectedLocation) {
            scope.launch {
                bottomSheetState.partialExpand()
            }
        }
    }

    BottomSheetScaffold(
        topBar = {
            ServiceDescTopBar(
                title = R.string.service_desc_map_title,
                onBack = onBack,
                onClose = onClose,
            )
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetContent = {
            SearchSheet(
                state = uiState,
                onQueryChange = viewModel::onSearchQueryChange,
                onLocationClick = viewModel::onLocationSelected,
            )
        },
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        sheetContainerColor = ChatBotTheme.colors.surface,
        sheetDragHandle = { BottomSheetDefaults.DragHandle() },
        containerColor = ChatBotTheme.colors.surface,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom = innerPadding.calculateBottomPadding() - 6.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The location argument is the resolved highlightedLocation, so it may be the
                // first-item fallback rather than an exact id match.
                ServiceDeskMapView(
                    modifier = Modifier.fillMaxSize(),
                    locations = uiState.filteredLocations,
                    highlightedLocationId = uiState.highlightedLocationId,
                    hasLocationPermission = uiState.hasLocationPermission,
                    location = highlightedLocation,
                    onMarkerClick = viewModel::onLocationSelected,
                )

                // Declared after the map inside the same Box, so the spinner draws on top of the
                // map while isLoading is true.
                AnimatedVisibility(
                    visible = uiState.isLoading,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(color = ChatBotTheme.colors.spinner)
                        }
                    },
                )
            }
        },
    )

    // Both the visibility flag and a non-null selection are required, so clearing the selection
    // removes the sheet from composition even if the flag stays set.
    if (uiState.isDetailsSheetVisible && selectedLocation != null) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.onDetailsDismissed() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            containerColor = ChatBotTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            content = {
                LocationDetailsSheet(
                    location = selectedLocation,
                    onDismiss = viewModel::onDetailsDismissed,
                    onSelect = {
                        onLocationSelected(selectedLocation)
                        scope.launch {
                            // hide() suspends until the sheet's closing animation finishes. Only
                            // then is the view model told the sheet was dismissed, so the flag
                            // change doesn't pull the sheet out of composition mid-animation.
                            sheetState.hide()
                            viewModel.onDetailsDismissed()
                        }
                    },
                )
            },
        )
    }
}
