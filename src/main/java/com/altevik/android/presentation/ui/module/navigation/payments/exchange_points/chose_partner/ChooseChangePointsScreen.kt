/*
 * Mounts the partner-picking Compose UI in a host ComposeView, passing the view model and
 * selection callback to Screen, and disposes the composition when the view tree's lifecycle is
 * destroyed.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class ChooseChangePointsScreen(
    private val composeView: ComposeView,
    private val listener: OnPartnerChose,
    private val viewModel: ChoosePartnerViewModel
) {

    fun draw() {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, listener)
        }
    }
}
