package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces StickyBroadcaster instances. Every get() builds a new one from the current permission
 * set and clock.
 */
public final class ReceiverFactory implements Factory {
  private final Provider<PermissionSet> permissionProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private ReceiverFactory(
      Provider<PermissionSet> permissionProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.permissionProvider = permissionProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    return new StickyBroadcaster(permissionProvider.get(), timeProvider.get());
  }

  public static ReceiverFactory create(
      Provider<PermissionSet> permissionProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    return new ReceiverFactory(permissionProvider, timeProvider);
  }
}
