/*
 * Builds FishkaPushManager instances for Dagger: create() only stores the Context provider, and
 * each get() call resolves that provider and hands the Context to newInstance, which constructs a
 * new manager.
 */
package com.altevik.android.presentation.service.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaPushManager_Factory implements Factory<FishkaPushManager> {
  private final Provider<Context> contextProvider;

  public FishkaPushManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FishkaPushManager get() {
    // The provider is resolved on every call, so a binding that supplies a different Context each
    // time yields managers holding different contexts.
    return newInstance(contextProvider.get());
  }

  public static FishkaPushManager_Factory create(Provider<Context> contextProvider) {
    return new FishkaPushManager_Factory(contextProvider);
  }

  public static FishkaPushManager newInstance(Context context) {
    return new FishkaPushManager(context);
  }
}
