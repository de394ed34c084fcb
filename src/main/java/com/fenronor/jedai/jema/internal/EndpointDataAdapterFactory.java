/*
 * Wraps the SessionState from its provider in a new EndpointDataAdapter on every get() call.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EndpointDataAdapterFactory implements Factory {
  public final Provider<SessionState> stateStoreProvider;

  public EndpointDataAdapterFactory(Provider<SessionState> stateStoreProvider) {
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public final Object get() {
    // State is fetched per build, not at construction.
    SessionState stateStore = stateStoreProvider.get();
    return new EndpointDataAdapter(stateStore);
  }
}
