/*
 * Empty ViewModel for the charging activity; it holds no state or logic.
 */
package com.altevik.android.okko_driver.ui.toka.charging

import androidx.lifecycle.ViewModel

class TokaChargingActivityViewModel : ViewModel()
