/*
 * Orders ActivityLine objects by ascending start timestamp, for sorting with a raw Comparator.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timeline.ActivityLine;
import com.fenronor.jedai.common.timeline.Line;

import java.util.Comparator;

final class ActivityStartComparator implements Comparator {
  public ActivityStartComparator() {}

  @Override
  public final int compare(Object o1, Object o2) {
    Line line1 = (ActivityLine) o1;
    Line line2 = (ActivityLine) o2;
    // Long.compare avoids the overflow that subtracting two long timestamps could cause, and
    // returns 0 when the starts are equal.
    return Long.compare(line1.getStartTimestamp(), line2.getStartTimestamp());
  }
}
