/*
 * Dagger factory that creates a StickyBroadcaster from a PermissionSet and a SystemTime, both
 * fetched from providers.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StickyBroadcasterFactory implements Factory {
  private final Provider<PermissionSet> permissionProvider;

  /**
   * Written with the fully qualified name because SystemTime lives in the core common package and
   * is not imported.
   */
  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private StickyBroadcasterFactory(
      Provider<PermissionSet> permissionProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.permissionProvider = permissionProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // get creates a new broadcaster on each call and reuses no instance. Both providers are asked
    // again each time.
    return new StickyBroadcaster(permissionProvider.get(), timeProvider.get());
  }

  public static StickyBroadcasterFactory create(
      Provider<PermissionSet> permissionProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    return new StickyBroadcasterFactory(permissionProvider, timeProvider);
  }
}
