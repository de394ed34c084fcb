/*
 * Gets a session from SessionModule.provideSession, using a SessionConfig fetched on each get(). A
 * null session fails at checkNotNullFromProvides with a NullPointerException.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionProviderFactory implements Factory {
  /**
   * The module is held directly, so the same instance is used for every call.
   */
  private final SessionModule module;

  private final Provider<SessionConfig> configProvider;

  private SessionProviderFactory(SessionModule module,
      Provider<SessionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideSession(configProvider.get()));
  }

  public static SessionProviderFactory create(SessionModule module,
      Provider<SessionConfig> configProvider) {
    return new SessionProviderFactory(module, configProvider);
  }
}
