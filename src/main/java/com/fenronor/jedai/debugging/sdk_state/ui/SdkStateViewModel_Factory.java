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
public final class SdkStateViewModel_Factory implements Factory<SdkStateViewModel> {
  private final Provider<SdkStateRepository> repositoryProvider;

  public SdkStateViewModel_Factory(Provider<SdkStateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SdkStateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SdkStateViewModel_Factory create(
      Provider<SdkStateRepository> repositoryProvider) {
    return new SdkStateViewModel_Factory(repositoryProvider);
  }

  public static SdkStateViewModel_Factory create(
      javax.inject.Provider<SdkStateRepository> repositoryProvider) {
    return new SdkStateViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SdkStateViewModel newInstance(SdkStateRepository repository) {
    return new SdkStateViewModel(repository);
  }
}
