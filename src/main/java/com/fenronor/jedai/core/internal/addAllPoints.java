/*
 * Dagger factory that wires six dependencies into a new setPoints on each get(): week data, the
 * visit repository, a points remover, a points list, a PlaceV2 and a warning. The providers are
 * captured by the static create method, because the constructor is private. They are resolved only
 * inside get(), so nothing is cached between calls.
 */
package com.fenronor.jedai.core.internal;

import Places_v2.PlaceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class addAllPoints implements Factory {
  private final Provider<JedAIWeekData> weekDataProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<removePoints> pointsRemoverProvider;

  private final Provider<getPointsList> pointsListProvider;

  private final Provider<PlaceV2> placeV2Provider;

  private final Provider<warning> warningProvider;

  private addAllPoints(Provider<JedAIWeekData> weekDataProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<removePoints> pointsRemoverProvider,
      Provider<getPointsList> pointsListProvider, Provider<PlaceV2> placeV2Provider,
      Provider<warning> warningProvider) {
    this.weekDataProvider = weekDataProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.pointsRemoverProvider = pointsRemoverProvider;
    this.pointsListProvider = pointsListProvider;
    this.placeV2Provider = placeV2Provider;
    this.warningProvider = warningProvider;
  }

  public static addAllPoints create(Provider<JedAIWeekData> weekDataProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<removePoints> pointsRemoverProvider,
      Provider<getPointsList> pointsListProvider, Provider<PlaceV2> placeV2Provider,
      Provider<warning> warningProvider) {
    return new addAllPoints(weekDataProvider, visitRepositoryProvider, pointsRemoverProvider, pointsListProvider, placeV2Provider, warningProvider);
  }

  @Override
  public final Object get() {
    // Arguments follow the field order, which matches setPoints' constructor. Each get() queries
    // every provider afresh, so any single-instance behaviour depends on how those providers are
    // scoped.
    return new setPoints(weekDataProvider.get(), visitRepositoryProvider.get(), pointsRemoverProvider.get(), pointsListProvider.get(), placeV2Provider.get(), warningProvider.get());
  }
}
