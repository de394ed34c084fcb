/*
 * Builds a label for the stats request that names it by name only.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class GetStatsMessage(private val name: String) : () -> String {
    override fun invoke():String {
        return "getStats: $name"
    }
}
