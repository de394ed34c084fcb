/*
 * Adds a promo code. addPromocode raises the inherited progress flag and passes the code to
 * PromoCodesInteractor.addPromoCode along with an observer. The observer's callbacks clear
 * progress and publish either the result or the failure through read-only state flows.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.add_promocode

import android.app.Application
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.PromoCodesInteractor
import com.altevik.android.domain.model.AddPromocodeModel
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddPromocodeViewModel(
    application: Application,
    private val promoCodesInteractor: PromoCodesInteractor
) : BaseViewModel(application) {

    /**
     * Starts as a model of three empty strings rather than null, because null is set only after an
     * API error.
     */
    private val _addPromocodeState: MutableStateFlow<AddPromocodeModel?> =
        MutableStateFlow(emptyPromoCode())
    val addPromocodeState: StateFlow<AddPromocodeModel?> = _addPromocodeState.asStateFlow()

    /**
     * Holds the latest API error text. addPromocode never clears it, so an earlier message stays
     * until another error replaces it.
     */
    private val _errorState: MutableStateFlow<String?> =
        MutableStateFlow(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()

    private fun emptyPromoCode() = AddPromocodeModel("", "", "")

    fun addPromocode(promocode: String) {
        _progressState.value = true
        promoCodesInteractor.addPromoCode(
            promocode,
            object : BasePresentationSingleObserver<AddPromocodeModel>() {
                override fun onSuccess(link: AddPromocodeModel) {
                    _progressState.value = false
                    _addPromocodeState.value = link
                }

                override fun onApiError(error: ApiException) {
                    _progressState.value = false
                    // Null tells collectors that the request failed, which sets it apart from the
                    // empty initial model.
                    _addPromocodeState.value = null
                    // Left unchanged when the exception carries no message.
                    error.error?.let { e -> _errorState.value = e }
                }
            })
    }


}
