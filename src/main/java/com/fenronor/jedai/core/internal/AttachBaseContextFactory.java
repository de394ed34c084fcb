/*
 * Supplies BaseContextRepository instances to Dagger: create stores a DatabaseApi provider, and
 * every get call asks that provider for an API and wraps it in a new repository.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachBaseContextFactory implements Factory<BaseContextRepository> {
  private final Provider<DatabaseApi> apiProvider;

  /**
   * Private, so the static create method is the only way to build one.
   */
  private AttachBaseContextFactory(Provider<DatabaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BaseContextRepository get() {
    return new BaseContextRepository(apiProvider.get());
  }

  public static AttachBaseContextFactory create(Provider<DatabaseApi> apiProvider) {
    return new AttachBaseContextFactory(apiProvider);
  }
}
