/*
 * Supplies the JedAIJema API object by calling the module's provideJemaApi on each get() and
 * rejecting null. The component caches it with DoubleCheck, so the module method runs once per
 * component.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import com.fenronor.jedai.jema.JedAIJema;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JemaDebugScreenModule_ProvideJemaApiFactory implements Factory<JedAIJema> {
  private final JemaDebugScreenModule module;

  public JemaDebugScreenModule_ProvideJemaApiFactory(JemaDebugScreenModule module) {
    this.module = module;
  }

  @Override
  public JedAIJema get() {
    return provideJemaApi(module);
  }

  public static JemaDebugScreenModule_ProvideJemaApiFactory create(JemaDebugScreenModule module) {
    return new JemaDebugScreenModule_ProvideJemaApiFactory(module);
  }

  public static JedAIJema provideJemaApi(JemaDebugScreenModule instance) {
    // This static form gives callers the checked value without building a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideJemaApi());
  }
}
