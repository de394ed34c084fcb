/*
 * Dagger factory that constructs a DeviceOrientationTracker directly, with no module method in
 * between. It holds three providers: the database helper, the remote config and the system time
 * source. On every get() call it resolves all three and builds a new tracker from them.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceOrientationFactory implements Factory {
  /**
   * The field uses the fully qualified storage DatabaseHelper type, which keeps it apart from any
   * same-named type in this package.
   */
  private final Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider;

  private DeviceOrientationFactory(Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public Object get() {
    // Providers are read in constructor-parameter order: database helper, remote config, system
    // time. The result is not null-checked because it comes from a plain constructor call.
    return new DeviceOrientationTracker(databaseHelperProvider.get(), remoteConfigProvider.get(), systemTimeProvider.get());
  }

  public static DeviceOrientationFactory create(Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider) {
    return new DeviceOrientationFactory(databaseHelperProvider, remoteConfigProvider, systemTimeProvider);
  }
}
