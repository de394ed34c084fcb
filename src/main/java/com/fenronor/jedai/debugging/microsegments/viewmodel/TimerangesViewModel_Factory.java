/*
 * Builds a TimerangesViewModel from a Context. get reads the context from the held provider on
 * every call and passes it to newInstance, so each call builds a new view model. Either create
 * overload can wrap the provider first.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TimerangesViewModel_Factory implements Factory<TimerangesViewModel> {
  private final Provider<Context> contextProvider;

  public TimerangesViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerangesViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static TimerangesViewModel_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Converts the javax.inject provider so both overloads produce the same kind of factory.
    return new TimerangesViewModel_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static TimerangesViewModel_Factory create(Provider<Context> contextProvider) {
    return new TimerangesViewModel_Factory(contextProvider);
  }

  public static TimerangesViewModel newInstance(Context context) {
    return new TimerangesViewModel(context);
  }
}
