/*
 * Supplies LocationsInteractor objects under Dagger's Factory contract. It stores four providers,
 * and each get reads all four and passes them straight to the constructor through newInstance.
 * Unlike the interactor factories that inject AuthV2Repository and LogoutListener, this one does
 * no injection after construction.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.repository.LocationRepository;
import com.altevik.android.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsInteractor_Factory implements Factory<LocationsInteractor> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Holds the providers as given, with no null check, so a null provider fails only at get time.
   */
  public LocationsInteractor_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LocationsInteractor get() {
    // Every call queries all four providers and builds a fresh LocationsInteractor, so no instance
    // is reused by this class. Because nothing is injected afterwards, the object from here is the
    // same as one from newInstance.
    return newInstance(locationRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LocationsInteractor_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationsInteractor_Factory(locationRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Each parameter has a distinct type, so misordered arguments are a compile error.
   */
  public static LocationsInteractor newInstance(LocationRepository locationRepository,
      UserRepository userRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LocationsInteractor(locationRepository, userRepository, threadExecutor, postExecutionThread);
  }
}
