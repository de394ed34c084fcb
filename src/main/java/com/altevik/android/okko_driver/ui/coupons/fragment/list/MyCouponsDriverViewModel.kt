/*
 * Keeps the state of the driver's coupon list screen. It fetches coupons through the interactor,
 * keeps the full list in memory and publishes a filtered view through couponsState. Each filter
 * change or search edit reruns CouponFilterDelegate over the full list, so filters never stack on
 * an already filtered result. After each successful load, the nominal span of the fetched coupons
 * becomes both the current filter and the reference that isFilterChanged compares against. A 403
 * on load raises logoutState instead of the base error handling.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import android.text.Editable
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.coupons.fragment.list.delegate.CouponFilterDelegate
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterState
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.maper.toFuelCouponUiModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class MyCouponsDriverViewModel(
    private val interactor: OkkoDriverInteractor,
) : BaseViewModel() {

    // TODO: заменить строку на null, если результат текстфилд
    private var searchText: String = ""

    private val _couponsState = MutableStateFlow(listOf<FuelCouponUiModel>())
    val couponsState = _couponsState.asStateFlow()

    private val _logoutState = MutableStateFlow(false)
    val logoutState = _logoutState.asStateFlow()

    private val _filterDialogState = MutableStateFlow(FilterState())
    val filterDialogState = _filterDialogState.asStateFlow()
    /**
     * Snapshot of the filter built by the last successful load; null until the first load
     * finishes.
     */
    private var originFilterOptions: FilterOptions? = null
    val originFilter
        get() = originFilterOptions
    val isFilterChanged = _filterDialogState.map { it.filterOptions != originFilterOptions }

    /**
     * Unfiltered source for every sort() call; replaced only on a successful load.
     */
    private var allCoupons: List<FuelCouponUiModel> = listOf()

    private fun findMaxNominalAndSetupFilterOptions(coupons: CouponsDomainModel) {
        // Zero doubles as the 'not set yet' marker for the minimum. For example, nominals 20000,
        // 5000, 10000 give a min of 20000, then 5000, then 5000, and a max of 20000. An empty list
        // leaves both at zero.
        var maxNominal: Float = 0.0f
        var minNominal: Float = 0.0f
        coupons.coupons.forEach {
            if (it.nominal > maxNominal) maxNominal = it.nominal.toFloat()
            if (minNominal == 0.0f || it.nominal < minNominal) minNominal = it.nominal.toFloat()
        }
        // Only the four range fields are replaced, so status and fuel type choices survive a
        // reload. Both range pairs span the whole data, so at first the range check passes every
        // coupon.
        val options = getFilter().copy(
            minCoupon = minNominal,
            maxCoupon = maxNominal,
            minNominal = minNominal,
            maxNominal = maxNominal
        )
        originFilterOptions = options
        _filterDialogState.value =
            filterDialogState.value.copy(filterOptions = options)
        // Reapplies all filters and the current search text, replacing the unfiltered list
        // published in onSuccess.
        sort()
    }

    fun showFilter() {
        _filterDialogState.value = filterDialogState.value.copy(showDialog = true)
    }

    fun onDismissFilet() {
        _filterDialogState.value = filterDialogState.value.copy(showDialog = false)
    }

    private fun getCoupons() {
        interactor.getCoupons(object : SingleObserver<CouponsDomainModel>(this) {
            override fun onSuccess(coupons: CouponsDomainModel) {
                analytics.success(Success.MY_COUPONS_SUCCESS)
                _progressState.value = false
                allCoupons = coupons.toFuelCouponUiModels()
                _couponsState.value = allCoupons
                findMaxNominalAndSetupFilterOptions(coupons)
            }

            override fun onApiError(exception: ApiException) {
                analytics.fail(Fail.MY_COUPONS_FAIL)
                // A 403 only raises logoutState; the progress flag is left as it is and the base
                // error handling is skipped.
                if (exception?.httpCode == 403) {
                    _logoutState.value = true
                } else {
                    super.onApiError(exception)
                    _progressState.value = false
                }
            }
        })
    }

    private fun getFilter() = filterDialogState.value.filterOptions

    fun onFilterSet(filterOptions: FilterOptions) {
        _filterDialogState.value =
            filterDialogState.value.copy(showDialog = false, filterOptions = filterOptions)
        sort()
    }

    private fun sort() {
        _couponsState.value = CouponFilterDelegate(
            filterOptions = getFilter(),
            listToSort = allCoupons,
        ).invoke(
            searchText = searchText
        )
    }

    /**
     * A null Editable becomes the text "null" through Kotlin's nullable toString.
     */
    fun onTextChanged(text: Editable?) {
        searchText = text.toString()
        sort()
    }

    fun loadData() {
        _progressState.value = true
    }

    /**
     * Shows progress before the request; onSuccess and non-403 errors clear it.
     */
    fun onRefresh() {
        // TODO: переделать под статус
        _progressState.value = true
        getCoupons()
    }
}
