/*
 * Supplies MediaDirsDispatcher instances to Dagger from two MediaDirsConsumer providers, one typed
 * for MediaDirsEvent.Update and one for MediaDirsEvent.Manifest; every get call builds a new
 * dispatcher from one consumer of each.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetObbDirsFactory implements Factory<MediaDirsDispatcher> {
  private final Provider<MediaDirsConsumer<MediaDirsEvent.Update>> firstDirsProvider;

  private final Provider<MediaDirsConsumer<MediaDirsEvent.Manifest>> secondDirsProvider;

  private GetObbDirsFactory(
      Provider<MediaDirsConsumer<MediaDirsEvent.Update>> firstDirsProvider,
      Provider<MediaDirsConsumer<MediaDirsEvent.Manifest>> secondDirsProvider) {
    this.firstDirsProvider = firstDirsProvider;
    this.secondDirsProvider = secondDirsProvider;
  }

  @Override
  public MediaDirsDispatcher get() {
    // The generic types keep the two consumers apart: swapping them would not compile, so the
    // Update consumer stays first.
    return new MediaDirsDispatcher(firstDirsProvider.get(), secondDirsProvider.get());
  }

  public static GetObbDirsFactory create(
      Provider<MediaDirsConsumer<MediaDirsEvent.Update>> firstDirsProvider,
      Provider<MediaDirsConsumer<MediaDirsEvent.Manifest>> secondDirsProvider) {
    return new GetObbDirsFactory(firstDirsProvider, secondDirsProvider);
  }
}
