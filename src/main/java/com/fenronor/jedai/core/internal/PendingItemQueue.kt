/*
 * Binds the generic pending queue to PendingItem, passing all four dependencies through unchanged.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler

class PendingItemQueue(
  storage: QueueStorage,
  settings: QueueSettings,
  scheduler: Scheduler2,
  handler: Handler,
): PendingQueue<PendingItem>(storage, settings, scheduler, handler)
