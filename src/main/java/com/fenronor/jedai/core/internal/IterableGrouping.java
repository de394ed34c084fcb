/*
 * Adapts a raw Iterable to Kotlin's Grouping interface so that grouping operations can run over
 * it. Each element is cast to String and used as its own key, so a non-String element fails with
 * ClassCastException.
 */
package com.fenronor.jedai.core.internal;

import java.util.Iterator;

import kotlin.collections.Grouping;

import org.jetbrains.annotations.NotNull;

public final class IterableGrouping implements Grouping {
  private Iterable source;

  public IterableGrouping(Iterable source) {
    this.source = source;
  }

  @Override
  public final Object keyOf(Object element) {
    return (String) element;
  }

  @Override
  @NotNull
  public final Iterator<String> sourceIterator() {
    return this.source.iterator();
  }
}
