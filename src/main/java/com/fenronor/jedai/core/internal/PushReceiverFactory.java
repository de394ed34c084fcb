/*
 * Dagger factory that builds a new PushReceiver around a ListenerSet fetched from its provider on
 * each get. The private constructor leaves create as the only entry point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushReceiverFactory implements Factory {
  private final Provider<ListenerSet> listenerProvider;

  private PushReceiverFactory(Provider<ListenerSet> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    return new PushReceiver(listenerProvider.get());
  }

  public static PushReceiverFactory create(Provider<ListenerSet> listenerProvider) {
    return new PushReceiverFactory(listenerProvider);
  }
}
