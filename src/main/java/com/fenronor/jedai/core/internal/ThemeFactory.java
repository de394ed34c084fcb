/*
 * Dagger factory whose product is a ComponentCallbacksRegistrar, despite the factory's name. Each
 * get call builds one from the task removal handler its provider currently returns.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThemeFactory implements Factory<ComponentCallbacksRegistrar> {
  private final Provider<TaskRemovalHandler> taskRemovalProvider;

  private ThemeFactory(Provider<TaskRemovalHandler> taskRemovalProvider) {
    this.taskRemovalProvider = taskRemovalProvider;
  }

  @Override
  public ComponentCallbacksRegistrar get() {
    return new ComponentCallbacksRegistrar(taskRemovalProvider.get());
  }

  public static ThemeFactory create(Provider<TaskRemovalHandler> taskRemovalProvider) {
    return new ThemeFactory(taskRemovalProvider);
  }
}
