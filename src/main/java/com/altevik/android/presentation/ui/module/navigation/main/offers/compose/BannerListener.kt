package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

/**
 * Marker type with no members. Click handling must come from another interface on the same object.
 */
interface BannerListener
