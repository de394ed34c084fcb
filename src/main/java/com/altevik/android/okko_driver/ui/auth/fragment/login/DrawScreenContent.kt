/*
 * Delegates drawing to the screen's Screen composable, passing that screen's own viewModel.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.runtime.Composable

@Composable
internal fun DrawScreenContent(screen: LoginScreen) {
    screen.Screen(screen.viewModel)
}
