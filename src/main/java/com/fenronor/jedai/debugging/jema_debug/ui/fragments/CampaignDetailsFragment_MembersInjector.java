/*
 * Puts a ViewModelProvider.Factory into CampaignDetailsFragment for Dagger. injectMembers takes
 * one factory from the held provider and writes it into the fragment's viewModelFactory field
 * through the static injectViewModelFactory, so the field is only set once injection has run.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignDetailsFragment_MembersInjector implements MembersInjector<CampaignDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CampaignDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignDetailsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // yield the same injector type.
    return new CampaignDetailsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<CampaignDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CampaignDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignDetailsFragment instance) {
    // A new provider.get() happens on each injection, so whether fragments share a factory depends
    // on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CampaignDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write: the fragment's field must be reachable from this package, and the
    // injector performs no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
