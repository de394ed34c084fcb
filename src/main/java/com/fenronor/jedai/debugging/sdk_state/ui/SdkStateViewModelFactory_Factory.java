package com.fenronor.jedai.debugging.sdk_state.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkStateViewModelFactory_Factory implements Factory<SdkStateViewModelFactory> {
  private final Provider<SdkStateViewModel> sdkStateViewModelProvider;

  public SdkStateViewModelFactory_Factory(Provider<SdkStateViewModel> sdkStateViewModelProvider) {
    this.sdkStateViewModelProvider = sdkStateViewModelProvider;
  }

  @Override
  public SdkStateViewModelFactory get() {
    return newInstance(sdkStateViewModelProvider);
  }

  public static SdkStateViewModelFactory_Factory create(
      Provider<SdkStateViewModel> sdkStateViewModelProvider) {
    return new SdkStateViewModelFactory_Factory(sdkStateViewModelProvider);
  }

  public static SdkStateViewModelFactory_Factory create(
      javax.inject.Provider<SdkStateViewModel> sdkStateViewModelProvider) {
    return new SdkStateViewModelFactory_Factory(Providers.asDaggerProvider(sdkStateViewModelProvider));
  }

  public static SdkStateViewModelFactory newInstance(
      javax.inject.Provider<SdkStateViewModel> sdkStateViewModelProvider) {
    return new SdkStateViewModelFactory(sdkStateViewModelProvider);
  }
}
