/*
 * Empty view model for the cross-sale prepayment screen; it adds nothing to BaseViewModel.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class DriverCrossSalePrePaymentViewModel : BaseViewModel() {
}
