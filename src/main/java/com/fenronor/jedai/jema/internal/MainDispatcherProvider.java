/*
 * Supplies the main handler dispatcher from a JedAIApiComponent, asking the component on every
 * get() call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainDispatcherProvider implements Provider {
  public final JedAIApiComponent component;

  public MainDispatcherProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A null dispatcher throws NullPointerException here.
    return Preconditions.checkNotNullFromComponent(component.provideMainHandlerDispatcher());
  }
}
