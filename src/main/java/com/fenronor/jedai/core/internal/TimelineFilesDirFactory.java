/*
 * Provides the timeline files directory by passing the current StorageDir to the module's
 * provideFilesDir on each get(). Preconditions rejects a null result. Instances are made only
 * through create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimelineFilesDirFactory implements Factory {
  private final JedAITimelineModule module;

  private final Provider<StorageDir> storageDirProvider;

  private TimelineFilesDirFactory(JedAITimelineModule module,
      Provider<StorageDir> storageDirProvider) {
    this.module = module;
    this.storageDirProvider = storageDirProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideFilesDir(storageDirProvider.get()));
  }

  public static TimelineFilesDirFactory create(JedAITimelineModule module,
      Provider<StorageDir> storageDirProvider) {
    return new TimelineFilesDirFactory(module, storageDirProvider);
  }
}
