/*
 * Contract for adding and removing TimerListener instances, each of which must be non-null.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface TimerListenerRegistry {
  void register(@NotNull TimerListener listener);

  void unregister(@NotNull TimerListener listener);
}
