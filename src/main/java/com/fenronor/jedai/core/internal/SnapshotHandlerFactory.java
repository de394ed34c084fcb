/*
 * Dagger factory that creates a new SnapshotHandler around a freshly obtained SnapshotSource on
 * every get() call, while create() only stores the provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnapshotHandlerFactory implements Factory {
  private final Provider<SnapshotSource> sourceProvider;

  private SnapshotHandlerFactory(Provider<SnapshotSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SnapshotHandlerFactory create(Provider<SnapshotSource> sourceProvider) {
    return new SnapshotHandlerFactory(sourceProvider);
  }

  @Override
  public final Object get() {
    return new SnapshotHandler(sourceProvider.get());
  }
}
