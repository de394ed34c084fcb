/*
 * Sealed set of events sent to the event emitter: reports, notification clicks, campaign triggers
 * and SDK status changes, each carrying plain maps or a state.
 */
package com.fenronor.jedai.fenronor_api.model

import com.fenronor.jedai.core.sdk_state.SdkState

sealed class Message {

    class OnEncodedEnrichmentReport(val encodedEnrichmentReport: Map<String, List<Double>>) : Message()

    class OnNotificationClicked(val executed: Boolean, val payload: Map<String, Any?>) : Message()

    class OnCampaignTriggered(val action: String?, val userObject: Map<String, Any?>) : Message()

    class OnSnapshotReport(val snapshotReport: Map<String, Any>) : Message()

    class OnSdkStatusChanged(val status: SdkState): Message()
}
