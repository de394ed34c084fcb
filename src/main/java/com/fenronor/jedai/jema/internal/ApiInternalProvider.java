/*
 * Supplies the internal API object held by a JedAIApiComponent, asking the component afresh on
 * each get() call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiInternalProvider implements Provider {
  public final JedAIApiComponent component;

  public ApiInternalProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Throws NullPointerException if the component returns null.
    return Preconditions.checkNotNullFromComponent(component.providesJedAiApiInternal());
  }
}
