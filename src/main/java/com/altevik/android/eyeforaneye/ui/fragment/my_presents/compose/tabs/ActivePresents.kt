/*
 * Shows the user's active prizes in a pull-to-refresh tab. Four view-model states (the list,
 * window insets, the loading flag and the refreshing flag) are collected, and each change
 * recomposes the tab. While loading, only a progress indicator is shown. Otherwise the
 * pull-to-refresh area holds either a placeholder text when the list is empty or a two-column grid
 * whose cells pass the tapped model to onPresentClick.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeViewModel
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose.PresentItem
import com.altevik.android.eyeforaneye.ui.theme.toDp
import com.altevik.android.eyeforaneye.ui.view.compose.LoadingProgress
import com.altevik.android.eyeforaneye.ui.view.compose.PullToRefresh
import com.altevik.android.eyeforaneye.ui.view.compose.placeholders.TextPlaceholder

/**
 * The caller's modifier styles only the placeholder or the grid; the outer Box always fills the
 * available space.
 */
@Composable
fun ActivePresents(
    modifier: Modifier,
    viewModel: MyPresentsEyeForAnEyeViewModel,
    onPresentClick: (MyPrizeModel) -> Unit
) {
    val activePresents by viewModel.activePresents.collectAsState()

    // Only the bottom inset is used, converted with toDp and added below the grid.
    val insets by viewModel.windowInsetsState.collectAsState()

    val isLoading by viewModel.progressState.collectAsState()
    val isRefreshing by viewModel.refreshState.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The loading flag wins over everything else, so neither the list nor the placeholder is
        // composed while it is true.
        if (isLoading) {
            LoadingProgress()
        } else {
            PullToRefresh(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.onRefresh() },
                content = {
                    if (activePresents.isEmpty()) {
                        // The vertical scroll lets placeholder text that is taller than the screen
                        // still be scrolled inside the full-size area.
                        TextPlaceholder(
                            modifier
                                .fillMaxSize()
                                .padding(horizontal = 33.dp)
                                .verticalScroll(rememberScrollState()),
                            R.string.active_presents_placeholder
                        )
                    } else {
                        // With the grid's fixed spacing (37 + 42 + 37 = 116dp), a 360dp-wide grid
                        // gives each column (360 − 116) / 2 = 122dp.
                        LazyVerticalGrid(
                            modifier = modifier
                                .fillMaxSize()
                                .padding(bottom = 15.dp + toDp(insets.bottom)),
                            columns = GridCells.Fixed(2),
                            contentPadding = PaddingValues(
                                start = 37.dp,
                                top = 30.dp,
                                end = 37.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(40.dp),
                            horizontalArrangement = Arrangement.spacedBy(42.dp)
                        ) {
                            buildGrid(activePresents, onPresentClick)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Items are addressed by index with no keys, so each cell is identified by its position in the
 * list.
 */
private fun LazyGridScope.buildGrid(
    activePresents: List<MyPrizeModel>,
    onPresentClick: (MyPrizeModel) -> Unit
) {
    items(activePresents.size) {
        PresentItem(activePresents[it], onPresentClick)
    }
}
