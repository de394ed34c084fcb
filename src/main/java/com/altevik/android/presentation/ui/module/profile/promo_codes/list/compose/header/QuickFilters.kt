/*
 * Draws the header's row of quick-filter chips, and the selected tab in PromoCodesUiState decides
 * which row appears. On the bought tab, two fixed labels are mapped to BoughtPromoCodesFilter
 * values through their list index and the enum ordinal. On the available and free tabs, the tab's
 * categories become chips, with an added "all" chip that clears the selection. Every row scrolls
 * sideways and holds only its scroll position. Each tap goes to a caller's callback and is shown
 * again only through the next uiState.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.LightGreyBackground as lightGreyBackground
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.TabSelected as tabSelected
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.TabUnselected as tabUnselected
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.DefaultFilter as defaultFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.SelectedFilter as selectedFilter

/**
 * Shows one chip per named category after a leading "all" chip; a category whose name is null gets
 * no chip.
 */
@Composable
private fun CategoryFilterRow(
    modifier: Modifier = Modifier,
    categories: List<PromoCodeCategory>,
    selectedCategories: List<PromoCodeCategory>,
    onCategorySelected: (PromoCodeCategory?) -> Unit
) {
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The "all" chip is selected only when no category is selected, and it reports null so the
        // caller can clear the selection.
        PromoCodeFilterChip(
            selected = selectedCategories.isEmpty(),
            text = stringResource(R.string.all).uppercase(),
            onClick = { onCategorySelected(null) }
        )

        categories.forEach { category ->
            category.name?.let { name ->
                PromoCodeFilterChip(
                    selected = selectedCategories.any { it.code == category.code },
                    text = name,
                    onClick = { onCategorySelected(category) }
                )
            }
        }
    }
}

/**
 * Shows one chip per label and reports the tapped index, or -1 when nothing should be selected.
 */
@Composable
private fun FilterRow(
    modifier: Modifier = Modifier,
    filters: List<String>,
    selectedFilterIndex: Int,
    onFilterSelected: (Int) -> Unit
) {
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        filters.forEachIndexed { index, filterText ->
            PromoCodeFilterChip(
                selected = index == selectedFilterIndex,
                text = filterText,
                onClick = {
                    // Tapping the already selected filter clears the selection
                    val newIndex = if (index == selectedFilterIndex) -1 else index
                    onFilterSelected(newIndex)
                }
            )
        }
    }
}

/**
 * Both states use the same white container, so selection shows only through label color, text
 * style and border color.
 */
@Composable
private fun PromoCodeFilterChip(
    selected: Boolean,
    text: String,
    onClick: () -> Unit
) {
    val selectedColor = tabSelected
    val unselectedColor = tabUnselected
    val whiteColor = white
    val lightGrey = lightGreyBackground

    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Text(
                text = text,
                style = if (selected) selectedFilter
                else defaultFilter
            )
        },
        shape = RoundedCornerShape(8.dp),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = whiteColor,
            labelColor = unselectedColor,
            selectedContainerColor = whiteColor,
            selectedLabelColor = selectedColor
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = lightGrey,
            selectedBorderColor = selectedColor,
            borderWidth = 1.2.dp,
            selectedBorderWidth = 1.2.dp
        )
    )
}

@Composable
fun QuickFilters(
    modifier: Modifier = Modifier,
    uiState: PromoCodesUiState,
    onCategorySelected: (PromoCodeCategory?) -> Unit,
    onBoughtFilterSelected: (BoughtPromoCodesFilter) -> Unit
) {
    // The available and free branches are identical, so both tabs behave the same way.
    when (uiState.selectedTab) {
        PromoCodesTab.BOUGHT -> {

            // The order of this list must match the BoughtPromoCodesFilter declaration order,
            // because index i is read and written as the entry with ordinal i.
            val filters = listOf(
                stringResource(R.string.active_state),
                stringResource(R.string.not_active_state)
            )

            // UNKNOWN means no bought filter, so it becomes -1 and no chip is selected; any other
            // value uses its ordinal as the chip index.
            val selectedIndex = when (uiState.selectedBoughtFilter) {
                BoughtPromoCodesFilter.UNKNOWN -> -1
                else -> uiState.selectedBoughtFilter.ordinal
            }

            FilterRow(
                modifier = modifier,
                filters = filters,
                selectedFilterIndex = selectedIndex,
                onFilterSelected = { index ->
                    val filter = when (index) {
                        -1 -> BoughtPromoCodesFilter.UNKNOWN
                        else -> BoughtPromoCodesFilter.entries[index]
                    }
                    onBoughtFilterSelected(filter)
                }
            )
        }

        PromoCodesTab.AVAILABLE -> {

            val categories = uiState.currentTabCategories
            val selectedCategories = uiState.currentTabSelectedCategories

            // When the tab has no categories, nothing is drawn, not even the "all" chip.
            if (categories.isNotEmpty()) {
                CategoryFilterRow(
                    modifier = modifier,
                    categories = categories,
                    selectedCategories = selectedCategories,
                    onCategorySelected = onCategorySelected
                )
            }
        }

        PromoCodesTab.FREE -> {
            val categories = uiState.currentTabCategories
            val selectedCategories = uiState.currentTabSelectedCategories

            // This follows the same rule as the available tab: with no categories the row is left
            // out entirely.
            if (categories.isNotEmpty()) {
                CategoryFilterRow(
                    modifier = modifier,
                    categories = categories,
                    selectedCategories = selectedCategories,
                    onCategorySelected = onCategorySelected
                )
            }
        }
    }
}
