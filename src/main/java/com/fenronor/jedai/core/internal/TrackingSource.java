/*
 * Concrete PendingQueue fixed to StepListener, which passes its four dependencies unchanged to the
 * superclass constructor.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class TrackingSource extends PendingQueue<StepListener> {
  public TrackingSource(EventList eventList, StepEventSource eventSource,
      Scheduler2 scheduler2, Handler handler) {
    super(eventList, eventSource, scheduler2, handler);
  }
}
