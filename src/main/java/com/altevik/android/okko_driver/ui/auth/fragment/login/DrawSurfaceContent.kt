/*
 * Wraps the login screen content in a full-size surface filled with the theme background color, so
 * the screen draws over an opaque backdrop.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun DrawSurfaceContent(screen: LoginScreen) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        DrawScreenContent(screen)
    }
}
