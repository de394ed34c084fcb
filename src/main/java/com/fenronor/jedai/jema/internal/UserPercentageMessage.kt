/*
 * Builds a log line with the user percentage, which prints as null when absent.
 */
package com.fenronor.jedai.jema.internal

internal class UserPercentageMessage(val userPercentage: Int?) : () -> String {
    override fun invoke(): String {
        return "getUnDistributedCampaigns: user percentage: ${userPercentage}}"
    }

}
