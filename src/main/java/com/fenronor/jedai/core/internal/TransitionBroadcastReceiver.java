/*
 * A Dagger factory: each get() creates a new getReadableDatabaseSafe from the ReportIDCreator
 * supplied by the stored provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransitionBroadcastReceiver implements Factory {
  private final Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider;

  private TransitionBroadcastReceiver(Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  public static TransitionBroadcastReceiver create(
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider) {
    return new TransitionBroadcastReceiver(creatorProvider);
  }

  @Override
  public final Object get() {
    // The creator is resolved on every call rather than once at creation.
    return new getReadableDatabaseSafe(creatorProvider.get());
  }
}
