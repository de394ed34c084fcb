/*
 * Provides one shared SDK message listener whose behaviour depends on two top-level variables, the
 * logging source and a start-up block, which getFenronorListener overwrites on each call. A status
 * change to RUNNING requests the SDK version and runs the stored block. Every other message is
 * only logged, and logging itself does nothing.
 */
package com.altevik.android.data.fenronor

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
import com.fenronor.jedai.fenronor_api.model.Message
import com.fenronor.jedai.core.sdk_state.SdkState

/**
 * Shared by every holder of the listener, so the latest getFenronorListener call decides which
 * block runs.
 */
private var onSdkStartedBlock: Runnable? = null
private var source: Source = Source.UNKNOWN

// Logging output is disabled; the calls are kept as no-ops.
fun logFenronor(event: String, source: Source) {
}

// Logging output is disabled; the calls are kept as no-ops.
fun logFenronor(event: String, text: String) {
}

private val listener = FenronorSdkMessageListener { message ->
    when (message) {
        is Message.OnSdkStatusChanged -> {
            logFenronor("SdkStatus: ${message.status}", source)
            if (message.status == SdkState.RUNNING) {
                FenronorApi.getVersion(
                    { _: Error ->
                        logFenronor("Version Unknown", source)
                    },
                    { version: String ->
                        logFenronor("Version $version", source)
                    }
                )
                // Runs on every change to RUNNING, not only the first, after the version request
                // is issued.
                onSdkStartedBlock?.run()
            }
        }

        is Message.OnCampaignTriggered -> {
            logFenronor("CampaignTriggered_1: ${message.userObject}", source)
        }

        is Message.OnSnapshotReport -> {
            logFenronor("SnapshotReport: ${message.snapshotReport}", source)
        }

        is Message.OnNotificationClicked -> {
            logFenronor("NotificationClicked: ${message.payload}", source)
        }

        is Message.OnEncodedEnrichmentReport -> {
            logFenronor("NotificationClicked: ${message.encodedEnrichmentReport}", source)
        }
    }
}

internal fun getFenronorListener(
    place: Source,
    onSdkStarted: Runnable?
): FenronorSdkMessageListener {
    // Also changes the state of any listener handed out earlier, since the same instance is
    // returned every time.
    source = place
    onSdkStartedBlock = onSdkStarted
    return listener
}

internal fun noRequestPermission(source: Source) {
    logFenronor("all permission granted before or we don't need request permissions", source)
}
