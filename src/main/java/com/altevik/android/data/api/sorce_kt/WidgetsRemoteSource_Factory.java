/*
 * Builds WidgetsRemoteSource from its API via one static method; the class is abstract and injects
 * no Context.
 */
package com.altevik.android.data.api.sorce_kt;

import com.altevik.android.data.api.servise_kt.WidgetsApi;

import dagger.internal.Factory;

public abstract class WidgetsRemoteSource_Factory implements Factory<WidgetsRemoteSource> {
  public static WidgetsRemoteSource newInstance(WidgetsApi api) {
    return new WidgetsRemoteSource(api);
  }
}
