/*
 * Combiner for CategorySet constraints. Adding returns the union of the strings of every existing
 * constraint plus the new one. Removing rebuilds that union from every existing constraint except
 * the one removed. Each Combinable is cast to CategorySet, so any other type throws
 * ClassCastException.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class RequestConfig implements Combiner {
  @Override
  public Combinable PlaceV1$Manifest(@NonNull Collection<Combinable> existedConstraints, @NonNull Combinable newConstraint) {
    Set<String> result = new HashSet<>();

    for(Combinable constraint : existedConstraints) {
      result.addAll(((CategorySet) constraint).getSize1());
    }

    // Duplicates collapse in the set, so {a, b} existing plus {b, c} new gives {a, b, c}.
    result.addAll(((CategorySet) newConstraint).getSize1());
    return new CategorySet(result);
  }

  @Override
  public Combinable getSize1(@NonNull Collection<Combinable> existedConstraints, @NonNull Combinable constraintToRemove) {
    Set<String> result = new HashSet<>();

    for(Combinable constraint : existedConstraints) {
      if(constraint != constraintToRemove) {
        result.addAll(((CategorySet) constraint).getSize1());
      }
    }

    return new CategorySet(result);
  }
}
