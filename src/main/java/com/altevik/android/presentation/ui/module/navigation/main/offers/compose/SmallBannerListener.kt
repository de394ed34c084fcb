package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

/**
 * Marker interface with no members; draw expects implementations to also be
 * SmallBannerClickHandler.
 */
interface SmallBannerListener
