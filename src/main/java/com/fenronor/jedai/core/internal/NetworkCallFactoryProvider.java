/*
 * A Dagger factory that obtains a network call factory from NetworkModule on each get(), feeding
 * it the current ServiceConfig from the injected provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCallFactoryProvider implements Factory {
  private final NetworkModule module;

  private final Provider<ServiceConfig> serviceConfigProvider;

  private NetworkCallFactoryProvider(NetworkModule module,
      Provider<ServiceConfig> serviceConfigProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
  }

  public static NetworkCallFactoryProvider create(NetworkModule module,
      Provider<ServiceConfig> serviceConfigProvider) {
    return new NetworkCallFactoryProvider(module, serviceConfigProvider);
  }

  @Override
  public final Object get() {
    // The config is fetched anew on every call. If the module method returns null,
    // checkNotNullFromProvides throws rather than passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkCallFactory(serviceConfigProvider.get()));
  }
}
