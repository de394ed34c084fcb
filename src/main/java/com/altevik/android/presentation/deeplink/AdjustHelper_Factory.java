/*
 * Builds AdjustHelper objects from a Context supplied through a Provider. The factory keeps only
 * the provider, and get() resolves a Context on every call and passes it to newInstance, which
 * runs the constructor.
 */
package com.altevik.android.presentation.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustHelper_Factory implements Factory<AdjustHelper> {
  private final Provider<Context> contextProvider;

  public AdjustHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustHelper get() {
    // Nothing is cached, so each call constructs a separate AdjustHelper.
    return newInstance(contextProvider.get());
  }

  public static AdjustHelper_Factory create(Provider<Context> contextProvider) {
    return new AdjustHelper_Factory(contextProvider);
  }

  public static AdjustHelper newInstance(Context context) {
    return new AdjustHelper(context);
  }
}
