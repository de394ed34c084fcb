/*
 * Supplies the Android Context held by a JedAIApiComponent.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextProvider implements Provider {
  public final JedAIApiComponent component;

  public ContextProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Throws NullPointerException if the component hands back null, so get() yields a non-null
    // Context or fails.
    return Preconditions.checkNotNullFromComponent(component.providesContext());
  }
}
