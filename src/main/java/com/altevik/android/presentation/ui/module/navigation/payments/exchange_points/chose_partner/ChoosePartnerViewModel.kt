/*
 * Loads exchange partners through TransferPointsInteractor and exposes three read-only StateFlows
 * to the activity and Compose screen: the partner list, a briefly held preselected partner and the
 * grid-or-list layout choice. Each load reports success or failure to analytics. The layout choice
 * is read from shared preferences at creation and written back whenever it changes.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.TransferPointsInteractor
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChoosePartnerViewModel(
    application: Application,
    private val transferPointsInteractor: TransferPointsInteractor,
    private val sharedPreferencesDataManager: SharedPrefsDataManager,
    private val exchangeAnalytics: ExchangePointsAnalytics?
) : BaseViewModel(application) {

    /**
     * Starts empty, so the list shows nothing until a load succeeds; a failed load keeps the
     * previous value.
     */
    private val _partners: MutableStateFlow<List<PointsPartnerListModel>> =
        MutableStateFlow(listOf())
    private val partnersStateFlow: StateFlow<List<PointsPartnerListModel>> = _partners.asStateFlow()
    /**
     * Holds a partner only briefly after setPartner matches one; null means nothing is waiting to
     * be opened.
     */
    private val _partner: MutableStateFlow<PointsPartnerListModel?> = MutableStateFlow(null)
    private val partnerStateFlow: StateFlow<PointsPartnerListModel?> = _partner.asStateFlow()

    /**
     * The "status" key is "success" or "unsuccess". "details" carries the exception message only
     * for a failure that has a throwable, so a success never includes it.
     */
    private fun sendAnalyticRequestEvent(
        event: ExchangePointsAnalytics.PartnerEvent,
        result: Boolean,
        e: Throwable?
    ) {
        exchangeAnalytics?.send(
            event,
            hashMapOf<String, Any?>(
                "status" to if (result) "success" else "unsuccess"
            ).apply {
                if (!result && e != null)
                    this["details"] = e.message
            } as HashMap<String, Any>
        )
    }

    /**
     * The true default is replaced in init with the stored preference before anything can collect
     * it.
     */
    private val _isGridView: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val isGridView: StateFlow<Boolean> = _isGridView.asStateFlow()

    init {
        _isGridView.value = sharedPreferencesDataManager.getExchangePointsPartnersViewTypeGrid()
    }

    fun getPartnerStateFlow() = partnerStateFlow

    fun getPartnersStateFlow() = partnersStateFlow

    fun isGridView() = isGridView

    /**
     * Each success replaces the whole list. On error the list is kept and the exception goes on to
     * the observer's base handling.
     */
    fun loadPartners() {
        transferPointsInteractor.loadPartners(object : SingleObserver<List<PointsPartnerListModel>>(this) {
            override fun onSuccess(response: List<PointsPartnerListModel>) {
                sendAnalyticRequestEvent(
                    ExchangePointsAnalytics.PartnerEvent.A_GET_EXCHANGE_PARTNERS_SUCCESS,
                    true,
                    null
                )
                _partners.value = response
            }

            override fun onError(exception: Throwable) {
                sendAnalyticRequestEvent(
                    ExchangePointsAnalytics.PartnerEvent.A_GET_EXCHANGE_PARTNERS_ERROR,
                    false,
                    exception
                )
                super.onError(exception)
            }
        })
    }

    /**
     * Grid maps to the SMALL click event and list to the LARGE one. The choice is persisted so the
     * next view model starts with it.
     */
    fun onLayoutChange(isGrid: Boolean) {
        exchangeAnalytics?.send(if (isGrid) ExchangePointsAnalytics.PartnerEvent.A_EXCHANGE_PARTNERS_SMALL_CLICK else ExchangePointsAnalytics.PartnerEvent.A_EXCHANGE_PARTNERS_LARGE_CLICK)
        _isGridView.value = isGrid
        sharedPreferencesDataManager.setExchangePointsPartnersViewType(isGrid)
    }

    /**
     * Loads the same list as loadPartners, then publishes the entry whose pointsPartner equals the
     * argument. For example, a list of A and B with partner B publishes B's model. A null argument
     * or no match leaves the selection null, and the list is shown either way.
     */
    fun setPartner(partner: PointsPartner?) {
        transferPointsInteractor.loadPartners(object : SingleObserver<List<PointsPartnerListModel>>(this) {
            override fun onSuccess(response: List<PointsPartnerListModel>) {
                sendAnalyticRequestEvent(
                    ExchangePointsAnalytics.PartnerEvent.A_GET_EXCHANGE_PARTNERS_SUCCESS,
                    true,
                    null
                )
                _partners.value = response
                response.find { it.pointsPartner == partner }?.let {
                    _partner.value = it
                }
                // Reset the selection shortly after so it is handled only once
                viewModelScope.launch {
                    // The reset runs after 500 ms whether or not a match was found, so a collector
                    // that starts later sees only null.
                    delay(500)
                    _partner.value = null
                }
            }

            override fun onError(exception: Throwable) {
                sendAnalyticRequestEvent(
                    ExchangePointsAnalytics.PartnerEvent.A_GET_EXCHANGE_PARTNERS_ERROR,
                    false,
                    exception
                )
                super.onError(exception)
            }
        })
    }
}
