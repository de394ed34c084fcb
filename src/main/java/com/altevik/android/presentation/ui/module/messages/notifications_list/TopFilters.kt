package com.altevik.android.presentation.ui.module.messages.notifications_list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.domain.model.notification.NotificationTagModel

class TopFilters(
    private val composeView: ComposeView,
    private val listener: TopFilterListener,
) {

    fun draw(filterItems: List<NotificationTagModel>) {
        // Disposes the composition only when the view tree's lifecycle is destroyed, not when the
        // view is merely detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // Each draw call replaces the previous content with the new list.
        composeView.setContent {
            TopFiltersScreen(list = filterItems, listener = listener)
        }
    }
}
