/*
 * Draws the header of the promo codes screen: a top bar with a title and a back button, an
 * optional tab row, and, when the current list has items, a search row with a view toggle and a
 * row of quick filters. It holds no state of its own. Everything shown is read from the passed
 * `PromoCodesUiState`, and every user action goes back out through a callback, so the caller must
 * feed the updated state back in for any change to appear.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Background as background
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.TabSelected as tabSelected
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ToggleIconInActive as toggleIconInActive

/**
 * Takes the screen state plus one callback per interaction. Each callback is passed through
 * unchanged to the child that raises it, so this function adds no handling of its own.
 */
@Composable
fun PromoCodesHeader(
    uiState: PromoCodesUiState,
    onTabSelected: (PromoCodesTab) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onToggleView: () -> Unit,
    onBackClick: () -> Unit,
    onCategorySelected: (PromoCodeCategory?) -> Unit,
    onBoughtFilterSelected: (BoughtPromoCodesFilter) -> Unit
) {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title string is uppercased at runtime rather than in the resource, so it shows in
        // capitals in every locale.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.promo_codes_title).uppercase(),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )

        // A tab row only makes sense with a choice: with zero or one visible tab the row is left
        // out entirely, and with two or more it appears.
        if (uiState.visibleTabs.size > 1) {
            // Passes the selected tab and the visible tab list straight to `Tabs`, which reports
            // taps through `onTabSelected`.
            Tabs(uiState.selectedTab, uiState.visibleTabs, onTabSelected)
        }

        // Search, the view toggle and the filters are all hidden together whenever `uiState`
        // reports the current list as empty, leaving only the top bar and the tabs.
        if (!uiState.isCurrentListEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `weight(1f)` gives the search bar all the width left after the two fixed-size
                // toggle icons. Its text comes from `uiState.searchQuery`, so typing only shows
                // once the caller updates the state.
                SearchBar(
                    modifier = Modifier.weight(1f),
                    query = uiState.searchQuery,
                    onQueryChange = onSearchQueryChanged,
                    onFocusChange = onFocusChange
                )

                // List/grid view toggle; both icons switch the view
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_greed_big),
                    contentDescription = "list",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .clickable { onToggleView() },
                    tint = if (uiState.isListView) tabSelected else toggleIconInActive
                )
                // The tint here is the inverse of the previous icon's: when `isListView` is true
                // the first icon is highlighted, and when it is false this one is. Exactly one
                // icon is lit at any time.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_greed_small),
                    contentDescription = "grid",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { onToggleView() },
                    tint = if (uiState.isListView) toggleIconInActive else tabSelected
                )
            }

            // Same side padding and background as the search row, so the filters line up beneath
            // it. The top padding is smaller, at 12 dp against 16.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Receives the whole `uiState` rather than chosen fields, and sends category
                // picks, which may be null, and bought-code filter picks back through their own
                // callbacks.
                QuickFilters(
                    modifier = Modifier.weight(1f),
                    uiState = uiState,
                    onCategorySelected = onCategorySelected,
                    onBoughtFilterSelected = onBoughtFilterSelected
                )
            }
        }
    }
}
