/*
 * Previews the transactions screen: MainContent gets 72 generated transactions and a toast-showing
 * listener, and the filter bottom sheet is drawn in its open state. Every row has the same fixed
 * text; only the card type, payment channel and confirmed flag are random.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.PaymentObjectType
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterDialogState

import kotlin.random.Random

@Composable
private fun TransactionsDriverPreviewContent() {
    val context = LocalContext.current
    MainContent(transactionsList(), TransactionToastListener(context), null)
    // remember keeps this dialog state across recompositions, but transactionsList above runs
    // again on every recomposition and can produce new random values.
    val filterDialogState = remember {
        mutableStateOf(FilterDialogState(isShowDialog = true))
    }
    FilterBottomSheet(filterDialogState.value, filterDialogState.value.options, {}, {}, null)
}

private fun transactionsList(): List<Transaction> = List(72) { id ->
    Transaction(
        id = id.toString(),
        type = FuelCardType.entries.random(),
        date = "19 травня 2023, 23:15",
        amount = "20",
        amountSum = "651.56",
        confirmed = Random.nextBoolean(),
        address = "м. Прикладне, вул. Садова \nкорп. 1, 5",
        paymentChannelType = PaymentObjectType.entries.random(),
        cardNumber = "1008 9224 60352",
        shiftNumber = "100000092071",
        receipt = "082928",
        productName = "Дизель Pulls",
        payed = false,
        queued = true,
        transactionId = "transactionId"
    )
}
