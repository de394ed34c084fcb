/*
 * Dagger factory for the report ID creator. Each get call reads the preferences factory from its
 * provider and hands it to ActivityTransitionEvent.provideReportIDCreator.
 * checkNotNullFromProvides throws NullPointerException if that method returns null. The event
 * instance is fixed at creation, while the store comes from the provider on every call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityTransitionResult implements Factory<com.fenronor.jedai.core.reporter.ReportIDCreator> {

  private final ActivityTransitionEvent event;

  private final Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> storeProvider;

  private ActivityTransitionResult(
      ActivityTransitionEvent event,
      Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> storeProvider) {
    this.event = event;
    this.storeProvider = storeProvider;
  }

  @Override
  public com.fenronor.jedai.core.reporter.ReportIDCreator get() {
    return Preconditions.checkNotNullFromProvides(event.provideReportIDCreator(storeProvider.get()));
  }

  public static ActivityTransitionResult create(
      ActivityTransitionEvent event,
      Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> storeProvider) {
    return new ActivityTransitionResult(event, storeProvider);
  }
}
