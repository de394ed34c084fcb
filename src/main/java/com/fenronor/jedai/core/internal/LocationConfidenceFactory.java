/*
 * A Dagger factory that builds a LocationConfidence from the ClusterSettings its provider
 * supplies, through StringDecoder.decode. A null result is rejected by checkNotNullFromProvides.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationConfidenceFactory implements Factory<LocationConfidence> {
  private final StringDecoder decoder;

  private final Provider<ClusterSettings> settingsProvider;

  private LocationConfidenceFactory(StringDecoder decoder,
      Provider<ClusterSettings> settingsProvider) {
    this.decoder = decoder;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationConfidence get() {
    return Preconditions.checkNotNullFromProvides(decoder.decode(settingsProvider.get()));
  }

  public static LocationConfidenceFactory create(StringDecoder decoder,
      Provider<ClusterSettings> settingsProvider) {
    return new LocationConfidenceFactory(decoder, settingsProvider);
  }
}
