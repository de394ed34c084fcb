/*
 * Contract for registering and unregistering DeepMsConfig objects through add and remove.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ConfigObserver {
  void add(@NotNull DeepMsConfig config);

  void remove(@NotNull DeepMsConfig config);
}
