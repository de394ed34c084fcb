/*
 * Dagger factory that calls EventRegistry.loadVisits with an ExceptionHandler from its provider
 * and returns the resulting VisitLoader of VisitModel lists.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.VisitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class VisitModelsFactory implements Factory {
  private final EventRegistry registry;

  private final Provider<ExceptionHandler> handlerProvider;

  private VisitModelsFactory(
      EventRegistry registry, Provider<ExceptionHandler> handlerProvider) {
    this.registry = registry;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    // The null check runs before the unchecked cast to VisitLoader<List<VisitModel>>, so a null
    // from loadVisits throws here rather than reaching the caller.
    return (VisitLoader<List<VisitModel>>) Preconditions.checkNotNullFromProvides(
        registry.loadVisits(handlerProvider.get()));
  }

  public static VisitModelsFactory create(
      EventRegistry registry, Provider<ExceptionHandler> handlerProvider) {
    return new VisitModelsFactory(registry, handlerProvider);
  }
}
