/*
 * Draws the promo-code tab row with a custom underline under the selected tab's text. Each visible
 * tab is paired with its title, and tabs without a title are dropped. The selected position is
 * then found, and a TabRow is drawn with its built-in indicator and divider turned off. Inside
 * each tab the text is measured after layout, and a 2dp bar is sized to that width plus 8dp.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.TabSelected as tabSelected
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.TabUnselected as tabUnselected
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.TabItem as tabItem

/**
 * Holds no selection state of its own: clicks only report the tab through onTabSelected, so the
 * highlight moves only when the caller passes a new selectedTab.
 */
@Composable
fun Tabs(
    selectedTab: PromoCodesTab,
    visibleTabs: List<PromoCodesTab>,
    onTabSelected: (PromoCodesTab) -> Unit
) {
    // Only FREE, AVAILABLE and BOUGHT have titles, so any other PromoCodesTab value in visibleTabs
    // finds no entry here.
    val tabTitles = mapOf(
        PromoCodesTab.FREE to stringResource(R.string.affordable),
        PromoCodesTab.AVAILABLE to stringResource(R.string.title_get),
        PromoCodesTab.BOUGHT to stringResource(R.string.my)
    )

    // Keeps the order of visibleTabs and drops untitled tabs; for example [BOUGHT, FREE] makes
    // BOUGHT index 0 and FREE index 1.
    val activeTabs: List<Pair<String, PromoCodesTab>> = visibleTabs.mapNotNull { tab ->
        tabTitles[tab]?.let { title -> title to tab }
    }

    // With no titled tabs nothing is drawn at all, so the index below never points into an empty
    // row.
    if (activeTabs.isEmpty()) return

    // Falls back to the first tab when the selected one is not visible
    val selectedIndex = activeTabs.indexOfFirst { it.second == selectedTab }.let { if (it == -1) 0 else it }

    // The indicator and divider are emptied because the underline is drawn inside each tab by the
    // Box below.
    TabRow(
        selectedTabIndex = selectedIndex,
        containerColor = Color.White,
        indicator = {},
        divider = {},
        tabs = {
            activeTabs.forEachIndexed { index, (title, tabValue) ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onTabSelected(tabValue) },
                    content = {

                        val density = LocalDensity.current
                        var textWidth by remember { mutableStateOf(0.dp) }

                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The underline width comes from this Text's measured size, which is
                            // known only after layout, so on the first frame the bar has zero
                            // width until the state update recomposes it.
                            Text(
                                text = title,
                                modifier = Modifier
                                    .padding(top = 14.dp, bottom = 12.dp)
                                    .onGloballyPositioned { coordinates ->
                                        with(density) {
                                            // Converts the pixel width to dp and adds 8dp; since
                                            // the column centres its children, a 60dp title gets a
                                            // 68dp bar reaching 4dp past each side.
                                            textWidth = coordinates.size.width.toDp() + (8.dp)
                                        }
                                    },
                                color = if (selectedIndex == index) tabSelected else tabUnselected,
                                style = tabItem
                            )
                            // Unselected tabs keep this bar with a transparent colour, so every
                            // tab keeps the same height whichever one is selected.
                            Box(
                                Modifier
                                    .width(textWidth)
                                    .height(2.dp)
                                    .background(if (selectedIndex == index) tabSelected else Color.Transparent)
                            )
                        }
                    },
                )
            }
        }
    )
}
