/*
 * Renders a horizontally scrolling row of filter chips inside a ComposeView hosted by a classic
 * view hierarchy. Each draw call replaces the composition with the given list, and the composition
 * is disposed when the view tree's lifecycle owner is destroyed. The row scrolls back to its start
 * when a different list arrives. A tap on a chip is forwarded to the listener with the item and
 * its list position. A selected chip is outlined in red with no elevation, while the others use
 * tonal colors with default tonal elevation.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.categories

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.TopFilterListener
import com.altevik.android.presentation.view_model.FilterItem
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.textMediumColor

class TopFilters(
    private val composeView: ComposeView,
    private val listener: TopFilterListener
) {

    fun draw(filterItems: List<FilterItem>) {
        with(composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Calling draw again swaps in the new list, because setContent replaces whatever this
            // view composed before.
            setContent {
                Screen(filterItems, listener)
            }
        }
    }

}

@Composable
private fun FilterChip(item: FilterItem, onClick: () -> Unit) {
    // An item with a null name draws nothing, but it still fills a slot in the row and keeps its
    // index for click reporting.
    item.name?.let { name ->
        val isSelected = item.isSelected

        Button(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = colors(isSelected),
            elevation = elevation(isSelected),
            border = border(isSelected),
        ) {
            Text(text = name)
        }
    }
}

@Composable
private fun colors(isSelected: Boolean): ButtonColors {
    return if (isSelected) {
        ButtonDefaults.outlinedButtonColors(contentColor = red)
    } else {
        ButtonDefaults.filledTonalButtonColors(
            containerColor = backgroundColor,
            contentColor = textMediumColor,
        )
    }
}

@Composable
private fun border(isSelected: Boolean): BorderStroke? {
    // With no border, an unselected chip relies on its filled tonal background and elevation to
    // stand out, while a selected chip shows only this 1 dp red outline.
    return if (isSelected) BorderStroke(width = 1.dp, color = red) else null
}

@Composable
private fun elevation(isSelected: Boolean): ButtonElevation? {
    return if (isSelected) null else ButtonDefaults.filledTonalButtonElevation()
}

@Composable
private fun Screen(
    list: List<FilterItem>,
    listener: TopFilterListener
) {
    val lazyListState = rememberLazyListState()
    // Jump back to the first chip whenever the filter list changes
    LaunchedEffect(list) {
        lazyListState.scrollToItem(0)
    }
    LazyRow(
        state = lazyListState,
        content = {
            populateRow(list, listener, this)
        }
    )
}

private fun populateRow(
    list: List<FilterItem>,
    listener: TopFilterListener,
    scope: LazyListScope
) {
    // This empty leading item takes row index 0, so each chip sits one place further along in the
    // LazyRow than in the list.
    scope.item {
    }
    // Clicks report i, the position in list rather than the row index.
    scope.items(
        count = list.size,
        itemContent = { i ->
            val item = list[i]
            FilterChip(
                item = item,
                onClick = {
                    listener.onTopFilterClicked(item, i)
                }
            )
        }
    )
    // This is the matching empty trailing item; neither end item draws any content.
    scope.item {
    }
}
