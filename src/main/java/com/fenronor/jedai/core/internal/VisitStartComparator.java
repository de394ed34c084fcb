/*
 * Orders VisitLine objects by ascending start timestamp.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timeline.Line;
import com.fenronor.jedai.common.timeline.VisitLine;

import java.util.Comparator;

final class VisitStartComparator implements Comparator {
  public VisitStartComparator() {}

  @Override
  public final int compare(Object o1, Object o2) {
    // Both arguments are cast to VisitLine, so any other Line subtype raises ClassCastException,
    // even though only getStartTimestamp is read.
    Line line1 = (VisitLine) o1;
    Line line2 = (VisitLine) o2;
    return Long.compare(line1.getStartTimestamp(), line2.getStartTimestamp());
  }
}
