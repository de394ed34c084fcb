/*
 * Builds AdditionalInfoResponseMapper objects with no dependencies.
 * RefuelJobResponseMapper_Factory consumes these through its provider, and create shares one
 * factory instance.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class AdditionalInfoResponseMapper_Factory implements Factory<AdditionalInfoResponseMapper> {
  /**
   * Delegates to newInstance, so two calls never return the same mapper object.
   */
  @Override
  public AdditionalInfoResponseMapper get() {
    return newInstance();
  }

  public static AdditionalInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalInfoResponseMapper newInstance() {
    return new AdditionalInfoResponseMapper();
  }

  public static final class InstanceHolder {
    private static final AdditionalInfoResponseMapper_Factory INSTANCE = new AdditionalInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
