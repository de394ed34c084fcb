/*
 * Defines the chat bot's color palette as private ARGB constants, combines them into a light and a
 * dark ChatBotColors set, and derives Material 3 color schemes from a few fields of each set. Both
 * sets take 32 positional arguments, so each position must line up with the same ChatBotColors
 * parameter in both lists. The brand colors, Neutral00 and the two accent colors appear in both
 * sets, while the rest differ. LocalChatBotColors falls back to the light set when no provider
 * supplies one.
 */
package com.altevik.android.chatbot.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Common colors that are used in dark and light chat bot themes */
private val BrandPrimary = Color(0xFFEF4046)
/**
 * Lighter tint of BrandPrimary, passed as the third argument in both sets, directly after the
 * brand color and Neutral00.
 */
private val BrandPrimaryDisabled = Color(0xFFFF7E7E)
/**
 * Neutral steps darken as their number rises, from opaque white here down to the deep Neutral95,
 * and all of them are fully opaque (alpha 0xFF).
 */
private val Neutral00 = Color(0xFFFFFFFF)
private val Neutral04 = Color(0xFFFDFDFE)
private val Neutral06 = Color(0xFFF6F8FC)
private val Neutral08 = Color(0xFFF4F6F8)
private val Neutral10 = Color(0xFFF2F4F7)
private val Neutral12 = Color(0xFFE7EBF0)
private val Neutral14 = Color(0xFFE0E2E5)
private val Neutral30 = Color(0xFFC3CDD5)
private val Neutral40 = Color(0xFFB4BEC6)
private val Neutral50 = Color(0xFF97A0B0)
private val Neutral60 = Color(0xFF919EAB)
private val Neutral70 = Color(0xFF637381)
private val Neutral80 = Color(0xFF454F5B)
private val Neutral95 = Color(0xFF282B3C)
/**
 * Only translucent light-palette color: alpha 0xAA is 170 of 255, about 67% opacity, and it fills
 * the eleventh argument of the light set.
 */
private val Overlay70 = Color(0xAA121212)

/** Dark-theme-specific colors */
private val DarkBackground = Color(0xFF171B24)
private val DarkSurface = Color(0xFF1E222D)
private val DarkSurfaceVariant = Color(0xFF272C37)
private val DarkBorder = Color(0xFF353B47)
private val DarkBubble = Color(0xFF1F2430)
/**
 * Same value as DarkSurface but kept as its own constant, so the toolbar can be retuned without
 * changing surfaces.
 */
private val DarkToolbar = Color(0xFF1E222D)
private val DarkOptionBackground = Color(0xFF242A36)
/**
 * Shares the value of DarkOptionBackground, and editing one leaves the other unchanged.
 */
private val DarkVoiceBackground = Color(0xFF242A36)
private val DarkSheetHandle = Color(0xFF404757)
/**
 * Equal to DarkTextPrimary, and DarkIconMuted below equals DarkTextSupporting, so each pair can
 * diverge independently.
 */
private val DarkIconPrimary = Color(0xFFE8ECF5)
private val DarkIconMuted = Color(0xFF9EA6B8)
private val DarkIconAccent = Color(0xFFAAB3C6)
private val DarkTextPrimary = Color(0xFFE8ECF5)
private val DarkTextSecondary = Color(0xFFB5BBD0)
private val DarkTextSupporting = Color(0xFF9EA6B8)
private val DarkTextPlaceholder = Color(0xFF828899)
/**
 * Alpha 0x66 is 102 of 255, about 40% opacity, so this scrim is lighter than Overlay70, which sits
 * at the same eleventh argument position.
 */
private val DarkOverlay = Color(0x660B0D13)

/** Accent colors shared by both themes */
private val promptBackgroundYellow = Color(0xFFFEF6E6)
/**
 * This and promptBackgroundYellow fill the last two argument positions in both sets, so these
 * accents do not change with the theme.
 */
private val braun = Color(0xFFB47F1A)

/** Colors for light theme */
val LightChatBotColors =
    ChatBotColors(
        BrandPrimary,
        Neutral00,
        BrandPrimaryDisabled,
        Neutral06,
        Neutral10,
        Neutral00,
        Neutral08,
        Neutral12,
        Neutral04,
        Neutral08,
        Overlay70,
        Neutral00,
        Neutral12,
        Neutral95,
        Neutral50,
        Neutral30,
        Neutral00,
        Neutral95,
        Neutral80,
        Neutral70,
        Neutral00,
        Neutral00,
        BrandPrimary,
        Neutral60,
        Neutral40,
        Neutral60,
        Neutral08,
        Neutral30,
        Neutral30,
        Neutral30,
        promptBackgroundYellow,
        braun)

/** Colors for dark color theme */
val DarkChatBotColors =
    ChatBotColors(
        BrandPrimary,
        Neutral00,
        BrandPrimaryDisabled,
        DarkBackground,
        DarkSurfaceVariant,
        DarkSurface,
        DarkSurfaceVariant,
        DarkBorder,
        DarkBubble,
        DarkToolbar,
        DarkOverlay,
        DarkOptionBackground,
        DarkBorder,
        DarkIconPrimary,
        DarkIconAccent,
        DarkIconMuted,
        DarkSurface,
        DarkTextPrimary,
        DarkTextSecondary,
        DarkTextSupporting,
        DarkBackground,
        Neutral00,
        BrandPrimary,
        DarkTextPlaceholder,
        DarkTextPlaceholder,
        DarkTextSupporting,
        DarkVoiceBackground,
        DarkIconMuted,
        DarkSheetHandle,
        DarkSheetHandle,
        promptBackgroundYellow,
        braun)

/** Material 3 [ColorScheme] built from the light chat bot colors */
val ChatBotLightColorScheme =
    lightColorScheme(
        primary = LightChatBotColors.brandPrimary,
        onPrimary = LightChatBotColors.onBrandPrimary,
        background = LightChatBotColors.background,
        onBackground = LightChatBotColors.textPrimary,
        surface = LightChatBotColors.surface,
        onSurface = LightChatBotColors.textPrimary,
        surfaceVariant = LightChatBotColors.surfaceAlternative,
        onSurfaceVariant = LightChatBotColors.textSecondary,
        outline = LightChatBotColors.surfaceBorder)

/** Material 3 [ColorScheme] built from the dark chat bot colors */
val ChatBotDarkColorScheme =
    darkColorScheme(
        primary = DarkChatBotColors.brandPrimary,
        onPrimary = DarkChatBotColors.onBrandPrimary,
        background = DarkChatBotColors.background,
        onBackground = DarkChatBotColors.textPrimary,
        surface = DarkChatBotColors.surface,
        onSurface = DarkChatBotColors.textPrimary,
        surfaceVariant = DarkChatBotColors.surfaceAlternative,
        onSurfaceVariant = DarkChatBotColors.textSecondary,
        outline = DarkChatBotColors.surfaceBorder)

/**
 * A [CompositionLocal] for accessing the chat bot's color system from any composable within the
 * chat bot composable layout.
 */
val LocalChatBotColors = staticCompositionLocalOf { LightChatBotColors }
