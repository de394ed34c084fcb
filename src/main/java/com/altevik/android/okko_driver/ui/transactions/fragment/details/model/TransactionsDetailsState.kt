/*
 * Immutable state for the details screen, where only the transaction has to be supplied.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details.model

import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.okko_driver.ui.model.Transaction

data class TransactionsDetailsState(
    val isProgressing: Boolean = false,
    val detailsTransactionDetails: Transaction,
    val basket: BasketCrossSale? = null
)
