/*
 * Defines storage for sets of activities tied to trip segments. Callers can set a time window from
 * two timestamps, add activity sets, read activities back for a list of segments, and clear
 * entries for a list of segments.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.activity.Activity;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Set;

public interface ActivityStore {
  Set<Activity> getActivities(@NonNull List<TripSegment> segments);

  void setWindow(long startTimestamp, long stopTimestamp);

  void putActivities(@NonNull Set<Activity> activities);

  void clearSegments(@NonNull List<TripSegment> segments);
}
