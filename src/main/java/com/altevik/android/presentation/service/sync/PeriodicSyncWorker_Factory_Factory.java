/*
 * Dagger factory for PeriodicSyncWorker.Factory. Unlike FishkaPushManager_Factory, it passes the
 * providers themselves rather than their values to newInstance, and the PeriodicSyncWorker.Factory
 * constructor calls get() on them. Each get() builds a new PeriodicSyncWorker.Factory, while
 * create() only stores the two providers.
 */
package com.altevik.android.presentation.service.sync;

import android.content.Context;

import com.altevik.android.domain.interactor.SyncInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicSyncWorker_Factory_Factory implements Factory<PeriodicSyncWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  public PeriodicSyncWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.contextProvider = contextProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  @Override
  public PeriodicSyncWorker.Factory get() {
    return newInstance(contextProvider, syncInteractorProvider);
  }

  public static PeriodicSyncWorker_Factory_Factory create(Provider<Context> contextProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new PeriodicSyncWorker_Factory_Factory(contextProvider, syncInteractorProvider);
  }

  public static PeriodicSyncWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    // The providers are resolved inside this constructor call, so the Context and interactor are
    // fixed at this point for the returned instance.
    return new PeriodicSyncWorker.Factory(contextProvider, syncInteractorProvider);
  }
}
