/*
 * Callbacks the connector screen raises for a picked port and for back navigation.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector

import com.altevik.android.okko_driver.ui.model.PortUiModel

interface ConnectorListener {
    fun onConnectorClick(connector: PortUiModel)
    fun onBackPressed()
}
