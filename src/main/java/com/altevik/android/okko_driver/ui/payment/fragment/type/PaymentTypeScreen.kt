/*
 * Renders the payment type screen in Compose: a scrolling list of cards and coupons, a bottom
 * total panel and a progress overlay, all driven by state flows on PaymentTypeViewModel.
 * PaymentTypeScreen.draw attaches the content to a ComposeView. Screen then layers ListOfTypes,
 * TotalPanel and the spinner. Each composable collects view model states, so a new value
 * recomposes only the parts that read it. Card taps go to the supplied CardsListener, while coupon
 * taps and the continue button go to the view model.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.bottomPanelTitleStyle
import com.altevik.android.okko_driver.ui.theme.bottomPanelValueStyle
import com.altevik.android.okko_driver.ui.theme.cardAmountStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.CardItemView
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.CouponItemView
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel

/**
 * Holds the host view, the view model and the card listener. Nothing is shown until draw is
 * called, and calling it again replaces the content set on the view.
 */
class PaymentTypeScreen(
	private val composeView: ComposeView,
	private val viewModel: PaymentTypeViewModel,
	private val cardListener: CardsListener
) {
	fun draw() {
		composeView.apply {
			// Disposes the composition when the lifecycle of the view tree is destroyed rather
			// than on detach, so the content survives detach and re-attach within that lifecycle.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				Screen(model = viewModel, listener = cardListener)
			}
		}
	}
}

@Composable
private fun ListOfTypes(model: PaymentTypeViewModel, listener: CardsListener) {
    val cards by model.cardsState.collectAsState()
    val coupons by model.couponsState.collectAsState()
    val selectedDriver by model.selectedDriverState.collectAsState()

    val shape = DottedShape(6.5.dp)

    // This listener is rebuilt on each recomposition. A coupon click is forwarded to the view
    // model together with the selection callback that the item view supplies.
    val couponListener = object : CouponsListener {
        override fun onCouponClick(coupon: FuelCouponUiModel, onSelected: (Boolean) -> Unit) {
            model.onCouponClick(coupon, onSelected)
        }
        override fun onCouponScannerClick(coupon: FuelCouponUiModel) {

        }
    }

    LazyColumn(Modifier.padding(horizontal = 16.dp)) {
        item {
            // An empty name is shown when no driver is selected.
            CompanyName(selectedDriver?.companyName ?: "", Modifier.padding(top = 8.dp))
        }

        // This holds the list size. The loop runs over 0..size inclusive, giving size + 1 items:
        // index 0 is the header and index i shows cards[i - 1]. For two cards that is header,
        // cards[0], cards[1]. An empty list emits no section at all.
        val cardsLastIndex = cards.size
        if (cardsLastIndex > 0) {
            for (ind in 0..cardsLastIndex) {
                item {
                    if (ind == 0) {
                        Spacer(Modifier.height(16.dp))
                        Text(text = stringResource(R.string.type_cards), color = MaterialTheme.colorScheme.onBackground, fontSize = dpToSp(dp = 18.dp), lineHeight = dpToSp(24.dp), maxLines = 1, style = cardAmountStyle)
                        Spacer(Modifier.height(10.dp))
                    } else {
                        if (ind <= cardsLastIndex) {
                            // Each card item collects the scan result itself, so a new scan result
                            // recomposes the card rows with the current fuel type.
                            val scanResult by model.scanResult.collectAsState()
                            val fuelType = scanResult.fuel.fuelType
                            CardItemView(Modifier, cards[ind - 1], listener, fuelType)
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
            }
        }

        val couponsLastIndex = coupons.size
        if (couponsLastIndex > 0) {
            // Same layout as the cards: the header at index 0 and coupons[ind - 1] at each later
            // index. The section is skipped when the list is empty.
            for (ind in 0..couponsLastIndex) {
                item {
                    if (ind == 0) {
                        Spacer(Modifier.height(16.dp))
                        Text(text = stringResource(R.string.type_coupons), color = MaterialTheme.colorScheme.onBackground, fontSize = dpToSp(dp = 18.dp), lineHeight = dpToSp(24.dp), maxLines = 1, style = cardAmountStyle)
                        Spacer(Modifier.height(10.dp))
                    } else {
                        CouponItemView(Modifier, coupons[ind - 1], shape, couponListener)
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }
        }

        // Trailing space keeps the last rows from staying hidden behind the 114 dp total panel,
        // which overlays the bottom of the list.
        item {
            Spacer(Modifier.height(90.dp))
        }
    }


}

@Composable
internal fun Screen(model: PaymentTypeViewModel, listener: CardsListener) {
    // The panel is aligned to the bottom of the same Box as the list, so it overlays the list
    // instead of taking space from it.
    Box(Modifier.fillMaxSize()) {
        ListOfTypes(model, listener)
        TotalPanel(Modifier.align(Alignment.BottomCenter), model)
    }
    // Emitted after the content box, so the spinner draws above the list and the panel while the
    // progress state is true.
    val progress by model.progressState.collectAsState()
    if (progress) {
        Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center), color = green)
        }
    }

}

@Composable
fun TotalPanel(modifier: Modifier, viewModel: PaymentTypeViewModel) {
    val couponsPanelData = viewModel.couponsTotalPanelState.collectAsState().value
    // The panel state is destructured into three parts. The third decides visibility, and the
    // first two feed the two value texts.
    val (litres, count, isCardsSelected) = couponsPanelData
    // The panel slides in from, and out to, half its own height below its resting position.
    AnimatedVisibility(
        visible = isCardsSelected,
        modifier = modifier,
        enter = slideInVertically(
            initialOffsetY = { fullHeight -> fullHeight / 2 }
        ),
        exit = slideOutVertically(
            targetOffsetY = { fullHeight -> fullHeight / 2 }
        )
    ) {
        Column(modifier.height(114.dp).background(whiteColor).fillMaxWidth().padding(horizontal = 10.dp, vertical = 16.dp), Arrangement.Top, Alignment.Start) {
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                Text(text = stringResource(id = R.string.nominal) + ": ", color = MaterialTheme.colorScheme.onBackground, fontSize = dpToSp(14.dp), maxLines = 1, style = bottomPanelTitleStyle)
                // The litres value is divided by 1000 before it is formatted. If it is an integer
                // type the division truncates, so 2500 becomes 2.
                Text(text = stringResource(id = R.string.litres_value, litres / 1000), color = MaterialTheme.colorScheme.onBackground, fontSize = dpToSp(14.dp), maxLines = 1, style = bottomPanelValueStyle)
                Spacer(Modifier.width(40.dp))
                Text(text = stringResource(id = R.string.coupons) + ": ", color = MaterialTheme.colorScheme.onBackground, fontSize = dpToSp(14.dp), maxLines = 1, style = bottomPanelTitleStyle)
                Text(text = stringResource(id = R.string.coupon_count, count), color = MaterialTheme.colorScheme.onBackground, fontSize = dpToSp(14.dp), maxLines = 1, style = bottomPanelValueStyle)
            }
            Spacer(Modifier.height(16.dp))
            // The continue button only exists while the panel is visible, that is, while the third
            // state part is true.
            Button(onClick = { viewModel.onNextBtClick() }, modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = green, contentColor = whiteColor)
            ) {
                Text(text = "Продолжить",
                    style = cardAmountStyle,
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = dpToSp(dp = 16.dp),
                    lineHeight = dpToSp(dp = 20.dp)
                )
            }
        }
    }

}
