/*
 * Holds no state or logic of its own; the receipt fragment supplies it as its view model.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class TokaReceiptViewModel : BaseViewModel() {
}
