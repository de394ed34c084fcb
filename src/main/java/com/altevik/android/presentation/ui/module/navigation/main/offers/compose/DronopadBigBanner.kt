package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import unnamed.BannerClickHandler

class DronopadBigBanner(
    private val composeView: ComposeView,
    private val dronopadGame: CampaignModel
) {

    /**
     * onClickListener must also implement BannerClickHandler, or the click throws
     * ClassCastException.
     */
    fun draw(onClickListener: BannerListener) {
        with(composeView) {
            // The composition is kept until the view tree's lifecycle is destroyed, not only until
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Banner(
                    bannerData = dronopadGame,
                    onClick = {
                        (onClickListener as BannerClickHandler).onClick()
                    }
                )
            }
        }
    }
}
