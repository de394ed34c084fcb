/*
 * Empty view model with no state, created by the payment activity.
 */
package com.altevik.android.okko_driver.ui.toka.payment

import androidx.lifecycle.ViewModel

class TokaPaymentActivityViewModel : ViewModel()
