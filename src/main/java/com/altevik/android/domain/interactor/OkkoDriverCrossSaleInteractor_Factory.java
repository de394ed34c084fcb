/*
 * Builds OkkoDriverCrossSaleInteractor objects under Dagger's Factory contract. Five of its six
 * providers feed the constructor through newInstance. The sixth, AnalyticsDomain, is applied after
 * construction through BaseDriverAuthorizedInteractor_MembersInjector rather than the
 * BaseAuthorizeInteractor injector the other factories use. No AuthV2Repository or LogoutListener
 * is involved here, so only the analytics value is set after the constructor runs.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.analytics.AnalyticsDomain;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor_MembersInjector;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverCrossSaleRepository;
import com.altevik.android.domain.repository_kt.OkkoDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverCrossSaleInteractor_Factory implements Factory<OkkoDriverCrossSaleInteractor> {
  /**
   * The first five fields follow newInstance's parameter order; analyticsProvider is used only for
   * the injection step.
   */
  private final Provider<OkkoDriverCrossSaleRepository> crossSaleRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<OkkoDriverRepository> okkoDriverRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsDomain> analyticsProvider;

  /**
   * Stores every provider without a null check, so a missing one is noticed only when get calls
   * it.
   */
  public OkkoDriverCrossSaleInteractor_Factory(
      Provider<OkkoDriverCrossSaleRepository> crossSaleRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OkkoDriverRepository> okkoDriverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    this.crossSaleRepositoryProvider = crossSaleRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.okkoDriverRepositoryProvider = okkoDriverRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OkkoDriverCrossSaleInteractor get() {
    // Each call reads five providers and builds a fresh interactor with new. The
    // crossSaleRepositoryProvider value comes first, and the ThreadExecutor is passed after the
    // OkkoDriverRepository.
    OkkoDriverCrossSaleInteractor instance = newInstance(crossSaleRepositoryProvider.get(), postExecutionThreadProvider.get(), okkoDriverRepositoryProvider.get(), threadExecutorProvider.get(), userRepositoryProvider.get());
    // Must run after construction because it needs the instance, so the analytics value cannot be
    // used inside the constructor.
    BaseDriverAuthorizedInteractor_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the six providers in the same order.
   */
  public static OkkoDriverCrossSaleInteractor_Factory create(
      Provider<OkkoDriverCrossSaleRepository> crossSaleRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OkkoDriverRepository> okkoDriverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsDomain> analyticsProvider) {
    return new OkkoDriverCrossSaleInteractor_Factory(crossSaleRepositoryProvider, postExecutionThreadProvider, okkoDriverRepositoryProvider, threadExecutorProvider, userRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds from plain values and performs no analytics injection, unlike get. All five parameter
   * types differ, so misordering them will not compile.
   */
  public static OkkoDriverCrossSaleInteractor newInstance(
      OkkoDriverCrossSaleRepository crossSaleRepository,
      PostExecutionThread postExecutionThread,
      OkkoDriverRepository okkoDriverRepository, ThreadExecutor threadExecutor,
      UserRepository userRepository) {
    return new OkkoDriverCrossSaleInteractor(crossSaleRepository, postExecutionThread, okkoDriverRepository, threadExecutor, userRepository);
  }
}
