/*
 * Hands Dagger the JacksonConverterFactory built by the module; it takes no dependencies, so get()
 * simply calls the module method each time and fails with a NullPointerException if that method
 * returns null.
 */
package com.altevik.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NewNetworkModule_ProvideJacksonConverterFactoryFactory implements Factory<JacksonConverterFactory> {
  private final NewNetworkModule module;

  public NewNetworkModule_ProvideJacksonConverterFactoryFactory(NewNetworkModule module) {
    this.module = module;
  }

  @Override
  public JacksonConverterFactory get() {
    return provideJacksonConverterFactory(module);
  }

  public static NewNetworkModule_ProvideJacksonConverterFactoryFactory create(
      NewNetworkModule module) {
    return new NewNetworkModule_ProvideJacksonConverterFactoryFactory(module);
  }

  public static JacksonConverterFactory provideJacksonConverterFactory(NewNetworkModule instance) {
    // The static form lets a caller that already holds a module instance get the converter without
    // creating the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideJacksonConverterFactory());
  }
}
