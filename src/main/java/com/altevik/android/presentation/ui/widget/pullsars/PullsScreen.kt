package com.altevik.android.presentation.ui.widget.pullsars

import androidx.compose.ui.platform.ComposeView

import com.altevik.android.domain.model.charity.CharityCounterModel

class PullsScreen(private val composeView: ComposeView) {
    /**
     * Each call replaces whatever the ComposeView showed before with a new WideItem for this
     * charity.
     */
    fun donationItem(charity: CharityCounterModel, onClick: () -> Unit) {
        composeView.setContent {
            WideItem(
                charity = charity,
                onClick = onClick
            )
        }
    }
}
