/*
 * Dagger factory for StatsCalculator. On each get call it reads a DatabaseApi from its provider
 * and passes it to CoreModule.provideStatsCalculator. A null result makes checkNotNullFromProvides
 * throw NullPointerException.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseRequest implements Factory<com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator> {

  private final CoreModule companion;

  private final Provider<DatabaseApi> dbProvider;

  private BaseRequest(
      CoreModule companion,
      Provider<DatabaseApi> dbProvider) {
    this.companion = companion;
    this.dbProvider = dbProvider;
  }

  @Override
  public com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator get() {
    return Preconditions.checkNotNullFromProvides(companion.provideStatsCalculator(dbProvider.get()));
  }

  public static BaseRequest create(
      CoreModule companion,
      Provider<DatabaseApi> dbProvider) {
    return new BaseRequest(companion, dbProvider);
  }
}
