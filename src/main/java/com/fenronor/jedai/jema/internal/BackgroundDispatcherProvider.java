/*
 * Supplies the background handler dispatcher from a JedAIApiComponent, looked up on every get()
 * call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BackgroundDispatcherProvider implements Provider {
  public final JedAIApiComponent component;

  public BackgroundDispatcherProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A null dispatcher from the component raises NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromComponent(component.provideBackgroundHandlerDispatcher());
  }
}
