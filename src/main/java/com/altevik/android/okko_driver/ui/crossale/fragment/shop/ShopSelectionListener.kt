/*
 * Callbacks the shop screen raises for navigation and for reporting the chosen products.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import com.altevik.android.okko_driver.ui.model.ProductUI

interface ShopSelectionListener {

    fun onBackPressed()
    fun onClosePressed()
    fun onItemsSelected(items: Set<ProductUI>)
}
