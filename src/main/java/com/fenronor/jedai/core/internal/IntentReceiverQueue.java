/*
 * A PendingQueue specialised to IntentReceiver items, whose constructor forwards its four
 * collaborators to the superclass in the same order.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class IntentReceiverQueue extends PendingQueue<IntentReceiver> {
  public IntentReceiverQueue(CompletionTracker tracker, BroadcastDispatcher dispatcher,
      RequestConfig config, Handler handler) {
    super(tracker, dispatcher, config, handler);
  }
}
