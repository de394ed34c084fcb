/*
 * Dagger factory that builds a new DbSourceManager from the Context provider on each get call.
 * create wraps a provider, and newInstance builds one from a Context already in hand.
 */
package com.altevik.android.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbSourceManager_Factory implements Factory<DbSourceManager> {
  private final Provider<Context> contextProvider;

  public DbSourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbSourceManager get() {
    return newInstance(contextProvider.get());
  }

  public static DbSourceManager_Factory create(Provider<Context> contextProvider) {
    return new DbSourceManager_Factory(contextProvider);
  }

  public static DbSourceManager newInstance(Context context) {
    return new DbSourceManager(context);
  }
}
