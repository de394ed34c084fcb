package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

/**
 * Receives the tap on the small Dronopad banner.
 */
interface SmallBannerListener {
    fun onClick()
}
