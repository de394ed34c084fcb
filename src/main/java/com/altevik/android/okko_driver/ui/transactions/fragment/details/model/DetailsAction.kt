/*
 * Sealed set of receipt actions: a fuel receipt carries a TotalCheckUiModel, and a cross-sale
 * receipt carries a FiscalUi.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details.model

import com.altevik.android.okko_driver.ui.model.FiscalUi
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel

sealed class DetailsAction() {
    class ShowFuelReceipt(val receipt: TotalCheckUiModel): DetailsAction()
    class ShowCrossSaleReceipt(val receipt: FiscalUi): DetailsAction()
}
