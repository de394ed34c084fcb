package com.fenronor.jedai.debugging.sdk_state.di;

import androidx.lifecycle.ViewModelProvider;

import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateViewModelFactory;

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
public final class SdkStateModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SdkStateModule module;

  private final Provider<SdkStateViewModelFactory> viewModelFactoryProvider;

  public SdkStateModule_ProvideViewModelFactoryFactory(SdkStateModule module,
      Provider<SdkStateViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelFactoryProvider.get());
  }

  public static SdkStateModule_ProvideViewModelFactoryFactory create(SdkStateModule module,
      Provider<SdkStateViewModelFactory> viewModelFactoryProvider) {
    return new SdkStateModule_ProvideViewModelFactoryFactory(module, viewModelFactoryProvider);
  }

  public static SdkStateModule_ProvideViewModelFactoryFactory create(SdkStateModule module,
      javax.inject.Provider<SdkStateViewModelFactory> viewModelFactoryProvider) {
    return new SdkStateModule_ProvideViewModelFactoryFactory(module, Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SdkStateModule instance,
      SdkStateViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(viewModelFactory));
  }
}
