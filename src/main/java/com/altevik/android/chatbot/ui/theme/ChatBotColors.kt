/*
 * Holds the chat bot interface's whole palette as one value of read-only properties, grouped by
 * role: brand, backgrounds and surfaces, icons, text, and single controls such as the voice button
 * and sheet drag handle.
 */
package com.altevik.android.chatbot.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class it gets equals and copy, so a variant palette can copy this one and change only
 * some colors.
 */
data class ChatBotColors(
    val brandPrimary: Color,
    val onBrandPrimary: Color,
    val brandDisabled: Color,
    val background: Color,
    val backgroundVariant: Color,
    val surface: Color,
    val surfaceAlternative: Color,
    val surfaceBorder: Color,
    val bubbleBackground: Color,
    val toolbarBackground: Color,
    val overlay: Color,
    val optionBackground: Color,
    val optionBorder: Color,
    val iconPrimary: Color,
    val iconAccent: Color,
    val iconMuted: Color,
    val iconContainer: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textSupporting: Color,
    val textInverse: Color,
    val onboarding: Color,
    val textAccent: Color,
    val textPlaceholder: Color,
    val textDisabled: Color,
    val spinner: Color,
    val voiceButtonBackground: Color,
    val voiceButtonIcon: Color,
    val sheetDragHandle: Color,
    val radioButtonDefault: Color,
    val promptBackgroundYellow: Color,
    val braun: Color,
)
