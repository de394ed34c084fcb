/*
 * Defines three private colors and exposes them only under role names, so several roles resolve to
 * one shared value.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme

import androidx.compose.ui.graphics.Color

private val Black = Color(0xFF282B3C)

private val Red = Color(0xFFEF4046)

private val White = Color(0xFFFFFFFF)

val TextPrimary = Black

val TextWhite = White

val TextOutlineButton = Red

/**
 * ButtonDefault chains through TextOutlineButton to Red, so changing Red recolors both.
 */
val ButtonDefault = TextOutlineButton

val BgWhite = TextWhite

val CloseIcon = TextPrimary
