package com.fenronor.jedai.debugging.sdk_state.di;

import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateRepository;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateRepositoryImpl;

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
public final class SdkStateModule_ProvideSdkStateRepositoryFactory implements Factory<SdkStateRepository> {
  private final SdkStateModule module;

  private final Provider<SdkStateRepositoryImpl> sdkStateRepositoryProvider;

  public SdkStateModule_ProvideSdkStateRepositoryFactory(SdkStateModule module,
      Provider<SdkStateRepositoryImpl> sdkStateRepositoryProvider) {
    this.module = module;
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
  }

  @Override
  public SdkStateRepository get() {
    return provideSdkStateRepository(module, sdkStateRepositoryProvider.get());
  }

  public static SdkStateModule_ProvideSdkStateRepositoryFactory create(SdkStateModule module,
      Provider<SdkStateRepositoryImpl> sdkStateRepositoryProvider) {
    return new SdkStateModule_ProvideSdkStateRepositoryFactory(module, sdkStateRepositoryProvider);
  }

  public static SdkStateModule_ProvideSdkStateRepositoryFactory create(SdkStateModule module,
      javax.inject.Provider<SdkStateRepositoryImpl> sdkStateRepositoryProvider) {
    return new SdkStateModule_ProvideSdkStateRepositoryFactory(module, Providers.asDaggerProvider(sdkStateRepositoryProvider));
  }

  public static SdkStateRepository provideSdkStateRepository(SdkStateModule instance,
      SdkStateRepositoryImpl sdkStateRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkStateRepository(sdkStateRepositoryImpl));
  }
}
