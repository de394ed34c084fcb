/*
 * An empty ViewModel subclass that holds no state and has no behaviour.
 */
package com.altevik.android.okko_driver.ui.coupons

import androidx.lifecycle.ViewModel

class CouponsActivityViewModel: ViewModel() {


}
