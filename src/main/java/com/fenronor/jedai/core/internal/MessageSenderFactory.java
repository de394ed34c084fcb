/*
 * Creates a new MessageSender on every get() call, pulling DeviceProperties, LocationManager,
 * UpdateHolderC and Handler from their providers at that moment. The factory stores providers
 * rather than values, so each instance sees whatever the providers return when get() runs.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.os.Handler;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageSenderFactory implements Factory {
  private final Provider<DeviceProperties> devicePropertiesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UpdateHolderC> updateHolderProvider;

  private final Provider<Handler> handlerProvider;

  private MessageSenderFactory(
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UpdateHolderC> updateHolderProvider,
      Provider<Handler> handlerProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.updateHolderProvider = updateHolderProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match MessageSender's constructor. Constructing it decodes two
    // strings under a shared lock, so every call pays that cost.
    return new MessageSender(
        devicePropertiesProvider.get(),
        locationManagerProvider.get(),
        updateHolderProvider.get(),
        handlerProvider.get());
  }

  public static MessageSenderFactory create(
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UpdateHolderC> updateHolderProvider,
      Provider<Handler> handlerProvider) {
    return new MessageSenderFactory(
        devicePropertiesProvider,
        locationManagerProvider,
        updateHolderProvider,
        handlerProvider);
  }
}
