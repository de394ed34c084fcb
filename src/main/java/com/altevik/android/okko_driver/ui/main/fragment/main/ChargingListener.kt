/*
 * Declares two callbacks, one to show the charging check and one to show the charging process.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main

interface ChargingListener {
    fun showChargingCheck()
    fun showChargingProcess()
}
