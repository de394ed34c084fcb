/*
 * Dagger factory whose value comes from running a freshly provided StatusHolder through the stored
 * StringDecoder's decode method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatusHolderDatabaseApiFactory implements Factory {
  private final StringDecoder decoder;

  private final Provider<StatusHolder> statusProvider;

  private StatusHolderDatabaseApiFactory(StringDecoder decoder, Provider<StatusHolder> statusProvider) {
    this.decoder = decoder;
    this.statusProvider = statusProvider;
  }

  public static StatusHolderDatabaseApiFactory create(StringDecoder decoder,
      Provider<StatusHolder> statusProvider) {
    return new StatusHolderDatabaseApiFactory(decoder, statusProvider);
  }

  @Override
  public final Object get() {
    // A null result from decode makes checkNotNullFromProvides throw right here, so the failure
    // surfaces during injection.
    return Preconditions.checkNotNullFromProvides(decoder.decode(statusProvider.get()));
  }
}
