/*
 * Builds a PoiTypesFiltersViewModel from a Context alone. get reads the context from the provider
 * on every call and passes it to newInstance, so each call returns a new view model. The create
 * overloads differ only in whether they accept a javax.inject or a dagger provider.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PoiTypesFiltersViewModel_Factory implements Factory<PoiTypesFiltersViewModel> {
  private final Provider<Context> contextProvider;

  public PoiTypesFiltersViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiTypesFiltersViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static PoiTypesFiltersViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so the stored field always holds a dagger provider.
    return new PoiTypesFiltersViewModel_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static PoiTypesFiltersViewModel_Factory create(Provider<Context> contextProvider) {
    return new PoiTypesFiltersViewModel_Factory(contextProvider);
  }

  public static PoiTypesFiltersViewModel newInstance(Context context) {
    return new PoiTypesFiltersViewModel(context);
  }
}
