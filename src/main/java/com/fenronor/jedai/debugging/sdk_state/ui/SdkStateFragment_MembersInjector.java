package com.fenronor.jedai.debugging.sdk_state.ui;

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
public final class SdkStateFragment_MembersInjector implements MembersInjector<SdkStateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SdkStateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SdkStateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SdkStateFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SdkStateFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SdkStateFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SdkStateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SdkStateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
