/*
 * Dagger factory that builds a new ClusterSettings on each get() call, and reads the Context from
 * its provider at that moment rather than at creation.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClusterSettingsFactory implements Factory {
  private ClusterSettingsFactory(Provider<Context> contextProvider) {
    this.context = contextProvider;
  }

  private final Provider<Context> context;

  @Override
  public final Object get() {
    return new ClusterSettings(
        context.get()
    );
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static ClusterSettingsFactory create(Provider<Context> contextProvider) {
    return new ClusterSettingsFactory(contextProvider);
  }
}
