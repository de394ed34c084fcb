/*
 * Creates MicrosegmentsViewModelFactory and hands it the five view model providers themselves, not
 * view models built from them. The create overloads store the providers, adapting javax.inject
 * ones to Dagger's type. get forwards the providers unchanged to newInstance, which calls the
 * constructor. Because providers are passed instead of instances, building this factory constructs
 * no view model. Construction is left to whenever the returned factory calls get on one of those
 * providers, and each such call follows the scoping of that provider. In the component shown, none
 * of the five view model providers is memoized, so each request builds a new view model.
 */
package com.fenronor.jedai.debugging.microsegments.di;

import com.fenronor.jedai.debugging.microsegments.viewmodel.EditStatViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.MicrosegmentsViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.MoreViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.PoiTypesFiltersViewModel;
import com.fenronor.jedai.debugging.microsegments.viewmodel.TimerangesViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MicrosegmentsViewModelFactory_Factory implements Factory<MicrosegmentsViewModelFactory> {
  // These five fields are handed on as providers; none of them is resolved inside this class.
  private final Provider<MicrosegmentsViewModel> microsegmentsViewModelProvider;

  private final Provider<TimerangesViewModel> timerangesViewModelProvider;

  private final Provider<MoreViewModel> moreViewModelProvider;

  private final Provider<PoiTypesFiltersViewModel> poiTypesFiltersViewModelProvider;

  private final Provider<EditStatViewModel> editStatViewModelProvider;

  public MicrosegmentsViewModelFactory_Factory(
      Provider<MicrosegmentsViewModel> microsegmentsViewModelProvider,
      Provider<TimerangesViewModel> timerangesViewModelProvider,
      Provider<MoreViewModel> moreViewModelProvider,
      Provider<PoiTypesFiltersViewModel> poiTypesFiltersViewModelProvider,
      Provider<EditStatViewModel> editStatViewModelProvider) {
    this.microsegmentsViewModelProvider = microsegmentsViewModelProvider;
    this.timerangesViewModelProvider = timerangesViewModelProvider;
    this.moreViewModelProvider = moreViewModelProvider;
    this.poiTypesFiltersViewModelProvider = poiTypesFiltersViewModelProvider;
    this.editStatViewModelProvider = editStatViewModelProvider;
  }

  @Override
  public MicrosegmentsViewModelFactory get() {
    // Unlike the other factories, get does not call get on its providers. It passes them on, so no
    // view model is built at this point.
    return newInstance(microsegmentsViewModelProvider, timerangesViewModelProvider, moreViewModelProvider, poiTypesFiltersViewModelProvider, editStatViewModelProvider);
  }

  public static MicrosegmentsViewModelFactory_Factory create(
      javax.inject.Provider<MicrosegmentsViewModel> microsegmentsViewModelProvider,
      javax.inject.Provider<TimerangesViewModel> timerangesViewModelProvider,
      javax.inject.Provider<MoreViewModel> moreViewModelProvider,
      javax.inject.Provider<PoiTypesFiltersViewModel> poiTypesFiltersViewModelProvider,
      javax.inject.Provider<EditStatViewModel> editStatViewModelProvider) {
    // Every provider is wrapped before it is stored. The wrapping order follows the constructor's
    // parameter order, which the create call and the constructor must keep in step.
    return new MicrosegmentsViewModelFactory_Factory(Providers.asDaggerProvider(microsegmentsViewModelProvider),
        Providers.asDaggerProvider(timerangesViewModelProvider), Providers.asDaggerProvider(moreViewModelProvider),
        Providers.asDaggerProvider(poiTypesFiltersViewModelProvider), Providers.asDaggerProvider(editStatViewModelProvider));
  }

  // Overload for providers that already have Dagger's type; they are stored without any wrapping.
  public static MicrosegmentsViewModelFactory_Factory create(
      Provider<MicrosegmentsViewModel> microsegmentsViewModelProvider,
      Provider<TimerangesViewModel> timerangesViewModelProvider,
      Provider<MoreViewModel> moreViewModelProvider,
      Provider<PoiTypesFiltersViewModel> poiTypesFiltersViewModelProvider,
      Provider<EditStatViewModel> editStatViewModelProvider) {
    return new MicrosegmentsViewModelFactory_Factory(microsegmentsViewModelProvider, timerangesViewModelProvider, moreViewModelProvider, poiTypesFiltersViewModelProvider, editStatViewModelProvider);
  }

  // The parameters are typed as javax.inject.Provider. get can still pass the Dagger Provider
  // fields here because that type extends javax.inject.Provider.
  public static MicrosegmentsViewModelFactory newInstance(
      javax.inject.Provider<MicrosegmentsViewModel> microsegmentsViewModelProvider,
      javax.inject.Provider<TimerangesViewModel> timerangesViewModelProvider,
      javax.inject.Provider<MoreViewModel> moreViewModelProvider,
      javax.inject.Provider<PoiTypesFiltersViewModel> poiTypesFiltersViewModelProvider,
      javax.inject.Provider<EditStatViewModel> editStatViewModelProvider) {
    return new MicrosegmentsViewModelFactory(microsegmentsViewModelProvider, timerangesViewModelProvider, moreViewModelProvider, poiTypesFiltersViewModelProvider, editStatViewModelProvider);
  }
}
