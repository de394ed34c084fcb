/*
 * Shows the payment card screen with a fixed sample state and handles its UI events in place. The
 * state sits in a remembered mutable state, and each event from PaymentCardScreen replaces it with
 * a new copy. The payment error check and the amount and capacity changes are handed to
 * PaymentCardViewModelDelegate, which takes the current state and returns results. Every event
 * then shows a short toast with its class name.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.UahBalanceUiModel
import com.altevik.android.okko_driver.ui.model.defineCardDrawable
import com.altevik.android.okko_driver.ui.model.maper.formatLitres
import com.altevik.android.okko_driver.ui.model.maper.formatUah
import com.altevik.android.okko_driver.ui.model.maper.testScanResultModelViewModel
import com.altevik.android.okko_driver.ui.payment.fragment.card.delegate.PaymentCardViewModelDelegate
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardUiEvent

@Composable
fun PaymentCardScreenHost() {
    val context = LocalContext.current
    // Not wrapped in remember, so a new delegate is built on each recomposition; it is only used
    // through calls that receive the current state.
    val viewModel = PaymentCardViewModelDelegate()

    // One fuel type feeds both the balance entry's drawable and its type, so the two always match.
    val fuelType = FuelCardType.EURO95

    // remember keeps the state across recompositions; without it each recomposition would rebuild
    // the sample and drop every change made by events.
    val state = remember {
        mutableStateOf<PaymentCardScreenState>(
            PaymentCardScreenState(
                companyName = "My company",
                rawScanResult = testScanResultModelViewModel(),
                selectedCard = CardUiModel(
                    "123",
                    "9999*****324982364923",
                    R.string.available_balance,
                    R.string.uah_card,
                    0,
                    false,
                    CardType.Uah,
                    null,
                    amountFuel = Pair("234", R.string.unit_uah),
                    balances = ArrayList<UahBalanceUiModel>().apply {
                        // A single balance entry; the raw numbers 1_020_000 and 10_000 go through
                        // formatUah and formatLitres, and the formatted strings are stored next to
                        // the raw values.
                        add(
                            UahBalanceUiModel(
                                defineCardDrawable(fuelType),
                                10_000,
                                1_020_000L.formatUah(),
                                10_000,
                                10_000L.formatLitres(),
                                fuelType,
                                true,
                                0,
                            )
                        )
                    }
                ),
                isLoading = false,
                showFullTankConfirmation = false,
            )
        )
    }

    PaymentCardScreen(state.value, null) { event ->
        when (event) {
            // Pay only recomputes paymentHasError from the current state and leaves every other
            // field as it was.
            PaymentCardUiEvent.Pay -> {
                state.value = state.value.copy(
                    paymentHasError = viewModel.isPaymentHasError(state.value)
                )
            }

            PaymentCardUiEvent.Apply -> {
                state.value = state.value.copy(
                    isLoading = false,
                )
            }

            PaymentCardUiEvent.Cancel -> {}
            is PaymentCardUiEvent.OnAmountChanged -> {
                // Amount and capacity edits replace the whole state with the copy the delegate
                // returns.
                state.value = viewModel.onAmountChanged(state.value, event.amount)
            }

            is PaymentCardUiEvent.OnCapacityChanged -> {
                state.value = viewModel.onCapacityChanged(state.value, event.capacity)

            }

            // FullTank closes the confirmation dialog, just as CloseFullTankConfirmation does.
            PaymentCardUiEvent.FullTank -> {
                state.value = state.value.copy(
                    showFullTankConfirmation = false,
                )
            }

            PaymentCardUiEvent.CloseFullTankConfirmation ->
                state.value = state.value.copy(
                    showFullTankConfirmation = false,
                )

            PaymentCardUiEvent.OpenFullTankConfirmation -> {
                state.value = state.value.copy(
                    showFullTankConfirmation = true
                )
            }
        }

        // Runs after the when for every event, Cancel included, so each event shows a toast with
        // its simple class name.
        Toast.makeText(
            context,
            event::class.java.simpleName,
            Toast.LENGTH_SHORT
        ).show()
    }
}
