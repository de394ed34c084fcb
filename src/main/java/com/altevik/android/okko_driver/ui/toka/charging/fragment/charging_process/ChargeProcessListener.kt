/*
 * Callbacks through which the charging-process screen reports its user actions.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

interface ChargeProcessListener {
    fun onBackPressed()
    fun onClosePressed()
    fun onGoToMainClick()
    fun onStopChargingClick()
}
