/*
 * Orders Line objects by start timestamp, and breaks ties by stop timestamp. A stop timestamp of 0
 * marks a line with no end yet.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.timeline.Line;

import java.util.Comparator;

final class TimelineLineComparator implements Comparator {
  public TimelineLineComparator() {}

  @Override
  public final int compare(Object o1, Object o2) {
    Line line1 = (Line) o1;
    Line line2 = (Line) o2;
    // The start timestamps decide the order whenever they differ. The stop timestamps are only
    // read when two lines start at the same instant.
    int startCompare = Long.compare(line1.getStartTimestamp(), line2.getStartTimestamp());
    if (startCompare == 0) {
      // an open line (stop timestamp 0) sorts after closed ones
      long stop1 = line1.getStopTimestamp() == 0 ? Long.MAX_VALUE : line1.getStopTimestamp();
      long stop2 = line2.getStopTimestamp() == 0 ? Long.MAX_VALUE : line2.getStopTimestamp();
      return Long.compare(stop1, stop2);
    }
    return startCompare;
  }
}
