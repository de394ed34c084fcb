/*
 * Hosts the offers Compose UI inside a ComposeView and keeps the header's selected tab and a
 * horizontal pager in step. The screen collects the view model's UI state. While loading it shows
 * a skeleton; otherwise it wires the header, pull-to-refresh and pager content to view-model and
 * activity callbacks. Tab selection flows both ways: a header choice scrolls the pager, and a
 * settled or dragged page reports its tab back to the view model.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllActivityCallback
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PullToRefresh
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.OffersAllContent
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersAllSkeleton
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header.OffersAllHeader
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.Background

/**
 * Binds a view model and an activity callback to a ComposeView; nothing is rendered until draw is
 * called.
 */
class OffersAllScreen(
    private val composeView: ComposeView,
    private val viewModel: OffersAllViewModel,
    private val callback: OffersAllActivityCallback
) {

    fun draw() {
        // The composition is disposed when the view tree's lifecycle is destroyed, not on detach,
        // so remembered state such as the pager survives a detach and reattach within that
        // lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { Screen(viewModel, callback) }
    }
}

@Composable
internal fun Screen(
    model: OffersAllViewModel,
    callback: OffersAllActivityCallback,
) {
    // Each new uiState value recomposes every reader of state.value below.
    val state = model.uiState.collectAsState()

    Scaffold(
        topBar = {
            OffersAllHeader(
                uiState = state.value,
                onTabSelected = model::onTabSelected,
                onSearchQueryChanged = model::onSearchQueryChanged,
                onFocusChange = remember { { _: Boolean -> } },
                onFilterClick = callback::onFilterClick,
                onBackClick = callback::onBackClick,
            )
        },
        containerColor = Background
    ) { scaffoldPadding ->
        if (state.value.isLoading) {
            // No pager exists while loading, so its remembered state is dropped and is recreated
            // from the selected tab once loading ends.
            OffersAllSkeleton(modifier = Modifier
                .padding(scaffoldPadding)
                .fillMaxSize())
        } else {
            // indexOf returns -1 when the selected tab is not visible, and the coercion starts on
            // page 0 instead. For example, visibleTabs [GENERAL, DIGEST] with PERSONAL selected
            // starts on GENERAL.
            val currentTabIndex = state.value.visibleTabs.indexOf(state.value.selectedTab).coerceAtLeast(0)
            // initialPage is read only when the state is first created; later selections move the
            // pager through the effect below. The pageCount lambda reads the latest visibleTabs,
            // so the count follows changes to the tab list.
            val pagerState = rememberPagerState(initialPage = currentTabIndex, pageCount = {
                state.value.visibleTabs.size
            })
            // Drag status separates a user's swipe from the animated scroll started by the header
            // effect.
            val isDraggedState = pagerState.interactionSource.collectIsDraggedAsState()

            // Scroll the pager to the tab selected in the header.
            LaunchedEffect(state.value.selectedTab) {
                // An index of -1 leaves the pager where it is. Matching the current page skips the
                // animation, as when the tab was itself chosen by a swipe.
                val targetIndex = state.value.visibleTabs.indexOf(state.value.selectedTab)
                if (targetIndex != -1 && targetIndex != pagerState.currentPage) {
                    pagerState.animateScrollToPage(targetIndex)
                }
            }

            // Select the tab of the page the pager settled on or is being dragged to.
            LaunchedEffect(pagerState) {
                // Page changes are ignored while a scroll runs without a drag, so the pages an
                // animated jump passes over never reselect a tab and override the header's choice.
                // The scroll's end is read too, so a page reached while a flick settles is taken
                // once the pager stops.
                snapshotFlow { pagerState.currentPage to pagerState.isScrollInProgress }.collect { (pageIndex, _) ->
                    if (isDraggedState.value || !pagerState.isScrollInProgress) {
                        // getOrNull yields null for a page beyond a shrunk tab list instead of
                        // throwing.
                        val newTab = state.value.visibleTabs.getOrNull(pageIndex)
                        // Reporting only a changed tab avoids redundant onTabSelected calls while
                        // the pager sits on the already selected page.
                        if (newTab != null && newTab != state.value.selectedTab) {
                            model.onTabSelected(newTab)
                        }
                    }
                }
            }

            // Only the header's height is passed as top padding here, while the content applies
            // the full scaffold padding itself.
            PullToRefresh(
                isRefreshing = state.value.isRefreshing,
                onRefresh = model::onRefresh,
                contentPadding = PaddingValues(top = scaffoldPadding.calculateTopPadding())
            ) {
                // The same pagerState is read by both effects above, so swipes inside the content
                // feed back into tab selection.
                OffersAllContent(
                    modifier = Modifier
                        .padding(scaffoldPadding)
                        .fillMaxSize(),
                    uiState = state.value,
                    pagerState = pagerState,
                    onOfferClick = callback::onOfferClicked,
                )
            }
        }
    }
}
