/*
 * Dependency-injection factory that assembles a TaskRemovedMonitor from sixteen providers. The
 * constructor and create only store the providers, and nothing is resolved until get(). get() asks
 * every provider for a value in declaration order and passes fifteen of them, by position, to the
 * TaskRemovedMonitor constructor.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnTaskRemovedFactory implements Factory {
  /**
   * The four calculator providers share one type, so only their position tells them apart;
   * swapping two of them in create still compiles but hands the monitor different calculators.
   */
  private final Provider<StatsCalculator> calculatorProvider1;

  private final Provider<StatsCalculator> calculatorProvider2;

  private final Provider<StatsCalculator> calculatorProvider3;

  private final Provider<StatsCalculator> calculatorProvider4;

  /**
   * The providers from here on map one-to-one, in this order, onto the monitor's arguments that
   * follow the three calculators.
   */
  private final Provider<RebindTracker> rebindProvider;

  private final Provider<ResolverAccess> resolverProvider;

  private final Provider<ContextHolder> contextProvider;

  private final Provider<StopController> selfProvider;

  private final Provider<StickyBroadcastState> broadcastProvider;

  private final Provider<UnregisterHelper> unregisterProvider;

  private final Provider<TimeoutMonitor> timeoutProvider;

  private final Provider<StringResources> stringProvider;

  private final Provider<StartTracker> startProvider;

  private final Provider<UnbindTracker> unbindProvider;

  private final Provider<MainLooperHolder> looperProvider;

  private final Provider<ResultSink> resultProvider;

  /**
   * Private, so instances come only from create; it stores the references without calling any
   * provider.
   */
  private OnTaskRemovedFactory(
      Provider<StatsCalculator> calculatorProvider1,
      Provider<StatsCalculator> calculatorProvider2,
      Provider<StatsCalculator> calculatorProvider3,
      Provider<StatsCalculator> calculatorProvider4,
      Provider<RebindTracker> rebindProvider,
      Provider<ResolverAccess> resolverProvider,
      Provider<ContextHolder> contextProvider,
      Provider<StopController> selfProvider,
      Provider<StickyBroadcastState> broadcastProvider,
      Provider<UnregisterHelper> unregisterProvider,
      Provider<TimeoutMonitor> timeoutProvider,
      Provider<StringResources> stringProvider,
      Provider<StartTracker> startProvider,
      Provider<UnbindTracker> unbindProvider,
      Provider<MainLooperHolder> looperProvider,
      Provider<ResultSink> resultProvider) {
    this.calculatorProvider1 = calculatorProvider1;
    this.calculatorProvider2 = calculatorProvider2;
    this.calculatorProvider3 = calculatorProvider3;
    this.calculatorProvider4 = calculatorProvider4;
    this.rebindProvider = rebindProvider;
    this.resolverProvider = resolverProvider;
    this.contextProvider = contextProvider;
    this.selfProvider = selfProvider;
    this.broadcastProvider = broadcastProvider;
    this.unregisterProvider = unregisterProvider;
    this.timeoutProvider = timeoutProvider;
    this.stringProvider = stringProvider;
    this.startProvider = startProvider;
    this.unbindProvider = unbindProvider;
    this.looperProvider = looperProvider;
    this.resultProvider = resultProvider;
  }

  /**
   * Parameter order must match the constructor exactly, because every argument is passed straight
   * through by position.
   */
  public static OnTaskRemovedFactory create(
      Provider<StatsCalculator> calculatorProvider1,
      Provider<StatsCalculator> calculatorProvider2,
      Provider<StatsCalculator> calculatorProvider3,
      Provider<StatsCalculator> calculatorProvider4,
      Provider<RebindTracker> rebindProvider,
      Provider<ResolverAccess> resolverProvider,
      Provider<ContextHolder> contextProvider,
      Provider<StopController> selfProvider,
      Provider<StickyBroadcastState> broadcastProvider,
      Provider<UnregisterHelper> unregisterProvider,
      Provider<TimeoutMonitor> timeoutProvider,
      Provider<StringResources> stringProvider,
      Provider<StartTracker> startProvider,
      Provider<UnbindTracker> unbindProvider,
      Provider<MainLooperHolder> looperProvider,
      Provider<ResultSink> resultProvider) {
    return new OnTaskRemovedFactory(
        calculatorProvider1,
        calculatorProvider2,
        calculatorProvider3,
        calculatorProvider4,
        rebindProvider,
        resolverProvider,
        contextProvider,
        selfProvider,
        broadcastProvider,
        unregisterProvider,
        timeoutProvider,
        stringProvider,
        startProvider,
        unbindProvider,
        looperProvider,
        resultProvider);
  }

  @Override
  public Object get() {
    // Every get() call asks each provider again, so whether two monitors share dependencies
    // depends on how each provider is scoped.
    StatsCalculator calculator1 = calculatorProvider1.get();
    StatsCalculator calculator2 = calculatorProvider2.get();
    StatsCalculator calculator3 = calculatorProvider3.get();
    // The fourth calculator is resolved but not passed on.
    calculatorProvider4.get();
    // Arguments follow the field order with the fourth calculator left out; where neighbouring
    // types are equal, only this order keeps each value in its intended slot.
    return new TaskRemovedMonitor(
        calculator1,
        calculator2,
        calculator3,
        rebindProvider.get(),
        resolverProvider.get(),
        contextProvider.get(),
        selfProvider.get(),
        broadcastProvider.get(),
        unregisterProvider.get(),
        timeoutProvider.get(),
        stringProvider.get(),
        startProvider.get(),
        unbindProvider.get(),
        looperProvider.get(),
        resultProvider.get());
  }
}
