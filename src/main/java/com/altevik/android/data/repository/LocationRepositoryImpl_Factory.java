/*
 * Supplies LocationRepositoryImpl objects to Dagger. get() reads a Context from the stored
 * provider and passes it through newInstance, so each call runs the repository constructor with
 * that Context.
 */
package com.altevik.android.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public LocationRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationRepositoryImpl_Factory(contextProvider);
  }

  public static LocationRepositoryImpl newInstance(Context context) {
    return new LocationRepositoryImpl(context);
  }
}
