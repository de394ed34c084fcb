/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a TimeRangesFragment. One
 * of the create overloads builds the injector around a provider. injectMembers then reads a
 * factory from that provider on every call and passes it to injectViewModelFactory. That static
 * method writes the field directly and can be used without an injector.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TimeRangesFragment_MembersInjector implements MembersInjector<TimeRangesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeRangesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeRangesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeRangesFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<TimeRangesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeRangesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(TimeRangesFragment instance) {
    // This call is the only place the field is assigned, so the fragment depends on it running
    // before viewModelFactory is used.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TimeRangesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
