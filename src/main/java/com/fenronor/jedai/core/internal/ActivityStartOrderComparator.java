/*
 * Compares two ActivityLine objects by start timestamp alone, with earlier starts first.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timeline.ActivityLine;
import com.fenronor.jedai.common.timeline.Line;

import java.util.Comparator;

final class ActivityStartOrderComparator implements Comparator {
  public ActivityStartOrderComparator() {}

  @Override
  public final int compare(Object o1, Object o2) {
    Line line1 = (ActivityLine) o1;
    Line line2 = (ActivityLine) o2;
    // Equal starts give 0, so a stable sort such as Collections.sort keeps those lines in their
    // input order.
    return Long.compare(line1.getStartTimestamp(), line2.getStartTimestamp());
  }
}
