/*
 * Defers a provider state change to LocationEventDispatcher. run() calls notifyProviderDisabled
 * when switchingIndex is 0 and notifyProviderEnabled for any other value, passing the stored entry
 * and provider name each time.
 */
package com.fenronor.jedai.core.internal;

public final class DispatchRunnable implements Runnable {
  public final int switchingIndex;

  public final ComparableHandlerEntry entry;

  public final String providerName;

  public DispatchRunnable(ComparableHandlerEntry entry, String providerName, int switchingIndex) {
    this.switchingIndex = switchingIndex;
    this.entry = entry;
    this.providerName = providerName;
  }

  @Override
  public final void run(){switch (this.switchingIndex) {
      case 0:
        LocationEventDispatcher.notifyProviderDisabled(this.entry, this.providerName);
        return;
      default:
        LocationEventDispatcher.notifyProviderEnabled(this.entry, this.providerName);
        return;
    }
  }
}
