/*
 * Empty view model for the receipt screen; it adds nothing to BaseViewModel.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.receipt

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class DriverCrossSaleReceiptViewModel : BaseViewModel() {
}
