package com.fenronor.jedai.core.internal;

import android.app.PendingIntent;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps activity transition calls on an activity recognition client.
 */
public interface ActivityTransitionRequester {

    /**
     * Requests activity transition updates.
     *
     * @return {@link com.google.android.gms.tasks.Task}
     */
    com.google.android.gms.tasks.Task<Void> requestUpdates(com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient, @NotNull com.google.android.gms.location.ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent);

    /**
     * Removes activity transition updates for the given <code>pendingIntent</code>.
     *
     * @return {@link com.google.android.gms.tasks.Task}
     */
    com.google.android.gms.tasks.Task<Void> removeUpdates(com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient, PendingIntent pendingIntent);

}
