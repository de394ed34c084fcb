/*
 * Snapshot of one subscription: id, optional operator name, active flag, last update time and
 * optional raw JSON.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

internal data class SubscriptionInfoEntry(
    val subId: Long,
    val operatorName: String?,
    val isActive: Boolean,
    val lastUpdateTs: Long,
    val rawJson: String?
)
