/*
 * Supplies the SystemTime clock from a JedAIApiComponent, asking the component on every get()
 * call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemTimeProvider implements Provider {
  public final JedAIApiComponent component;

  public SystemTimeProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A null clock throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromComponent(component.providesSystemTime());
  }
}
