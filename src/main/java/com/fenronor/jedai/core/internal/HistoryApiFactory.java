/*
 * Turns an EventSource into a history API by calling TextDecoder.createHistoryApi on each get().
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HistoryApiFactory implements Factory {
  private final TextDecoder decoder;

  private final Provider<EventSource> sourceProvider;

  private HistoryApiFactory(TextDecoder decoder, Provider<EventSource> sourceProvider) {
    this.decoder = decoder;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // This throws a NullPointerException if createHistoryApi yields null. The decoder is fixed at
    // construction, while the event source is fetched per call.
    return Preconditions.checkNotNullFromProvides(decoder.createHistoryApi(sourceProvider.get()));
  }

  public static HistoryApiFactory create(TextDecoder decoder, Provider<EventSource> sourceProvider) {
    return new HistoryApiFactory(decoder, sourceProvider);
  }
}
