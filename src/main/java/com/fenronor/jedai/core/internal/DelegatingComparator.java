/*
 * Comparator that casts both arguments to ComparableItem and leaves the ordering to
 * ComparatorHelper.compareItems.
 */
package com.fenronor.jedai.core.internal;

import java.util.Comparator;

public final class DelegatingComparator implements Comparator {
  @Override
  public final int compare(Object lhs, Object rhs) {
    return ComparatorHelper.compareItems((ComparableItem) lhs, (ComparableItem) rhs);
  }
}
