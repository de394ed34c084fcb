/*
 * Dagger factory that wraps the DatabaseApi from its provider in a new DatabaseContentStore on
 * each get call; the private constructor leaves the static create method as the only way to obtain
 * the factory.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentResolverFactory implements Factory {
  private final Provider<DatabaseApi> provider;

  private ContentResolverFactory(Provider<DatabaseApi> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new DatabaseContentStore(provider.get());
  }

  public static ContentResolverFactory create(Provider<DatabaseApi> provider) {
    return new ContentResolverFactory(provider);
  }
}
