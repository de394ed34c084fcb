package com.altevik.android.presentation.ui.module.navigation.main.rewards.categories

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.TopFilterListener
import com.altevik.android.presentation.view_model.FilterItem

class TopFilters(
    private val composeView: ComposeView,
    private val listener: TopFilterListener
) {

    fun draw(filterItems: List<FilterItem>) {
        with(composeView) {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each draw call replaces the content with the given list.
            setContent {
                Screen(filterItems, listener)
            }
        }
    }

}
