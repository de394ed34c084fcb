/*
 * Dagger factory for TaskConfigurator that takes the same seven provider types, in the same order,
 * as ForegroundAwareTaskFactory. Each get call resolves all seven and builds a new configurator
 * from them. Nothing is resolved while the factory is being built.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskConfiguratorFactory implements Factory<TaskConfigurator> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskDependency> taskDependencyProvider;

  private final Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> managerProvider;

  private final Provider<TimerScheduler> timerProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private final Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsProvider;

  private final Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider;

  /**
   * Private: instances come only from create; the providers are stored and none is called yet.
   */
  private TaskConfiguratorFactory(
      Provider<Context> contextProvider,
      Provider<TaskDependency> taskDependencyProvider,
      Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> managerProvider,
      Provider<TimerScheduler> timerProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider) {
    this.contextProvider = contextProvider;
    this.taskDependencyProvider = taskDependencyProvider;
    this.managerProvider = managerProvider;
    this.timerProvider = timerProvider;
    this.timeProvider = timeProvider;
    this.cpuStatsProvider = cpuStatsProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public TaskConfigurator get() {
    // Providers are resolved left to right in constructor-parameter order; each has a distinct
    // type, so a changed TaskConfigurator signature fails at compile time here. How often each
    // dependency is created depends only on how its own provider is scoped.
    return new TaskConfigurator(contextProvider.get(), taskDependencyProvider.get(), managerProvider.get(), timerProvider.get(), timeProvider.get(), cpuStatsProvider.get(), collectorProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory does not build any part of
   * the graph.
   */
  public static TaskConfiguratorFactory create(
      Provider<Context> contextProvider,
      Provider<TaskDependency> taskDependencyProvider,
      Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> managerProvider,
      Provider<TimerScheduler> timerProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider,
      Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> collectorProvider) {
    return new TaskConfiguratorFactory(contextProvider, taskDependencyProvider, managerProvider, timerProvider, timeProvider, cpuStatsProvider, collectorProvider);
  }
}
