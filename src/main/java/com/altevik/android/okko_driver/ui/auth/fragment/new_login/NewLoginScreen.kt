package com.altevik.android.okko_driver.ui.auth.fragment.new_login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class NewLoginScreen(
    val viewModel: NewLoginViewModel,
    private val composeView: ComposeView,
) {
    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree lifecycle is destroyed, so it is
            // released along with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed,
            )
            // Calling draw again replaces this content.
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background,
                    ) { Screen(viewModel) }
                }
            }
        }
    }
}
