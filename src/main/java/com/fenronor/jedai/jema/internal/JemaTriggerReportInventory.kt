/*
 * Acts as a scheduled-reports inventory holding one report factory, which get returns only for the
 * id "JemaTriggerReportFactory".
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory

internal class JemaTriggerReportInventory(private val jemaReportFactory: IReportFactory) :
    IScheduledReportsInventory {

    private val logger = JedAILogger.getLogger(JemaTriggerReportInventory::class.java)

    override fun getName(): String = "JemaTriggerReportInventory"

    override fun get(id: String): IReportFactory? {
        // Logged on every lookup, whether or not the id matches.
        logger.fine(InventoryLogMessage)

        if (id == "JemaTriggerReportFactory") {
            return jemaReportFactory
        }

        // Any other id, including an empty one, yields null so the caller can try elsewhere.
        return null
    }
    /**
     * A single object supplies the log text, so each get call reuses it.
     */
    private object InventoryLogMessage : () -> String {
        override fun invoke(): String = "get from Inventory"
    }
}
