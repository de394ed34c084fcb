/*
 * View model for the total-check screen; it adds nothing to BaseViewModel's behaviour.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.total_check

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class TotalCheckViewModel : BaseViewModel()
