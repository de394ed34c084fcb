package com.altevik.android.okko_driver.ui.auth.fragment.new_password

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class NewPasswordScreen(
    private val composeView: ComposeView,
    private val listener: PasswordChange
) {

    /**
     * Each call replaces the view's content; the composition is disposed when the view tree's
     * lifecycle is destroyed.
     */
    fun draw(){
        composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AlteVikAppTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // Screen receives only the listener, so the theme and surface set here are
                        // all that wraps it.
                        Screen(listener)
                    }
                }
            }
        }
    }
}
