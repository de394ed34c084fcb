package com.altevik.android.okko_driver.ui.auth.fragment.enter_login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class EnterLoginScreen(
    private val composeView: ComposeView,
    private val flow: AuthFlow,
    private val onNextClick: (String) -> Unit,
) {
    /**
     * Each call replaces the view's content, so text typed before the call is lost.
     */
    fun draw() {
        composeView.apply {
            // Composition is disposed when the view tree's lifecycle owner is destroyed, not when
            // the view detaches, so detaching and reattaching the view keeps its state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        Screen(flow, onNextClick)
                    }
                }
            }
        }
    }
}
