/*
 * Supplies ActivityModelSource instances to Dagger. create stores a provider of a result callback
 * over a list of ActivityModel. Each get call then builds a new ActivityModelSource around
 * whatever callback that provider returns at that moment.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.ActivityModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class ActivityModelSourceFactory implements Factory<ActivityModelSource> {
  private final Provider<ResultCallback<List<ActivityModel>>> callbackProvider;

  private ActivityModelSourceFactory(
      Provider<ResultCallback<List<ActivityModel>>> callbackProvider) {
    this.callbackProvider = callbackProvider;
  }

  public static ActivityModelSourceFactory create(
      Provider<ResultCallback<List<ActivityModel>>> callbackProvider) {
    return new ActivityModelSourceFactory(callbackProvider);
  }

  @Override
  public final ActivityModelSource get() {
    return new ActivityModelSource(callbackProvider.get());
  }
}
