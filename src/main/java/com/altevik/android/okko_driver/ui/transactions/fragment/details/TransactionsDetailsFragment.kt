/*
 * Shows the details of one transaction received as a navigation argument. onCreate hands the
 * transaction to the view model and logs a page view chosen by fuel type. initUi sends both the
 * on-screen back button and the system back press to the activity's backToTransactions, then
 * renders the Compose screen into the binding's composeView. subscribe listens for receipt actions
 * from the view model, sets each receipt's address from the transaction and passes it to the
 * activity callback.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentTransactionsDetailsBinding
import com.altevik.android.okko_driver.extentions.subscribe
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.transactions.ActivityCallback
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.DetailsAction

class TransactionsDetailsFragment :
    BaseDriverFragment<FragmentTransactionsDetailsBinding, ActivityCallback>() {

    private val args: TransactionsDetailsFragmentArgs by navArgs()
    private val viewModel: TransactionsDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Enabled from the start, so it takes over the system back press while registered, logs the
     * back-arrow click and asks the activity to return to the list.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.click(Click.TRN_DETAILS_ARROWBACK_CLICK)
            activityCallback?.backToTransactions()
        }
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionsDetailsBinding {
        return FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
    }

    override fun viewModel(): TransactionsDetailsViewModel = viewModel

    override fun initUi() {
        super.initUi()

        binging {
            btnBack.setOnClickListener { activityCallback?.backToTransactions() }
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher only delivers back
        // presses while the fragment is started; onDestroyView removes it again whenever the view
        // goes away.
        activity?.onBackPressedDispatcher?.addCallback(this@TransactionsDetailsFragment, callback)

        val compose = binding.composeView

        TransactionsDetailsScreen(
            viewModel = viewModel,
            composeView = compose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view exists, so setData happens once per fragment instance
        // rather than on every view recreation.
        val transaction = args.transaction
        viewModel.setData(transaction)
        // Only electricity transactions log the charge page; every other fuel type logs the
        // generic details page.
        if (transaction.fuelType == FuelCardType.ELECTRICITY) {
            analytics.view(Page.CHARGE_TRNS_VIEW)
        } else {
            analytics.view(Page.TRN_DETAILS_VIEW)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.remove()
    }

    override fun subscribe() {
        this@TransactionsDetailsFragment.subscribe(viewModel.actions) { action ->
            when (action) {
                is DetailsAction.ShowFuelReceipt -> {
                    // The receipt is changed in place, taking the address from the navigation
                    // argument before the activity displays it.
                    action.receipt.address = args.transaction.address
                    activityCallback?.showFuelTotalCheck(action.receipt)
                }
                is DetailsAction.ShowCrossSaleReceipt -> {
                    action.receipt.address = args.transaction.address
                    activityCallback?.showCrossSaleTotalCheck(action.receipt)
                }
            }
        }
    }
}
