package com.fenronor.jedai.core.internal;

/** Interface for work units that can be combined together if possible. */
public interface Combinable {
  boolean canCombine(Combinable newUnit);
}
