/*
 * Builds a new VisitRepository on each get call from a ReportCompanion, a VisitDao and a
 * DatabaseApi. VisitDao is the interface declared in this package, so the repository receives
 * whatever implementation the provider binds.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.db.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<VisitRepository> {
  private final Provider<ReportCompanion> reportCompanionProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private RepositoryFactory(Provider<ReportCompanion> reportCompanionProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<DatabaseApi> databaseApiProvider) {
    this.reportCompanionProvider = reportCompanionProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.databaseApiProvider = databaseApiProvider;
  }

  public static RepositoryFactory create(Provider<ReportCompanion> reportCompanionProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<DatabaseApi> databaseApiProvider) {
    return new RepositoryFactory(reportCompanionProvider, visitDaoProvider, databaseApiProvider);
  }

  @Override
  public final VisitRepository get() {
    // All three providers are resolved left to right before the constructor runs. A failure in the
    // DAO or database provider therefore leaves no partly built repository.
    return new VisitRepository(reportCompanionProvider.get(), visitDaoProvider.get(), databaseApiProvider.get());
  }
}
