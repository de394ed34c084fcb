package com.fenronor.jedai.core.internal;

import android.os.Handler;

public final class LocationUpdateQueue extends PendingQueue<LocationUpdateListener> {
  public LocationUpdateQueue(
      LocationQueueSource intent,
      UpdateHolderB updateHolder,
      ExtentCombiner unitCombiner,
      Handler handler) {
    super(intent, updateHolder, unitCombiner, handler);
  }
}
