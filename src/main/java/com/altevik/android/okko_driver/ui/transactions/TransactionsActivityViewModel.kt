/*
 * A view model with no state or methods of its own.
 */
package com.altevik.android.okko_driver.ui.transactions

import androidx.lifecycle.ViewModel

class TransactionsActivityViewModel: ViewModel() {
}
