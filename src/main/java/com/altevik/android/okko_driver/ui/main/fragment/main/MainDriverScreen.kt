package com.altevik.android.okko_driver.ui.main.fragment.main

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener
import com.altevik.android.okko_driver.ui.view.compose.OnChangeAccountListener

class MainDriverScreen(
    private val composeView: ComposeView,
    private val viewModel: MainDriverViewModel,
    private val cardListener: CardsListener,
    private val couponListener: CouponsListener,
    private val changeAccountListener: OnChangeAccountListener,
    private val chargingListener: MainDriverFragment
) {

    /**
     * Replaces whatever the view was showing; this is safe to call again on a new view, since
     * disposal follows that view's lifecycle.
     */
    fun draw() {
        composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The same listener and view-model instances are passed into the composition on every
            // draw.
            setContent {
                Screen(viewModel, cardListener, couponListener, changeAccountListener, chargingListener)
            }
        }
    }
}
