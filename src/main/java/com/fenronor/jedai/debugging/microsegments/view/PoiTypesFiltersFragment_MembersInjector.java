/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a PoiTypesFiltersFragment.
 * The injector keeps one provider, and injectMembers asks that provider for a factory on every
 * call before handing it to the static injectViewModelFactory. That static method can also be
 * called on its own when a factory is already at hand.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PoiTypesFiltersFragment_MembersInjector implements MembersInjector<PoiTypesFiltersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PoiTypesFiltersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PoiTypesFiltersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PoiTypesFiltersFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PoiTypesFiltersFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Adapts a javax.inject provider into the dagger provider type that the constructor expects.
    return new PoiTypesFiltersFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PoiTypesFiltersFragment instance) {
    // The fragment's field is only set here, so the fragment must not read viewModelFactory before
    // this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PoiTypesFiltersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
