/*
 * Sets the ViewModelProvider.Factory field on EditStatFragment. injectMembers asks the provider
 * for a factory on each call and passes it to the static injectViewModelFactory, which can also be
 * called directly with a ready factory. The create overload that takes a javax.inject.Provider
 * wraps it as a Dagger Provider first. The field is assigned directly, so it has to be visible
 * from this package.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditStatFragment_MembersInjector implements MembersInjector<EditStatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditStatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditStatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditStatFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<EditStatFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditStatFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(EditStatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditStatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
