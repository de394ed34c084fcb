/*
 * Dagger factory that returns a new DataCollectionModel built from a calendar source, a
 * workweek-end source and the database API. All three come from providers that are resolved only
 * when get() runs, and each call produces a separate model.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataCollectionDBModelFactory implements Factory {
  private final Provider<CalendarSource> calendarProvider;

  private final Provider<WorkweekEndSource> workweekProvider;

  private final Provider<DatabaseApi> databaseProvider;

  private DataCollectionDBModelFactory(Provider<CalendarSource> calendarProvider,
      Provider<WorkweekEndSource> workweekProvider, Provider<DatabaseApi> databaseProvider) {
    this.calendarProvider = calendarProvider;
    this.workweekProvider = workweekProvider;
    this.databaseProvider = databaseProvider;
  }

  public static DataCollectionDBModelFactory create(Provider<CalendarSource> calendarProvider,
      Provider<WorkweekEndSource> workweekProvider, Provider<DatabaseApi> databaseProvider) {
    return new DataCollectionDBModelFactory(calendarProvider, workweekProvider, databaseProvider);
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the calendar provider is queried before the
    // workweek and database providers.
    return new DataCollectionModel(calendarProvider.get(), workweekProvider.get(), databaseProvider.get());
  }
}
