/*
 * Holds the transaction screen state. The current filter options (dates, success flag and object
 * type) drive a fetch through the interactor, and card-number search narrows the cached result
 * locally. Setting a filter stores the options, hides the dialog, publishes the formatted period
 * and starts a fetch. A successful fetch caches the full list and republishes the searched view.
 * Search changes re-filter the cache without a new request.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import android.text.Editable
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.model.maper.DateFormatter
import com.altevik.android.okko_driver.ui.model.maper.toUiTransaction
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.delegate.TransactionFilterDelegate
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterDialogState
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.TransactionPeriodState
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class TransactionsViewModel(
    private val okkoDriverInteractor: OkkoDriverInteractor,
) : BaseViewModel() {

    /**
     * Baseline options built in init, which the screen can restore or compare against.
     */
    val originFilter: FilterOptions
        get() = originFilterOptions

    /**
     * Reads the options from the dialog state, so that state is the single source of the active
     * filter.
     */
    private val filter: FilterOptions
        get() = _filterState.value.options

    private val _transactionPeriodState: MutableStateFlow<TransactionPeriodState?> = MutableStateFlow(null)
    val transactionPeriodState: StateFlow<TransactionPeriodState?> = _transactionPeriodState.asStateFlow()

    private val _transactionsState: MutableStateFlow<List<Transaction>> = MutableStateFlow(listOf())
    val transactionsState: StateFlow<List<Transaction>> = _transactionsState.asStateFlow()

    private var originFilterOptions: FilterOptions = FilterOptions()

    /**
     * This runs before init, so it starts with default FilterOptions. The onFilterSet call in init
     * then replaces them.
     */
    private val _filterState: MutableStateFlow<FilterDialogState> = MutableStateFlow(FilterDialogState(originFilterOptions))
    val filterState: StateFlow<FilterDialogState> = _filterState.asStateFlow()

    /**
     * Reads the var originFilterOptions on each emission, so after init it compares against the
     * baseline built from the current time.
     */
    val isFilterChanged: Flow<Boolean> = filterState.map { it.options != originFilterOptions }

    /**
     * Last successfully fetched list. It stays empty until the first success and keeps its old
     * contents after an API error.
     */
    private var allTransactions: List<Transaction> = emptyList()

    private var searchText: String = ""

    /**
     * Runs after every property above it is set, because onFilterSet reads _filterState,
     * allTransactions and searchText.
     */
    init {
        // Only minutes, seconds and milliseconds are zeroed. For example, 14:37:12.500 becomes
        // 14:00:00.000, and that instant is used as both start and end.
        val calendar: Calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val date = calendar.time
        originFilterOptions = FilterOptions(startDate = date, endDate = date)
        onFilterSet(originFilterOptions)
    }

    private fun fetchTransactions(
        startDate: Date,
        endDate: Date,
        successful: Boolean?,
        objectType: Int?,
    ) {
        showLoader()
        // Dates go to the interactor as epoch milliseconds.
        okkoDriverInteractor.fetchTransactions(
            startDate.time,
            endDate.time,
            successful,
            objectType,
            object : SingleObserver<List<TransactionDomainModel>>(this) {

                override fun onSuccess(model: List<TransactionDomainModel>) {
                    analytics.success(Success.TRN_SUCCESS)
                    allTransactions = toUiTransaction(model)
                    // Reapplies the current search, so text typed before the response still
                    // narrows the new list.
                    _transactionsState.value = TransactionFilterDelegate(allTransactions)(searchText)
                    hideLoader()
                }

                override fun onApiError(exception: ApiException) {
                    // Delegates to the base observer first. The cached and shown lists stay
                    // unchanged.
                    super.onApiError(exception)
                    analytics.fail(Fail.TRN_FAIL)
                    hideLoader()
                }
            }
        )
    }

    private fun hideLoader() {
        _progressState.value = false
    }

    private fun loadData() {
        // The local copy makes the period and the request use the same options snapshot.
        val filter = filter
        setupTransactionPeriod(filter.startDate, filter.endDate)
        fetchTransactions(filter.startDate, filter.endDate, filter.isSuccessful, filter.objectType?.number)
    }

    private fun setupTransactionPeriod(startDate: Date, endDate: Date) {
        _transactionPeriodState.update {
            TransactionPeriodState(
                startDate = DateFormatter.formatDDMMYYYY(startDate),
                endDate = DateFormatter.formatDDMMYYYY(endDate)
            )
        }
    }

    private fun showLoader() {
        _progressState.value = true
    }

    fun onDismissFilet() {
        // Only hides the dialog. The options are left as they were and nothing reloads.
        _filterState.value = filterState.value.copy(isDialogVisible = false)
    }

    fun onFilterSet(options: FilterOptions) {
        // Every call reloads, even when the options are unchanged.
        _filterState.value = filterState.value.copy(options = options, isDialogVisible = false)
        loadData()
    }

    fun showFilter() {
        _filterState.value = filterState.value.copy(isDialogVisible = true)
    }

    fun onTextChanged(s: Editable?) {
        // A null Editable becomes the text "null" through toString.
        searchText = s.toString()
        _transactionsState.value = TransactionFilterDelegate(allTransactions)(searchText)
    }
}
