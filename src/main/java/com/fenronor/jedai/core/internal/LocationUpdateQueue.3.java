package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class LocationUpdateQueue extends PendingQueue<LocationUpdateListener> {
  public LocationUpdateQueue(ByteStorage bytesMapper, SyncHolder syncHolder,
                             ExtentCombiner extentCombiner, Handler preStartHandler) {
    super(bytesMapper, syncHolder, extentCombiner, preStartHandler);
  }
}
