/*
 * Combiner that ignores the existing constraints: adding returns the new constraint unchanged, and
 * removing returns the removed constraint itself rather than a recomputed result.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.Collection;

public final class Scheduler2 implements Combiner {
  @Override
  public Combinable PlaceV1$Manifest(@NonNull Collection<Combinable> existedConstraints, @NonNull Combinable newConstraint) {
    return newConstraint;
  }

  @Override
  public Combinable getSize1(@NonNull Collection<Combinable> existedConstraints, @NonNull Combinable constraintToRemove) {
    return constraintToRemove;
  }
}
