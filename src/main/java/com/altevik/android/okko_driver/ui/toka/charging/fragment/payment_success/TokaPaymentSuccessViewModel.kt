/*
 * Adds nothing to BaseViewModel; the fragment returns it from viewModel().
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class TokaPaymentSuccessViewModel : BaseViewModel() {
}
