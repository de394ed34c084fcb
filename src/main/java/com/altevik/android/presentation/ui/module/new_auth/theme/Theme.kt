/*
 * Builds the Material 3 theme for the new auth screens: AlteVikAppTheme picks a color scheme by
 * the dark flag, passes it with Typography to MaterialTheme, and after each successful
 * recomposition colors the host window's status bar from the scheme's primary. Both schemes set
 * the same slots, so the flag changes only the Material defaults for unset slots.
 */
package com.altevik.android.presentation.ui.module.new_auth.theme

import android.app.Activity
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val darkColorScheme = darkColorScheme(
    primary = Background_light,
    background = Background_light,
    onBackground = onBackground,
    surface= Surface,
    onSurface = onSurface,
    outline = outline
)

private val lightColorScheme = lightColorScheme(
    primary = Background_light,
    background = Background_light,
    onBackground = onBackground,
    surface= Surface,
    onSurface = onSurface,
    outline = outline
)

@Composable
fun AlteVikAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme
    val view = LocalView.current
    // Skipped in layout previews, where there is no real Activity window to change.
    if (!view.isInEditMode) {
        SideEffect {
            applyStatusBarTheme(view, colorScheme, darkTheme)
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

/**
 * The view's context must itself be an Activity or the cast throws. Primary is white, so its
 * luminance of 1.0 exceeds 0.5 and the bar gets dark icons.
 */
private fun applyStatusBarTheme(
    view: View,
    scheme: ColorScheme,
    darkTheme: Boolean
) {
    (view.context as Activity).window.statusBarColor = scheme.primary
        .toArgb()
    WindowCompat.getInsetsController((view.context as Activity).window, view)
        .isAppearanceLightStatusBars = scheme.primary.luminance() > 0.5f
}
