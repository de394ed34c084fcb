/*
 * Exposes one report factory, a CampaignReportFactory, built lazily from the constructor
 * arguments. get hands it out only for the id "JemaCampaignReportFactory", and
 * CampaignReportManager reaches the same instance through reportFactory.
 */
package com.fenronor.jedai.jema.internal

import android.content.Context
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory

internal class ScheduledReportsInventory(
    private val context: Context,
    private val jedAIApiInternal: JedAIApiInternal,
    private val reportBaseUrl: AppIdentity,
    private val sharedPreferencesFactory: ISharedPreferencesFactory
) : IScheduledReportsInventory {

    private val name = "JemaCampaignScheduledReportsInventory"

    /**
     * Kotlin's default lazy is synchronized, so all callers share a single factory and its
     * preferences-backed state.
     */
    val reportFactory: Lazy<IReportFactory> = lazy {
        CampaignReportFactory(
            context,
            jedAIApiInternal,
            reportBaseUrl,
            sharedPreferencesFactory
        )
    }

    override fun getName(): String {
        return name
    }

    override fun get(id: String): IReportFactory? {
        // Comparing ids forces creation of the factory even when the id does not match.
        if (reportFactory.value.getId() == id) {
            return reportFactory.value
        }
        return null
    }
}
