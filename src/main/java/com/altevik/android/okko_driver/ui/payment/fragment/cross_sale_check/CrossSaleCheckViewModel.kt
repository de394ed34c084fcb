/*
 * A view model for the cross-sale check screen that adds nothing to BaseViewModel.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class CrossSaleCheckViewModel : BaseViewModel()
