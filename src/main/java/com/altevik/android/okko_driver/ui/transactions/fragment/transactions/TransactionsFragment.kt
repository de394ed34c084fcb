/*
 * Drives the transactions screen, whose list is drawn by a Compose screen that shares this
 * fragment's view model and reports row taps back here as the TransactionListener. The fragment
 * wires the back and filter buttons and the search field, and forwards their input to the activity
 * callback or the view model. In subscribe it collects three view model streams to update the
 * filter icon, the period date labels and the progress overlay.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentTransactionsBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.transactions.ActivityCallback
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.TransactionPeriodState
import com.altevik.android.okko_driver.ui.util.TextWatcherSimple

class TransactionsFragment :
	BaseDriverFragment<FragmentTransactionsBinding, ActivityCallback>(),
	TransactionListener
{
	// region VIEW MODEL
	private val viewModel by viewModels<TransactionsViewModel> { viewModelFactory }
	override fun viewModel() = viewModel
	// endregion

	override fun initBinging(
		inflater: LayoutInflater,
		container: ViewGroup?
	) = FragmentTransactionsBinding.inflate(
		inflater, container, false
	)

	override fun initUi()
	{
		super.initUi()
		analytics.view(Page.TRN_VIEW)

		// Passing this as the listener is what routes row taps from the Compose list into
		// onTransactionClick.
		TransactionsDriverScreen(
			binding.composeView,
			viewModel,
			this,
			analytics,
		).draw()

		binging {
			bindClickListeners()
		}

		initSearch()
	}

	override fun onTransactionClick(transaction: Transaction)
	{
		// The safe call makes the tap a no-op while no activity callback is set, so nothing is
		// navigated and no error is raised.
		activityCallback?.showTransactionDetails(transaction)
	}

	// Each stream is collected through started, and every value is applied inside binging. A null
	// period state is skipped, so the date labels keep whatever period was shown last.
	override fun subscribe() = with(viewModel) {
		started(isFilterChanged){ binging { bindFilterIconState(it) } }
		started(transactionPeriodState){ state -> state?.let { binging { bindPeriodState(it) } } }
		started(progressState){ binging { bindProgressVisibilityState(it) } }
	}

	// region VIEW
	private fun FragmentTransactionsBinding.bindClickListeners()
	{
		btnBack.setOnClickListener{
			analytics.click(Click.TRN_ARROWBACK_CLICK)
			activityCallback?.onFinishTransactions()
		}
		btnFilter.setOnClickListener {
			analytics.click(Click.TRN_FILTER_CLICK)
			// The fragment only logs the click here, and the view model decides how the filter is
			// shown.
			viewModel.showFilter()
		}
	}

	private fun FragmentTransactionsBinding.bindFilterIconState(applied: Boolean)
	{
		// An applied filter shows the enabled icon, and any other value restores the default
		// filter icon.
		btnFilter.setImageResource(
			if(applied) R.drawable.ic_filter_enabled
			else R.drawable.ic_filter_2
		)
	}
	// endregion

	// region SEARCH
	private fun initSearch()
	{
		binging { addSearchTextWatcher() }
	}

	private fun FragmentTransactionsBinding.addSearchTextWatcher()
	{
		etxtMapBottomSheetSearch.addTextChangedListener(object : TextWatcherSimple()
		{
			override fun afterTextChanged(s: Editable?)
			{
				// Every edit is forwarded, clearing the field included, so the view model sees
				// each intermediate query, not just a final one.
				viewModel.onTextChanged(s)
			}
		})
	}
	//endregion

	// region PERIOD
	private fun FragmentTransactionsBinding.bindPeriodState(periodState: TransactionPeriodState)
	{
		// same start and end date means a single-day period
		if(periodState.startDate == periodState.endDate)
		{
			// For example, equal start and end dates switch the view to single mode and show only
			// the start label, while different dates show both labels.
			pivTransactionsHistory.setSinglePeriod(true)

			txtTransactionsHistoryDateFrom.text = periodState.startDate
			txtTransactionsHistoryDateTo.isVisible = false
		}
		else
		{
			pivTransactionsHistory.setSinglePeriod(false)

			txtTransactionsHistoryDateFrom.text = periodState.startDate
			txtTransactionsHistoryDateTo.text = periodState.endDate
			// The end label has to be made visible again, because an earlier single-day state may
			// have hidden it.
			txtTransactionsHistoryDateTo.isVisible = true
		}
	}
	// endregion

	// region PROGRESS
	private fun FragmentTransactionsBinding.bindProgressVisibilityState(
		progressState: Boolean
	)
	{
		flProgress.isVisible = progressState
	}
	// endregion

}
