/*
 * Wraps the SessionState from its provider in a new EndpointDataSetter on every get() call.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EndpointDataSetterFactory implements Factory {
  public final Provider<SessionState> stateStoreProvider;

  public EndpointDataSetterFactory(Provider<SessionState> stateStoreProvider) {
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public final Object get() {
    // State is fetched per build, not when the factory is constructed.
    SessionState stateStore = stateStoreProvider.get();
    return new EndpointDataSetter(stateStore);
  }
}
