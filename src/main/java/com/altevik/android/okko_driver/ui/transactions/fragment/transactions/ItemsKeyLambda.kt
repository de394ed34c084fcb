/*
 * Key function for a lazy list: it reads the item at index and returns null as the key.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import com.altevik.android.okko_driver.ui.model.Transaction

class ItemsKeyLambda (private val items:List<Transaction>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
