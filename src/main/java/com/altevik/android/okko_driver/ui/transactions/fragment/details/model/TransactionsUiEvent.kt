/*
 * Event asking to show a receipt, with a flag for whether it is a reversal.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details.model

sealed class TransactionsUiEvent {
    data class ShowReceipt(val reversal: Boolean): TransactionsUiEvent()
}
