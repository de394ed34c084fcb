/*
 * Renders a white tab row for the offer tabs that have a title, drawing its own underline under
 * the selected tab instead of the default indicator. Visible tabs are filtered against a fixed
 * title map, and the selected tab is resolved to an index that falls back to the first entry.
 * Clicks go back through onTabSelected, so the caller owns the selection state. Each tab measures
 * its title after layout and sizes its underline from that width.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header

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
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.TabItem
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.TabSelected
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.TabUnselected
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab

@Composable
internal fun Tabs(
    selectedTab: OffersAllTab,
    visibleTabs: List<OffersAllTab>,
    onTabSelected: (OffersAllTab) -> Unit
) {
    // Only these three tabs have titles, so any other value in visibleTabs is dropped below.
    val titles = mapOf(
        OffersAllTab.PERSONAL to stringResource(R.string.title_offers_personal),
        OffersAllTab.GENERAL to stringResource(R.string.title_offers_common),
        OffersAllTab.DIGEST to stringResource(R.string.title_offers_digest)
    )
    // Keeps the order of visibleTabs, so a duplicate entry there yields a duplicate tab.
    val activeTabs = visibleTabs.mapNotNull { visibleTab ->
        titles[visibleTab]?.let { title -> title to visibleTab }
    }

    // With no titled tabs, no tab row is emitted at all.
    if (activeTabs.isEmpty()) return

    // If selectedTab is absent, index 0 is highlighted without calling onTabSelected; e.g.
    // selecting DIGEST while only PERSONAL and GENERAL are visible highlights PERSONAL.
    val selectedIndex = activeTabs.indexOfFirst { it.second == selectedTab }.let { index ->
        if (index == -1) 0 else index
    }

    // Indicator and divider are emptied so the Box underline inside each tab is the only selection
    // cue.
    TabRow(
        selectedTabIndex = selectedIndex,
        containerColor = Color.White,
        indicator = {},
        divider = {}
    ) {
        activeTabs.forEachIndexed { index, (title, offersTab) ->

            val isSelected = index == selectedIndex

            Tab(
                selected = isSelected,
                onClick = { onTabSelected(offersTab) }
            ) {

                val density = LocalDensity.current
                // Starts at zero, so the underline is invisible until the title has been laid out
                // and measured.
                var width by remember { mutableStateOf(0.dp) }

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(top = 14.dp, bottom = 12.dp)
                            .onGloballyPositioned { coordinates ->
                                // Underline is a little wider than the measured title
                                width = with(density) {
                                    // A 120 px title at density 2 gives 60 dp plus 8 dp, so the
                                    // underline is 68 dp wide.
                                    coordinates.size.width.toDp() + 8.dp
                                }
                            },
                        color = if (isSelected) {
                            TabSelected
                        } else {
                            TabUnselected
                        },
                        style = TabItem
                    )

                    // Unselected tabs keep the 2 dp line but make it transparent, so the title
                    // does not shift when the selection changes.
                    Box(
                        Modifier
                            .width(width)
                            .height(2.dp)
                            .background(
                                if (isSelected) {
                                    TabSelected
                                } else {
                                    Color.Transparent
                                }
                            )
                    )
                }
            }
        }
    }
}
