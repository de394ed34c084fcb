/*
 * Shows the inactive-presents tab from four view-model state flows, and recomposes whenever any of
 * them emits. A loading indicator replaces everything while progress is shown. Otherwise a
 * pull-to-refresh wrapper, which calls the view model's onRefresh, holds either an image
 * placeholder for an empty list or a two-column grid of present cards.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeViewModel
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose.PresentItem
import com.altevik.android.eyeforaneye.ui.theme.toDp
import com.altevik.android.eyeforaneye.ui.view.compose.placeholders.ImagePlaceholder
import com.altevik.android.eyeforaneye.ui.view.compose.LoadingProgress
import com.altevik.android.eyeforaneye.ui.view.compose.PullToRefresh

/**
 * The caller's modifier is applied only to the placeholder or the grid, while the outer Box always
 * fills the available space.
 */
@Composable
fun InactivePresents(
    modifier: Modifier,
    viewModel: MyPresentsEyeForAnEyeViewModel,
    onPresentClick: (MyPrizeModel) -> Unit,
) {
    val presents by viewModel.inactivePresents.collectAsState()
    val insets by viewModel.windowInsetsState.collectAsState()
    val showProgress by viewModel.progressState.collectAsState()
    val refreshSwipe by viewModel.refreshState.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // While progress is shown, PullToRefresh and the content are not composed at all, so no
        // refresh swipe can start during loading.
        if (showProgress) {
            LoadingProgress()
        } else {
            PullToRefresh(
                isRefreshing = refreshSwipe,
                onRefresh = { viewModel.onRefresh() }
            ) {
                // The verticalScroll makes the placeholder a scroll container even when its image
                // fits, so the empty state still takes vertical drags inside PullToRefresh.
                if (presents.isEmpty()) {
                    ImagePlaceholder(
                        modifier
                            .fillMaxSize()
                            .padding(horizontal = 33.dp)
                            .verticalScroll(rememberScrollState()),
                        resId = R.drawable.text_inactive_presents_placeholder
                    )
                } else {
                    // Each of the two columns gets the width left after 37 + 37 dp of side padding
                    // and one 42 dp gap, so a 360 dp wide grid gives (360 - 116) / 2 = 122 dp per
                    // card.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = modifier
                            .fillMaxSize()
                            // keep the last row above the system bottom inset
                            .padding(bottom = 15.dp + toDp(insets.bottom)),
                        contentPadding = PaddingValues(start = 37.dp, top = 30.dp, end = 37.dp),
                        verticalArrangement = Arrangement.spacedBy(40.dp),
                        horizontalArrangement = Arrangement.spacedBy(42.dp)
                    ) {
                        // No key is passed, so items are tracked by position, and any per-item
                        // remembered state follows the index when the list changes.
                        items(presents) { present ->
                            PresentItem(present, onPresentClick)
                        }
                    }
                }
            }
        }
    }
}
