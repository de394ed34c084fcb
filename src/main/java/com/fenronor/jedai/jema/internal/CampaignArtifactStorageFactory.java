/*
 * Builds a new CampaignArtifactStorage around the File that its provider yields, once per get()
 * call.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class CampaignArtifactStorageFactory implements Factory {
  public final Provider<File> fileProvider;

  public CampaignArtifactStorageFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public final Object get() {
    // The file is fetched at build time, not at construction.
    File file = fileProvider.get();
    return new CampaignArtifactStorage(file);
  }
}
