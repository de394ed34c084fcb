/*
 * Supplies DirectoryController instances to Dagger, combining a DirectoryListener and a
 * DirectoryStore from two providers into a new controller on every get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetObbDirFactory implements Factory<DirectoryController> {
  private final Provider<DirectoryListener> listenerProvider;

  private final Provider<DirectoryStore> dirProvider;

  private GetObbDirFactory(Provider<DirectoryListener> listenerProvider,
      Provider<DirectoryStore> dirProvider) {
    this.listenerProvider = listenerProvider;
    this.dirProvider = dirProvider;
  }

  @Override
  public DirectoryController get() {
    // The listener provider is queried before the store provider, matching the constructor's
    // parameter order.
    return new DirectoryController(listenerProvider.get(), dirProvider.get());
  }

  public static GetObbDirFactory create(Provider<DirectoryListener> listenerProvider,
      Provider<DirectoryStore> dirProvider) {
    return new GetObbDirFactory(listenerProvider, dirProvider);
  }
}
