/*
 * Suspendable action that passes its force flag to the wrapped manager's
 * campaignManager.setEnabled.
 */
package com.fenronor.jedai.jema.internal

internal class CampaignRefreshCoroutine(
    val manager: JemaWrapper,
    val force: Boolean
) {
    suspend operator fun invoke() = manager.campaignManager.setEnabled(force)
}
