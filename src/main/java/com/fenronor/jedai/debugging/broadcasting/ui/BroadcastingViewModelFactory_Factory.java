/*
 * Supplies BroadcastingViewModelFactory instances to a Dagger graph. get() passes the held
 * Provider itself, not a view model, to the constructor, so the factory can create
 * BroadcastingViewModel objects later and as often as it needs. newInstance does the same for
 * callers holding a javax.inject provider.
 */
package com.fenronor.jedai.debugging.broadcasting.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BroadcastingViewModelFactory_Factory implements Factory<BroadcastingViewModelFactory> {
  private final Provider<BroadcastingViewModel> broadcastingViewModelProvider;

  public BroadcastingViewModelFactory_Factory(
      Provider<BroadcastingViewModel> broadcastingViewModelProvider) {
    this.broadcastingViewModelProvider = broadcastingViewModelProvider;
  }

  @Override
  public BroadcastingViewModelFactory get() {
    return newInstance(broadcastingViewModelProvider);
  }

  public static BroadcastingViewModelFactory_Factory create(
      javax.inject.Provider<BroadcastingViewModel> broadcastingViewModelProvider) {
    // Converts the javax.inject provider into a Dagger Provider before storing it.
    return new BroadcastingViewModelFactory_Factory(Providers.asDaggerProvider(broadcastingViewModelProvider));
  }

  public static BroadcastingViewModelFactory_Factory create(
      Provider<BroadcastingViewModel> broadcastingViewModelProvider) {
    return new BroadcastingViewModelFactory_Factory(broadcastingViewModelProvider);
  }

  public static BroadcastingViewModelFactory newInstance(
      javax.inject.Provider<BroadcastingViewModel> broadcastingViewModelProvider) {
    return new BroadcastingViewModelFactory(broadcastingViewModelProvider);
  }
}
