/*
 * Holds the cross-sale shop screen state: the loaded catalogue, the current product selection and
 * the progress flag. initToken must run before getItems, because getItems sends a request only
 * when a token is set. The callback clears progress, reports success or failure with the stored
 * event, and publishes the mapped result. Each call to onItemsSelected replaces the whole
 * selection.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CrossSaleUI
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.model.maper.toUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DriverCrossSaleShopViewModel(private val interactor: OkkoDriverCrossSaleInteractor) : BaseViewModel() {

    private val _shopsState: MutableStateFlow<CrossSaleUI?> = MutableStateFlow(null)
    val shopsState = _shopsState.asStateFlow()

    private var token: String? = null
    private val _selectedProducts: MutableStateFlow<Set<ProductUI>> = MutableStateFlow(emptySet())
    val selectedProducts = _selectedProducts.asStateFlow()

    /**
     * Overwritten with the address of each successfully loaded result.
     */
    var address: String? = null
    /**
     * Can be changed only by initToken; it is sent with every analytics report and passed to the
     * mapper.
     */
    var event: String? = null
        private set


    fun getItems() {
        _progressState.value = true
        token?.let {
            interactor.getCrossSaleItems(
                it,
                object : SingleObserver<CrossSaleDomain>(this) {
                    override fun onSuccess(t: CrossSaleDomain) {
                        super.onSuccess(t)
                        analytics.success(Success.CROSS_ITEMS_SUCCESS, hashMapOf("event" to (event ?: "")))

                        _progressState.value = false
                        // The apply block runs before the assignment, so address is already copied
                        // into the view model when the new state is emitted.
                        _shopsState.value = t.toUI(event = event).apply {
                            this@DriverCrossSaleShopViewModel.address = this.address
                        }
                    }

                    // On an API error the shops state keeps its previous value, and only progress
                    // is cleared.
                    override fun onApiError(exception: ApiException) {
                        super.onApiError(exception)
                        analytics.fail(Fail.CROSS_ITEMS_FAIL, hashMapOf("event" to (event ?: "")))
                        _progressState.value = false
                    }

                }
            )
        }
    }

    fun initToken(token: String, event: String?) {
        this.token = token
        this.event = event
    }


    /**
     * The new set replaces the old one with no merging.
     */
    fun onItemsSelected(items: Set<ProductUI>) {
        _selectedProducts.value = items
    }

}
