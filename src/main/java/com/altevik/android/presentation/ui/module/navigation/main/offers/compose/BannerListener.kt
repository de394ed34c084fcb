package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

/**
 * Receives the tap on a Dronopad banner.
 */
interface BannerListener {
    fun onClick()
}
