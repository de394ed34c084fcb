/*
 * Dagger factory that hands the work to an SdkModule provides-method. On each get() it fetches a
 * BatteryBroadcastReceiver, passes it to the module and returns the listener the module builds.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SdkInitializationListenerFactory implements Factory {
  private final SdkModule module;

  private final Provider<BatteryBroadcastReceiver> batteryReceiverProvider;

  private SdkInitializationListenerFactory(SdkModule module,
      Provider<BatteryBroadcastReceiver> batteryReceiverProvider) {
    this.module = module;
    this.batteryReceiverProvider = batteryReceiverProvider;
  }

  public static SdkInitializationListenerFactory create(SdkModule module,
      Provider<BatteryBroadcastReceiver> batteryReceiverProvider) {
    return new SdkInitializationListenerFactory(module, batteryReceiverProvider);
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if the module returns null, so a missing listener fails here
    // during injection rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(module.provideSdkInitializationListener(batteryReceiverProvider.get()));
  }
}
