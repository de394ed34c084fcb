/*
 * Hosts the transactions navigation graph and carries out the fragments' ActivityCallback requests
 * by moving the NavController between the list, details and check screens. initUI must run before
 * any callback, because the lateinit navController is only set there.
 */
package com.altevik.android.okko_driver.ui.transactions

import android.content.Context
import android.content.Intent

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.databinding.ActivityTransactionsBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.model.FiscalUi
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsFragmentDirections
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragmentDirections

class TransactionsActivity : BaseActivity<ActivityTransactionsBinding>(), ActivityCallback {

    private lateinit var navController: NavController

    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, TransactionsActivity::class.java)
    }

    override fun initBinding(): ActivityTransactionsBinding =
        ActivityTransactionsBinding.inflate(layoutInflater)

    private fun initNavigation() {
        navController = findNavController(R.id.transactions_host)
    }

    private fun NavController.navigateFromCurrentDestination(direction: NavDirections) {
        // A direction is followed only when the current destination declares its action, which
        // avoids the IllegalArgumentException NavController throws for an unknown action. For
        // example, a second tap that arrives after the list has already been left is dropped
        // silently.
        currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
    }

    /**
     * The popBackStack result is discarded through let, so the function returns Unit; at the start
     * destination nothing is popped and nothing else happens.
     */
    override fun backPressed() = navController.popBackStack().let { }

    override fun backToTransactions() {
        // popBackStack returns false when there is nothing left to pop, and then the whole task is
        // finished and removed.
        if (!navController.popBackStack()) {
            finishAndRemoveTask()
        }
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    override fun onFinishTransactions() = finish()

    override fun showCrossSaleTotalCheck(receipt: FiscalUi) {
        navController.navigateFromCurrentDestination(
            TransactionsDetailsFragmentDirections.crossSaleCheck(receipt)
        )
    }

    override fun showFuelTotalCheck(receipt: TotalCheckUiModel) {
        navController.navigateFromCurrentDestination(
            TransactionsDetailsFragmentDirections.totalCheck(receipt)
        )
    }

    override fun showTransactionDetails(transaction: Transaction) {
        navController.navigateFromCurrentDestination(
            TransactionsFragmentDirections.showTransactionDetails(transaction)
        )
    }
}
