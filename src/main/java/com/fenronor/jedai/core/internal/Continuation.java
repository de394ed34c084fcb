/*
 * Dagger factory whose get() pulls a SnapshotExport from its provider and maps it through the
 * SnapshotMapper given to create(). The mapped value is what gets injected.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Continuation implements Factory {
  private final SnapshotMapper mapper;

  private final Provider<SnapshotExport> snapshotProvider;

  private Continuation(SnapshotMapper mapper, Provider<SnapshotExport> snapshotProvider) {
    this.mapper = mapper;
    this.snapshotProvider = snapshotProvider;
  }

  public static Continuation create(SnapshotMapper mapper,
      Provider<SnapshotExport> snapshotProvider) {
    return new Continuation(mapper, snapshotProvider);
  }

  @Override
  public final Object get() {
    // If map returns null, checkNotNullFromProvides throws a NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(mapper.map(snapshotProvider.get()));
  }
}
