package com.altevik.android.okko_driver.ui.payment.fragment.type

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.view.compose.CardsListener

class PaymentTypeScreen(
	private val composeView: ComposeView,
	private val viewModel: PaymentTypeViewModel,
	private val cardListener: CardsListener
) {
	fun draw() {
		composeView.apply {
			// This is set before setContent, so the composition lives until the view tree's
			// lifecycle is destroyed, not merely until the view detaches.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				Screen(viewModel = viewModel, cardListener = cardListener)
			}
		}
	}
}
