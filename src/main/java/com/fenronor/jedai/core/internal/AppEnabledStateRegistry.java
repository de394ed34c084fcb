/*
 * Contract for adding and removing AppEnabledState objects, where both methods require a non-null
 * state.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface AppEnabledStateRegistry {

  void register(@NotNull AppEnabledState state);

  void unregister(@NotNull AppEnabledState state);
}
