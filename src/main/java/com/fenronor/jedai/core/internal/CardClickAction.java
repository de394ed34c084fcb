/*
 * Dagger factory that builds a new GnssStatusTracker each time get() is called, pulling its four
 * dependencies from the providers held here. Only the static create method can construct it,
 * because the constructor is private. The providers are stored unchanged and nothing is cached, so
 * repeated get() calls yield distinct trackers.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardClickAction implements Factory {
  private final Provider<mergeVarintField> fieldProvider;

  private final Provider<GnssStatusHolder> gnssStatusHolderProvider;

  private final Provider<Scheduler2> schedulerProvider;

  private final Provider<Handler> handlerProvider;

  private CardClickAction(Provider<mergeVarintField> fieldProvider,
      Provider<GnssStatusHolder> gnssStatusHolderProvider, Provider<Scheduler2> schedulerProvider,
      Provider<Handler> handlerProvider) {
    this.fieldProvider = fieldProvider;
    this.gnssStatusHolderProvider = gnssStatusHolderProvider;
    this.schedulerProvider = schedulerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static CardClickAction create(Provider<mergeVarintField> fieldProvider,
      Provider<GnssStatusHolder> gnssStatusHolderProvider, Provider<Scheduler2> schedulerProvider,
      Provider<Handler> handlerProvider) {
    return new CardClickAction(fieldProvider, gnssStatusHolderProvider, schedulerProvider, handlerProvider);
  }

  @Override
  public final Object get() {
    // The argument order must match GnssStatusTracker's constructor: field, GNSS status holder,
    // scheduler, handler.
    return new GnssStatusTracker(fieldProvider.get(), gnssStatusHolderProvider.get(), schedulerProvider.get(), handlerProvider.get());
  }
}
