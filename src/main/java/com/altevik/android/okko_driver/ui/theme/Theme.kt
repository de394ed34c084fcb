/*
 * Sets up the app's Material 3 theme and keeps the activity's status bar in step with it. A light
 * or dark colour scheme is picked from the darkTheme flag, which defaults to the system setting.
 * The scheme's primary colour then drives both the status bar colour and whether its icons are
 * drawn dark.
 */
package com.altevik.android.okko_driver.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The values match lightColorScheme, so darkTheme does not change the colours below.
 */
private val darkColorScheme = darkColorScheme(
    primary = whiteColor,
    background = backgroundColor2,
    onBackground = darkBlue,
    surface = whiteColor,
    onSurface = grayInput,
    onError = red,
    outline = grayInput,
)

/**
 * Used when darkTheme is false, which is the default unless the system is in dark mode.
 */
private val lightColorScheme = lightColorScheme(
    primary = whiteColor,
    background = backgroundColor2,
    onBackground = darkBlue,
    surface = whiteColor,
    onSurface = grayInput,
    onError = red,
    outline = grayInput,
)


@Composable
fun AlteVikAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme

    val view = LocalView.current
    // In the layout preview there is no real Activity window, so the window changes below are
    // skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the window follows whichever
        // scheme is current.
        SideEffect {
            (view.context as Activity).window.statusBarColor = colorScheme.primary.toArgb()
            // Status bar icons turn dark when the primary colour is bright: a white primary has
            // luminance 1.0, which is above 0.5, so the light-bar appearance is used.
            WindowCompat.getInsetsController(
                (view.context as Activity).window,
                view,
            ).isAppearanceLightStatusBars = colorScheme.primary.luminance() > 0.5f
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content,
    )
}
