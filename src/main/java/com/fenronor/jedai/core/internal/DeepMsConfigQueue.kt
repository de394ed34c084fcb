/*
 * Binds PendingQueue to DeepMsConfig items, passing all four constructor arguments unchanged to
 * the base class.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler

class DeepMsConfigQueue(
    coreApi: CoreApi,
    pushNotificationReceived: PushNotificationHandler,
    pushScheduler: Scheduler2,
    updateReportingStatus: Handler
) : PendingQueue<DeepMsConfig>(coreApi, pushNotificationReceived, pushScheduler, updateReportingStatus)
