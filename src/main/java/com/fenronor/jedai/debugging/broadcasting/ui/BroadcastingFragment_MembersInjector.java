/*
 * Injects a ViewModelProvider.Factory into a BroadcastingFragment by writing its viewModelFactory
 * field. The instance path, injectMembers, fetches the value from the held Provider on each call.
 * The static injectViewModelFactory lets a component assign a value it has already built.
 */
package com.fenronor.jedai.debugging.broadcasting.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BroadcastingFragment_MembersInjector implements MembersInjector<BroadcastingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BroadcastingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BroadcastingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BroadcastingFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<BroadcastingFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads yield the
    // same kind of injector.
    return new BroadcastingFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(BroadcastingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BroadcastingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
