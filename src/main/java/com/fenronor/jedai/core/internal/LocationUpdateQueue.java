/*
 * PendingQueue specialised to LocationUpdateListener items, with three constructors that each pass
 * a source or owner, a holder, an ExtentCombiner and a Handler straight to the parent.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class LocationUpdateQueue extends PendingQueue<LocationUpdateListener> {
  /**
   * The parent constructor that runs is chosen by the types of the first two arguments.
   */
  public LocationUpdateQueue(
      LocationQueueSource intent,
      UpdateHolderB updateHolder,
      ExtentCombiner unitCombiner,
      Handler handler) {
    super(intent, updateHolder, unitCombiner, handler);
  }

  public LocationUpdateQueue(QueueOwner owner, UpdateHolder mgr,
                             ExtentCombiner cbr, Handler postHandler) {
    super(owner, mgr, cbr, postHandler);
  }

  public LocationUpdateQueue(ByteStorage bytesMapper, SyncHolder syncHolder,
                             ExtentCombiner extentCombiner, Handler preStartHandler) {
    super(bytesMapper, syncHolder, extentCombiner, preStartHandler);
  }
}
