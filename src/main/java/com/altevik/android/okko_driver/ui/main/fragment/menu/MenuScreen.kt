/*
 * Binds a ComposeView to the menu view model. draw disposes the composition when the view tree
 * lifecycle is destroyed, renders Screen from menuState, recomposing on each new state, and
 * forwards item clicks to the listener.
 */
package com.altevik.android.okko_driver.ui.main.fragment.menu

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverFragment.Companion.MenuItemClick

class MenuScreen(
    private val composeView: ComposeView,
    private val viewModel: MenuDriverViewModel,
    private val clickListener: (MenuItemClick) -> Unit
) {

    fun draw() {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(
                viewModel.menuState.collectAsState().value,
                onClick = clickListener
            )
        }
    }
}
