/*
 * An empty ViewModel for the cross-sale activity, with no state.
 */
package com.altevik.android.okko_driver.ui.crossale

import androidx.lifecycle.ViewModel

class DriverCrossSaleActivityViewModel : ViewModel()
