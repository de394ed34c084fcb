/*
 * Looks up one promocode by id for a details screen and publishes it as a nullable state flow, or
 * raises a flag telling the screen to show the whole list instead. Only the observer callbacks
 * write either flow, and nothing here sets goToAll back to false.
 */
package com.altevik.android.presentation.ui.module.profile.promocode_details

import android.app.Application
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.PromocodesInteractor
import com.altevik.android.domain.model.PromocodeModel
import com.altevik.android.presentation.observer.BasePresentationObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.view_model.PromocodeViewModel
import com.altevik.android.presentation.view_model.mapper.PromocodeViewModelMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromocodeDetailsViewModel(
    application: Application,
    private val promocodesInteractor: PromocodesInteractor,
    private val promocodeMapper: PromocodeViewModelMapper,
) : BaseViewModel(application) {

    /**
     * Null means no match has been found yet, so collectors should show nothing until it is set.
     */
    private val _promocode = MutableStateFlow<PromocodeViewModel?>(null)
    val promocode: StateFlow<PromocodeViewModel?> = _promocode.asStateFlow()

    private val _goToAll = MutableStateFlow(false)
    val goToAll: StateFlow<Boolean> = _goToAll.asStateFlow()

    // Falls back to the full list when the promocode can't be found or loading fails
    fun getPromocodeById(id: String) {
        promocodesInteractor.getAndLoadPromocodes2(object :
            BasePresentationObserver<List<PromocodeModel>>() {

            override fun onNext(promocodes: List<PromocodeModel>) {
                if (promocodes.isEmpty()) {
                    _goToAll.value = true
                    return
                }
                // The mapped elements can be null, hence the safe call; find keeps the first
                // match, so a duplicate id resolves to its earliest entry.
                val result = promocodeMapper.transformFrom(promocodes).find { it?.id == id }
                if (result != null) {
                    _promocode.value = result
                    return
                }
                _goToAll.value = true
            }

            override fun onError(exception: Throwable) {
                // Both error callbacks set the same flag as a missing id, so the screen cannot
                // tell a failure apart from an unknown promocode.
                _goToAll.value = true
            }

            override fun onApiError(error: ApiException?) {
                _goToAll.value = true
            }
        })
    }
}
