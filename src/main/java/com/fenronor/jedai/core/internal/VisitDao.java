/*
 * Declares the visit data access methods that RepositoryFactory injects into VisitRepository. They
 * cover list queries, counts, insert and delete, and single-visit lookups by filter, time range or
 * id, or as the last or current visit.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.visit.Visit;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface VisitDao {
  @NotNull List<Visit> getVisits(boolean includeDeleted);

  @NotNull List<Visit> getVisitsSince(long timestamp);

  int countVisits(long timestamp);

  boolean hasVisits();

  Visit getLastVisit();

  long insertVisit(@NotNull Visit visit);

  int deleteVisit(@NotNull Visit visit);

  Visit getVisit(@NotNull VisitFilter filter);

  Visit getVisitBetween(long timestampStart, long timestampEnd);

  Visit getVisitById(long id);

  Visit findVisit(@NotNull VisitFilter filter, Activity preferredActivity,
      int maxTimeBetweenDrivingAndNotDriving);

  Visit getCurrentVisit();
}
