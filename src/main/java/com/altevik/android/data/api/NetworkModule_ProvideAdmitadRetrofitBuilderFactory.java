/*
 * Adapts NetworkModule.provideAdmitadRetrofitBuilder to Dagger's Factory interface. get delegates
 * to the static helper, which calls the module and throws NullPointerException if it returns null.
 * Each get yields a new builder, because the module method creates one on every call.
 */
package com.altevik.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAdmitadRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideAdmitadRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideAdmitadRetrofitBuilder(module);
  }

  public static NetworkModule_ProvideAdmitadRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAdmitadRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideAdmitadRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmitadRetrofitBuilder());
  }
}
