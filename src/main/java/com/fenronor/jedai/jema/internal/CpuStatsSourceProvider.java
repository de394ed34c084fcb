/*
 * Supplies the CPU stats provider held by a JedAIApiComponent, asking the component on every get()
 * call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CpuStatsSourceProvider implements Provider {
  public final JedAIApiComponent component;

  public CpuStatsSourceProvider(JedAIApiComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromComponent(component.providesCpuStatsProvider());
  }
}
