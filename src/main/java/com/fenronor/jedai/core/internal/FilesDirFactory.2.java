package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilesDirFactory implements Factory {
  private final JedAITimelineModule module;

  private final Provider<StorageDir> storageDirProvider;

  private FilesDirFactory(JedAITimelineModule module,
      Provider<StorageDir> storageDirProvider) {
    this.module = module;
    this.storageDirProvider = storageDirProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(module.provideFilesDir(storageDirProvider.get()));
  }

  public static FilesDirFactory create(JedAITimelineModule module,
      Provider<StorageDir> storageDirProvider) {
    return new FilesDirFactory(module, storageDirProvider);
  }
}
