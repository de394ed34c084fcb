/*
 * Adapts the module's provideViewModelsFactory method into a Dagger factory. It takes a
 * MicrosegmentsViewModelFactory from its provider and asks the module to expose it as the
 * ViewModelProvider.Factory that fragments receive.
 */
package com.fenronor.jedai.debugging.microsegments.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MicrosegmentsModule_ProvideViewModelsFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MicrosegmentsModule module;

  private final Provider<MicrosegmentsViewModelFactory> modelFactoryProvider;

  public MicrosegmentsModule_ProvideViewModelsFactoryFactory(MicrosegmentsModule module,
      Provider<MicrosegmentsViewModelFactory> modelFactoryProvider) {
    this.module = module;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A new MicrosegmentsViewModelFactory is requested on each call. The component memoizes this
    // factory with DoubleCheck, so in practice this runs once per component.
    return provideViewModelsFactory(module, modelFactoryProvider.get());
  }

  public static MicrosegmentsModule_ProvideViewModelsFactoryFactory create(
      MicrosegmentsModule module,
      javax.inject.Provider<MicrosegmentsViewModelFactory> modelFactoryProvider) {
    // The javax.inject provider is converted to Dagger's Provider type so the field always holds
    // one interface.
    return new MicrosegmentsModule_ProvideViewModelsFactoryFactory(module, Providers.asDaggerProvider(modelFactoryProvider));
  }

  public static MicrosegmentsModule_ProvideViewModelsFactoryFactory create(
      MicrosegmentsModule module,
      Provider<MicrosegmentsViewModelFactory> modelFactoryProvider) {
    return new MicrosegmentsModule_ProvideViewModelsFactoryFactory(module, modelFactoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelsFactory(MicrosegmentsModule instance,
      MicrosegmentsViewModelFactory modelFactory) {
    // Throws a NullPointerException if the module returns null, instead of letting a null factory
    // reach a fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelsFactory(modelFactory));
  }
}
