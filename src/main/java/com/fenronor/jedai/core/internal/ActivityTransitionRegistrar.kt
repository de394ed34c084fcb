/*
 * Forwards activity-transition subscribe and unsubscribe calls to a Play services activity
 * recognition client and hands back its task, or null when the client or the pending intent is
 * missing.
 */
package com.fenronor.jedai.core.internal

import android.app.PendingIntent
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.tasks.Task

class ActivityTransitionRegistrar : ActivityTransitionUpdater {
    override fun requestUpdates(
        client: ActivityRecognitionClient?,
        request: ActivityTransitionRequest,
        pendingIntent: PendingIntent?
    ): Task<Void>? {
        // A null pending intent returns null before the client is touched, and a null client
        // yields null through the safe call.
        return if (pendingIntent == null) null
        else client?.requestActivityTransitionUpdates(request, pendingIntent)
    }

    override fun removeUpdates(
        client: ActivityRecognitionClient?,
        pendingIntent: PendingIntent?
    ): Task<Void>? {
        return if (pendingIntent == null) null
        else client?.removeActivityTransitionUpdates(pendingIntent)
    }
}
