/*
 * Pairs a FileSource with a LinesListener into a new FileLinesReader on every get(), fetching both
 * dependencies at that moment.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileLinesFactory implements Factory {
  private final Provider<FileSource> fileProvider;

  private final Provider<LinesListener> listenerProvider;

  private FileLinesFactory(Provider<FileSource> fileProvider,
      Provider<LinesListener> listenerProvider) {
    this.fileProvider = fileProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // The file source is resolved before the listener, following Java's left-to-right argument
    // evaluation.
    return new FileLinesReader(fileProvider.get(), listenerProvider.get());
  }

  public static FileLinesFactory create(Provider<FileSource> fileProvider,
      Provider<LinesListener> listenerProvider) {
    return new FileLinesFactory(fileProvider, listenerProvider);
  }
}
