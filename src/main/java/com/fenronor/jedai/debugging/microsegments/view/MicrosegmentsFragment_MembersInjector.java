/*
 * Fills the fragment's viewModelFactory field from a provider. Dagger calls injectMembers on a
 * fragment instance, which fetches a fresh value from the provider each time.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MicrosegmentsFragment_MembersInjector implements MembersInjector<MicrosegmentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MicrosegmentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MicrosegmentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MicrosegmentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it as a Dagger provider, so both provider kinds
   * reach the same constructor.
   */
  public static MembersInjector<MicrosegmentsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MicrosegmentsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MicrosegmentsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MicrosegmentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
