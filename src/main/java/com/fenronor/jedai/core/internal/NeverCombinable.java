/*
 * Combinable whose canCombine returns false for any unit, null included, so it never merges.
 */
package com.fenronor.jedai.core.internal;

public final class NeverCombinable implements Combinable {
  @Override
  public final boolean canCombine(final Combinable newUnit) {
    return false;
  }
}
