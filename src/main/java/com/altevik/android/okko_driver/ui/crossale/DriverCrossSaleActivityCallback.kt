/*
 * The contract that cross-sale fragments use to report user actions to their host activity, which
 * then decides the next navigation step; DriverCrossSaleActivity implements it.
 */
package com.altevik.android.okko_driver.ui.crossale

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems

interface DriverCrossSaleActivityCallback {

    fun onBackClicked()
    fun onCardSelected(card:CardUiModel)
    fun onClosePressed()
    fun onItemsSelected(selectedCrossSaleItems: SelectedCrossSaleItems)
    fun onPayPressed(selected: SelectedCrossSaleItems)
    fun onShowFiscal(receipt: CrossSaleFiscalUiModel)

}
