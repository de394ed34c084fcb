/*
 * Exposes only the static providerWidgetsApi, which asks the module for a WidgetsApi built from
 * the given builder, client and Gson converter factory, and throws a NullPointerException if the
 * module returns null.
 */
package com.altevik.android.data.api;

import com.altevik.android.data.api.servise_kt.WidgetsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NewNetworkModule_ProviderWidgetsApiFactory implements Factory<WidgetsApi> {
  public static WidgetsApi providerWidgetsApi(NewNetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providerWidgetsApi(retrofitBuilder, okHttpClient, factory));
  }
}
