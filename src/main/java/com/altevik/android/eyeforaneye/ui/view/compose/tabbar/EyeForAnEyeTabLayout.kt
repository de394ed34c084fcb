/*
 * Shows two pages under a row of two tabs, and one shared pager state drives both. Tapping a tab
 * runs that side's callback and then animates the pager to its page. Swiping changes the current
 * page, and the tab row recomposes its selection from that page, but a swipe calls neither
 * callback. Each tab shows its selected or unselected background drawable over black, with a
 * tinted icon.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.tabbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.black
import com.altevik.android.eyeforaneye.ui.theme.green
import kotlinx.coroutines.launch

/**
 * Simple tab bar. User can swipe carousel or tap tab bar.
 */
@Composable
fun EyeForAnEyeTabLayout(
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
    leftTabIconResId: Int,
    rightTabIconResId: Int,
    leftTabComposable: @Composable () -> Unit,
    rightTabComposable: @Composable () -> Unit,
    onLeftTabSelected: () -> Unit,
    onRightTabSelected: () -> Unit,
    initialPage: Int,
) {
    // List order fixes the page index: entry 0 is the left tab and page, entry 1 the right. The
    // pager and the click handler both rely on this order.
    val tabItems = listOf(
        TabItemUIModel(
            itemResId = leftTabIconResId,
            bgSelectedResId = R.drawable.bg_left_tab_selected,
            bgUnselectedResId = R.drawable.bg_left_tab_unselected
        ),
        TabItemUIModel(
            itemResId = rightTabIconResId,
            bgSelectedResId = R.drawable.bg_right_tab_selected,
            bgUnselectedResId = R.drawable.bg_right_tab_unselected
        ),
    )

    // The page count follows the list size, so there are two pages; an initialPage of 0 starts on
    // the left content and 1 on the right.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { tabItems.size }
    )
    // The scope is tied to this composition and is needed because animateScrollToPage is a suspend
    // call.
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The selected index is read from the pager, so a swipe also moves the tab selection.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(contentPadding),
            // No indicator or divider: the tab backgrounds show the selection
            indicator = {},
            divider = {}
        ) {
            tabItems.forEachIndexed { index, item ->
                TabItem(
                    tabItem = item,
                    isSelected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // Any index other than 0 counts as the right tab. The callback runs
                            // before the scroll animation starts.
                            if (index == 0) {
                                onLeftTabSelected()
                            } else {
                                onRightTabSelected()
                            }
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }

        // weight(1f) lets the pager take the height left below the tab row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (page) {
                // A page index other than 0 or 1 would render nothing.
                0 -> leftTabComposable()
                1 -> rightTabComposable()
            }
        }
    }
}

@Composable
private fun TabItem(tabItem: TabItemUIModel, isSelected: Boolean, onClick: () -> Unit) {
    // The black background shows through any transparent areas of the stretched drawable.
    val modifier = Modifier
        .background(color = black)
        .paint(
            painter = painterResource(
                if (isSelected) tabItem.bgSelectedResId else tabItem.bgUnselectedResId
            ),
            contentScale = ContentScale.FillBounds
        )

    // The icon is tinted black when selected and green otherwise.
    Tab(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier,
        icon = {
            Image(
                painter = painterResource(tabItem.itemResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if (isSelected) black else green)
            )
        }
    )
}
