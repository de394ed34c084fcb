package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.Collection;

/** Interface for logic that may consider whether a unit should combine with another. */
public interface Combiner {
  /**
   * Check if there is a unit in existing that should be combined with {@param unitToAdd}. Returns
   * combinable unit if the combination should happen or null if no combination is needed.
   */
  Combinable findCombinable(
      @NonNull Collection<Combinable> existing, @NonNull Combinable unitToAdd);

  /**
   * Combine older (which already existed in the queue) and newer (the new request) work units. The
   * result unit will have combined parameters.
   */
  Combinable combine(@NonNull Collection<Combinable> existing, @NonNull Combinable unitToAdd);
}
