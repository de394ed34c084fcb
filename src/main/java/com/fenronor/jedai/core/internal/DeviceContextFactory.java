/*
 * Dagger factory that returns a new ProcessKiller, not a device context, on each get() call. It
 * builds the ProcessKiller from a Context and a JedAIUrlFactory. ConfigurationContextFactory
 * consumes a Provider<ProcessKiller> of this same result type.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.JedAIUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceContextFactory implements Factory {
  private DeviceContextFactory(Provider<Context> contextProvider,
      Provider<JedAIUrlFactory> urlFactoryProvider) {
    this.context = contextProvider;
    this.urlFactory = urlFactoryProvider;
  }

  private final Provider<Context> context;

  private final Provider<JedAIUrlFactory> urlFactory;

  @Override
  public final Object get() {
    // Both providers are resolved at call time, so a provider without scoping gives each
    // ProcessKiller its own JedAIUrlFactory.
    return new ProcessKiller(
        context.get(), 
        urlFactory.get()
    );
  }

  public static DeviceContextFactory create(Provider<Context> contextProvider,
      Provider<JedAIUrlFactory> urlFactoryProvider) {
    return new DeviceContextFactory(contextProvider, urlFactoryProvider);
  }
}
