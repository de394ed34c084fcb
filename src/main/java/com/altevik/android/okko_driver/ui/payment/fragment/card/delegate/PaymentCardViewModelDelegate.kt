/*
 * Keeps the litres and hryvnia fields of the card payment screen in step, and decides whether a
 * payment may go ahead. Each input handler takes the current PaymentCardScreenState and cleans the
 * typed text. It converts the text through the fuel price into the other field plus whole
 * millilitres and kopecks, then returns a copy with the error cleared. isPaymentHasError later
 * reads those ml and kop values: it first checks that they are filled in for the card type, then
 * checks the two-litre minimum and the card balance. The class holds no state of its own.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.delegate

import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.maper.mapInputToFormatedNumber
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardError
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardScreenState
import com.altevik.android.okko_driver.ui.payment.utility.processAmountInput
import com.altevik.android.okko_driver.ui.payment.utility.processCapacityInput
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.min

class PaymentCardViewModelDelegate {
    fun onCapacityChanged(
        uiState: PaymentCardScreenState,
        capacity: String
    ): PaymentCardScreenState {
        // The price is divided by 100 to get hryvnias per litre; for example, a price of 5250
        // gives 52.5, so 10 litres cost 525.00.
        val fuelPrice = uiState.scanResult.fuel.price / 100.0 // uah
        val processedCapacity = processCapacityInput(capacity)
        // Empty or unparsable input becomes 0.0, which gives zero ml and kop, and
        // isPaymentHasError then reports EMPTY_FIELDS.
        val calculated = fuelPayCalcCapacityToAmount(
            capacity = processedCapacity.toDoubleOrNull() ?: 0.0, fuelPrice = fuelPrice
        )
        return uiState.copy(
            capacity = mapInputToFormatedNumber(processedCapacity),
            amount = mapInputToFormatedNumber(calculated.first),
            error = null,
            ml = calculated.second,
            kop = calculated.third
        )
    }

    fun onAmountChanged(
        uiState: PaymentCardScreenState,
        amount: String
    ): PaymentCardScreenState {
        // The raw price is passed here, because the amount is scaled to kopecks before the
        // division.
        val fuelPrice = uiState.scanResult.fuel.price
        val processedAmount = processAmountInput(amount)
        val calculated = fuelPayCalcAmountToCapacity(
            amount = processedAmount.toDoubleOrNull() ?: 0.0, fuelPrice = fuelPrice
        )
        return uiState.copy(
            capacity = mapInputToFormatedNumber(calculated.first),
            amount = mapInputToFormatedNumber(processedAmount),
            error = null,
            ml = calculated.second,
            kop = calculated.third
        )
    }

    /**
     * @return: Triple <String, Int, Int>
     * String: capacity in liters formatted like xxxx.xx
     * Int: value in milliliters = liters * 1000
     * Int: money in kopeiks
     */
    private fun fuelPayCalcAmountToCapacity(amount: Double, fuelPrice: Int): Triple<String, Int, Int> {
        // Going through toString keeps the decimal as typed rather than its binary double; for
        // example, 525.0 becomes 52500.0 kopecks.
        val amount = BigDecimal(amount.toString()).multiply(BigDecimal(100))
        // Divides to four decimal places, rounding half down; with a price of 5250, 52500.0 / 5250
        // gives 10.0000 litres. A price of zero makes divide throw ArithmeticException.
        val capacity = amount.divide(BigDecimal(fuelPrice.toString()), 4, RoundingMode.HALF_DOWN).toDouble()
        val capacityStr = String.format(Locale.US, "%.2f", capacity)
        // toInt truncates, so 0.1234 litres gives 123 ml.
        val capacityMl = (capacity * 1000).toInt()
        // intValueExact throws ArithmeticException if the kopeck value keeps a nonzero fraction or
        // leaves the Int range, for example with an amount of 1.234.
        val amountKopeiks = amount.intValueExact()
        return Triple(
            capacityStr,
            capacityMl,
            amountKopeiks
        )
    }

    /**
     * @return: Triple <String, Int, Int>
     * String: formatted to money like xxxx.xx
     * Int: value in milliliters = liters * 1000
     * Int: money in kopeiks
     */
    private fun fuelPayCalcCapacityToAmount(
        capacity: Double, fuelPrice: Double
    ): Triple<String, Int, Int> {
        val capacity = BigDecimal(capacity.toString())
        // intValueExact allows at most three decimal places of litres: 10 gives 10000, while
        // 1.2345 throws ArithmeticException.
        val capacityMl = capacity
            .multiply(BigDecimal(1000))
            .intValueExact()

        // The amount is rounded half up to whole kopecks before the cap is applied.
        val roundedAmount = capacity
            .multiply(BigDecimal(fuelPrice.toString()))
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
        // Only the amount is capped at 99999; ml still reflects the full capacity entered.
        val amount = min(roundedAmount, 99999.0)
        val amountStr = String.format(Locale.US, "%.2f", amount)
        // Math.round is used instead of truncation, so 0.29 * 100 = 28.999... becomes 29 kopecks.
        val amountKopeiks = Math.round(amount * 100).toInt()

        return Triple(
            amountStr,
            capacityMl,
            amountKopeiks
        )
    }
    /**
     * Litter cards need only millilitres, while Uah cards need both ml and kop above zero. TokaUah
     * and Unknown are always treated as empty.
     */
    private fun isFieldsNotEmpty(uiState: PaymentCardScreenState): Boolean {
        return when (uiState.card.cardType) {
            is CardType.Litter -> uiState.ml > 0
            is CardType.TokaUah -> false
            is CardType.Uah -> {
                if (uiState.ml > 0 && uiState.kop > 0) {
                    true
                } else {
                    false
                }
            }
            CardType.Unknown -> false
        }
    }

    /**
     * Sends each card type to its own balance check; TokaUah and Unknown never pass.
     */
    private fun isPayValid(uiState: PaymentCardScreenState): Boolean {
        return when (uiState.card.cardType) {
            is CardType.Litter -> {
                isValidCouponPayInput(uiState)
            }
            is CardType.TokaUah -> false
            is CardType.Uah -> {
                isValidCardPayInput(uiState)
            }
            CardType.Unknown -> false
        }
    }

    // minimum of 2 liters (in milliliters) is required for payment
    private fun isValidCardPayInput(uiState: PaymentCardScreenState): Boolean {
        // Only the first selected balance counts, and no selected balance counts as 0; for
        // example, 3000 ml at 15000 kop against a balance of 10000 fails.
        return if (uiState.ml < 2000.0 || uiState.kop <= 0) {
            false
        } else {
            (uiState.card.uahCardBalances?.find { it.selected }?.balanceKop ?: 0) >= uiState.kop
        }
    }

    /**
     * The millilitre balance, or 0 if null, must cover the requested ml on top of the two-litre
     * minimum; 5000 ml against a balance of 4000 fails.
     */
    private fun isValidCouponPayInput(uiState: PaymentCardScreenState): Boolean {
        return if (
            uiState.ml < 2000.0 ||
            (uiState.card.mlBalance?.toLong() ?: 0) < uiState.ml
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Returns null when the payment may go ahead. The emptiness check runs first, so a zero entry
     * gives EMPTY_FIELDS before any balance error.
     */
    fun isPaymentHasError(uiState: PaymentCardScreenState): PaymentCardError? {
        return when {
            !isFieldsNotEmpty(uiState) -> {
                PaymentCardError.EMPTY_FIELDS
            }
            !isPayValid(uiState) -> {
                // For Litter and Uah, less than 2000 ml gives LESS_THAN_TWO_LITERS; otherwise the
                // failure is taken to be the balance. For example, Uah with 1500 ml gives
                // LESS_THAN_TWO_LITERS.
                when (uiState.card.cardType) {
                    is CardType.Litter -> {
                        if (uiState.ml < 2000.0) {
                            PaymentCardError.LESS_THAN_TWO_LITERS
                        } else {
                            PaymentCardError.INSUFFICIENT_LITTERS
                        }
                    }
                    CardType.TokaUah -> {
                        PaymentCardError.WRONG_CARD_TYPE
                    }
                    is CardType.Uah -> {
                        if (uiState.ml < 2000.0) {
                            PaymentCardError.LESS_THAN_TWO_LITERS
                        } else {
                            PaymentCardError.INSUFFICIENT_FUNDS
                        }
                    }
                    CardType.Unknown -> {
                        PaymentCardError.UNKNOWN_CARD_TYPE
                    }
                }
            }
            else -> {
                null
            }
        }
    }
}
