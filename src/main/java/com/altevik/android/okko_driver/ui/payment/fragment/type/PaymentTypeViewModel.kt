/*
 * Loads the current driver's payment cards and fuel coupons for the scanned fuel, and tracks which
 * coupons the driver picks. subscribeToCurrentDriver starts the chain: each emitted driver
 * triggers getCards, and both its success and API-error paths go on to getCoupons, which resets
 * the selection totals and ends the progress indicator. initScanResult supplies the fuel type that
 * both lists are filtered on, so it must be set before loading. Coupon clicks update a shared
 * count and sum that drive the totals panel and card enabling, and onNextBtClick publishes the
 * selected coupons and emits a one-shot Next action.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type

import androidx.lifecycle.viewModelScope
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel
import com.altevik.android.okko_driver.ui.model.emptyScanResultViewModel
import com.altevik.android.okko_driver.ui.model.maper.toCardUiModels
import com.altevik.android.okko_driver.ui.model.maper.toFuelCouponUiModels
import com.altevik.android.okko_driver.ui.payment.fragment.type.model.PaymentTypeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PaymentTypeViewModel(
    val interactor: OkkoDriverInteractor,
) : BaseViewModel() {

    /**
     * Running totals of the selected coupons. Only onCouponClick changes them, and every
     * successful coupon reload resets them to zero.
     */
    private var couponsTotalCount = 0
    private var totalValue = 0

    private val _selectedDriverState = MutableStateFlow<DriverModel?>(null)
    val selectedDriverState = _selectedDriverState.asStateFlow()

    private val _cardsState = MutableStateFlow<List<CardUiModel>>(emptyList())
    val cardsState = _cardsState.asStateFlow()

    private val _couponsState = MutableStateFlow<List<FuelCouponUiModel>>(emptyList())
    val couponsState: StateFlow<List<FuelCouponUiModel>> = _couponsState.asStateFlow()

    private val _payWithCouponsState: MutableStateFlow<List<FuelCouponUiModel>?> = MutableStateFlow(null)
    val payWithCouponsState: StateFlow<List<FuelCouponUiModel>?> = _payWithCouponsState.asStateFlow()

    /**
     * The Triple holds total nominal, selected count, and whether any coupon is selected, in that
     * order; for example, picking coupons of 20 and 10 gives (30, 2, true).
     */
    private val _couponsTotalPanelState = MutableStateFlow(Triple(0, 0, false))
    val couponsTotalPanelState = _couponsTotalPanelState.asStateFlow()

    /**
     * This channel-backed flow hands each action to a single collector once, unlike the state
     * flows, which keep their latest value.
     */
    private val _action = Channel<PaymentTypeAction>()
    val action = _action.receiveAsFlow()

    private val _scanResult = MutableStateFlow(emptyScanResultViewModel())
    val scanResult = _scanResult.asStateFlow()

    // Cards are only enabled while no coupon is selected
    private fun enabledCards() {
        // For example, after one coupon is selected the count is 1, so every card gets enabled =
        // false; deselecting it brings the count back to 0 and re-enables them all.
        val enabled = couponsTotalCount <= 0
        _cardsState.value = _cardsState.value.map { card ->
            card.copy(enabled = enabled)
        }
    }

    internal fun getCards() {
        // Progress is switched on here but switched off only in the getCoupons callbacks, so both
        // outcomes below must continue to getCoupons.
        _progressState.value = true
        interactor.getCards(object : SingleObserver<CardsDomainModel>(this) {
            override fun onSuccess(cards: CardsDomainModel) {
                analytics.success(Success.PAYMENT_CARDS_SUCCESS)

                // A card is kept only if it is active, matches the scanned fuel type (UAH cards
                // pass for any fuel) and has a positive balance.
                _cardsState.value = cards
                    .toCardUiModels(scanResult.value.fuel.fuelType)
                    .asSequence()
                    .filter { it.isActiveAndMatchesFuelType(scanResult.value.fuel.fuelType) }
                    .filter { it.hasAvailableBalance() }
                    .toList()

                getCoupons()
            }

            override fun onApiError(exception: ApiException) {
                super.onApiError(exception)
                analytics.fail(Fail.PAYMENT_CARDS_FAIL)

                // Coupons still load when cards fail, so coupon payment stays available.
                getCoupons()
            }
        })
    }

    internal fun getCoupons() {
        interactor.getCoupons(object : SingleObserver<CouponsDomainModel>(this) {
            override fun onSuccess(coupons: CouponsDomainModel) {
                analytics.success(Success.PAYMENT_TALONY_SUCCESS)
                _progressState.value = false
                // A reload replaces the coupon list with fresh models, none of them selected yet,
                // so the totals are zeroed to match.
                couponsTotalCount = 0
                totalValue = 0
                _couponsTotalPanelState.value = Triple(0, 0, false)
                _couponsState.value = coupons.toFuelCouponUiModels()
                    .filter {
                        it.active && it.fuelType == scanResult.value.fuel.fuelType
                    }
                enabledCards()
            }

            override fun onApiError(exception: ApiException) {
                super.onApiError(exception)
                analytics.fail(Fail.PAYMENT_TALONY_FAIL)
                _progressState.value = false
            }
        })
    }

    internal fun CardUiModel.hasAvailableBalance(): Boolean {
        return when (cardType) {
            is CardType.Uah -> {
                // Sums kopeck balances across all entries; a null list counts as 0, which removes
                // the card.
                val balanceKop = uahCardBalances
                    ?.sumOf { it.balanceKop } ?: 0L
                balanceKop > 0L
            }

            is CardType.Litter -> {
                // A litre card is kept unless the first part of its balance text is exactly "0";
                // null text also keeps it. Any other card type returns false.
                litresBalanceText?.first != "0"
            }

            else -> false
        }
    }

    internal fun CardUiModel.isActiveAndMatchesFuelType(
        fuelType: FuelCardType
    ): Boolean {
        if (!active) return false

        // UAH cards match any fuel, litre cards must carry the given fuel type, and any other type
        // is rejected.
        return when (val type = cardType) {
            is CardType.Uah -> true
            else -> (type as? CardType.Litter)?.fuelType == fuelType
        }
    }

    fun onCouponClick(
        coupon: FuelCouponUiModel,
        onSelected: (Boolean) -> Unit
    ) {
        analytics.click(Click.PAY_TALONY_PICK)
        // The flag is toggled first. At most five coupons may be selected; a sixth click reverts
        // the toggle and reports false to the callback.
        coupon.selected = !coupon.selected
        if (coupon.selected) { // выбран талон
            if (couponsTotalCount < 5) {
                couponsTotalCount++
                totalValue += coupon.nominal
                onSelected(true)
            } else {
                coupon.selected = false
                onSelected(false)
            }
        } else { // снят выбор
            couponsTotalCount--
            totalValue -= coupon.nominal
            onSelected(false)
        }
        _couponsTotalPanelState.value = Triple(
            totalValue, couponsTotalCount, couponsTotalCount > 0
        )
        enabledCards()
    }

    fun initScanResult(scanResult: ScanResultViewModel) {
        _scanResult.value = scanResult
    }

    fun onNextBtClick() {
        analytics.click(Click.PAY_TALONY_NEXT_CLICK)
        // Selection is read from each model's selected flag, which onCouponClick changes in place.
        val selectedCoupons = couponsState.value.filter {
            it.selected
        }
        _payWithCouponsState.value = selectedCoupons
        // The channel is a rendezvous one, so trySend delivers the action only when a collector is
        // already waiting for it.
        _action.trySend(PaymentTypeAction.Next)
    }

    fun subscribeToCurrentDriver() {
        // Collection runs on the IO dispatcher for the lifetime of viewModelScope, and every
        // driver emission reloads cards and coupons; each call starts another collector.
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeCurrentDriver().collect { driver ->
                _selectedDriverState.value = driver
                getCards()
            }
        }
    }

    companion object
}
