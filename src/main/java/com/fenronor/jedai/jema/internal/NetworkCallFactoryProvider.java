/*
 * Supplies the network call factory from a JedAIApiComponent, asking the component on every get()
 * call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkCallFactoryProvider implements Provider {
  public final JedAIApiComponent component;

  public NetworkCallFactoryProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A null factory throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromComponent(component.provideNetworkCallFactory());
  }
}
