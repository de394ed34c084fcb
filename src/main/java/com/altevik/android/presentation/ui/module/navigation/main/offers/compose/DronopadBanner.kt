/*
 * Renders a campaign banner into an existing ComposeView, showing the given campaign model and
 * passing banner clicks on to the supplied listener.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel

class DronopadBanner(
    private val composeView: ComposeView,
    private val dronopadGame: CampaignModel,
) {

    fun draw(onClickListener: BannerListener) {
        // Keeps the composition alive when the view detaches and reattaches, and disposes of it
        // only once the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Banner(dronopadGame) { onClickListener.onClick() }
        }
    }
}
