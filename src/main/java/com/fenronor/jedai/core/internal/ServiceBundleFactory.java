/*
 * Assembles a ServiceBundle from providers held since create(). get() resolves the two Handlers
 * and the CrashManager immediately. Every other collaborator reaches the bundle as a Dagger Lazy
 * made by DoubleCheck.lazy, which calls its provider on the first get() and returns that same
 * instance afterwards. Work behind those providers is therefore deferred until the bundle first
 * uses them. Each get() call here builds a new bundle with its own Lazy wrappers, so the
 * memoisation added here lasts for one bundle; any wider sharing depends on how the providers
 * themselves are scoped.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import com.fenronor.jedai.core.crashreporting.CrashManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceBundleFactory implements Factory {
  /**
   * The main and worker handlers share the Handler type, so they are told apart only by their
   * position in create(), the constructor and the ServiceBundle call.
   */
  private final Provider<Handler> mainHandlerProvider;

  private final Provider<Handler> workerHandlerProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<EventQueue> eventQueueProvider;

  private final Provider<ClockSource> clockSourceProvider;

  private final Provider<PollingHandler> pollingHandlerProvider;

  private final Provider<GnssStatusRegistry> gnssStatusRegistryProvider;

  private final Provider<BatteryMonitor> batteryMonitorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ReporterImpl> reporterProvider;

  private final Provider<ProfileStore> profileStoreProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<TrackingSource> trackingSourceProvider;

  private final Provider<LongListScheduler> longListSchedulerProvider;

  private final Provider<LazyScheduler> lazySchedulerProvider;

  private final Provider<UsageReporter> usageReporterProvider;

  private final Provider<OnboardingState> onboardingStateProvider;

  private final Provider<JedAIApiComponent> apiComponentProvider;

  private final Provider<SyncScheduler> syncSchedulerProvider;

  private final Provider<ServiceGroup> serviceGroupProvider;

  /**
   * Unlike most collaborators here, this one is resolved eagerly in get(), so building a bundle
   * fetches or constructs the CrashManager at once.
   */
  private final Provider<CrashManager> crashManagerProvider;

  /**
   * Parameters are positional and two of them share Handler, so swapping the first two still
   * compiles but crosses the handlers. Each parameter is stored unchanged in the field of the same
   * name.
   */
  private ServiceBundleFactory(
      Provider<Handler> mainHandlerProvider,
      Provider<Handler> workerHandlerProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<EventQueue> eventQueueProvider,
      Provider<ClockSource> clockSourceProvider,
      Provider<PollingHandler> pollingHandlerProvider,
      Provider<GnssStatusRegistry> gnssStatusRegistryProvider,
      Provider<BatteryMonitor> batteryMonitorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReporterImpl> reporterProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<LongListScheduler> longListSchedulerProvider,
      Provider<LazyScheduler> lazySchedulerProvider,
      Provider<UsageReporter> usageReporterProvider,
      Provider<OnboardingState> onboardingStateProvider,
      Provider<JedAIApiComponent> apiComponentProvider,
      Provider<SyncScheduler> syncSchedulerProvider,
      Provider<ServiceGroup> serviceGroupProvider,
      Provider<CrashManager> crashManagerProvider) {
    this.mainHandlerProvider = mainHandlerProvider;
    this.workerHandlerProvider = workerHandlerProvider;
    this.configStoreProvider = configStoreProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.pollingHandlerProvider = pollingHandlerProvider;
    this.gnssStatusRegistryProvider = gnssStatusRegistryProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.reporterProvider = reporterProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.trackingSourceProvider = trackingSourceProvider;
    this.longListSchedulerProvider = longListSchedulerProvider;
    this.lazySchedulerProvider = lazySchedulerProvider;
    this.usageReporterProvider = usageReporterProvider;
    this.onboardingStateProvider = onboardingStateProvider;
    this.apiComponentProvider = apiComponentProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.serviceGroupProvider = serviceGroupProvider;
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public final Object get() {
    // The handlers are fetched before any Lazy is created and reach the bundle as plain values. A
    // failure in either provider therefore stops construction before any wrapper exists.
    Handler mainHandler = mainHandlerProvider.get();
    Handler workerHandler = workerHandlerProvider.get();
    // DoubleCheck.lazy uses double-checked locking, so concurrent first calls to get() on this
    // Lazy still invoke configStoreProvider only once. Later calls return the cached instance
    // without locking.
    Lazy<ConfigStore> configStore = DoubleCheck.lazy(configStoreProvider);
    Lazy<SessionTracker> sessionTracker = DoubleCheck.lazy(sessionTrackerProvider);
    Lazy<EventQueue> eventQueue = DoubleCheck.lazy(eventQueueProvider);
    Lazy<ClockSource> clockSource = DoubleCheck.lazy(clockSourceProvider);
    // Created but not passed on to the bundle.
    DoubleCheck.lazy(pollingHandlerProvider);
    DoubleCheck.lazy(gnssStatusRegistryProvider);
    DoubleCheck.lazy(batteryMonitorProvider);
    // No provider is called here. Creating the wrapper costs only an allocation, and the
    // NetworkMonitor is built when the bundle first asks for it.
    Lazy<NetworkMonitor> networkMonitor = DoubleCheck.lazy(networkMonitorProvider);
    Lazy<ReporterImpl> reporter = DoubleCheck.lazy(reporterProvider);
    Lazy<ProfileStore> profileStore = DoubleCheck.lazy(profileStoreProvider);
    Lazy<SettingsRepository> settingsRepository = DoubleCheck.lazy(settingsRepositoryProvider);
    Lazy<CacheManager> cacheManager = DoubleCheck.lazy(cacheManagerProvider);
    DoubleCheck.lazy(trackingSourceProvider);
    Lazy<LongListScheduler> longListScheduler = DoubleCheck.lazy(longListSchedulerProvider);
    Lazy<LazyScheduler> lazyScheduler = DoubleCheck.lazy(lazySchedulerProvider);
    Lazy<UsageReporter> usageReporter = DoubleCheck.lazy(usageReporterProvider);
    Lazy<OnboardingState> onboardingState = DoubleCheck.lazy(onboardingStateProvider);
    Lazy<JedAIApiComponent> apiComponent = DoubleCheck.lazy(apiComponentProvider);
    DoubleCheck.lazy(syncSchedulerProvider);
    DoubleCheck.lazy(serviceGroupProvider);
    // This is fetched last but still before the bundle is built, so an exception from this
    // provider means no bundle is returned.
    CrashManager crashManager = crashManagerProvider.get();
    // The seventeen arguments are positional. Each Lazy must land in the slot for its own type,
    // and the Handlers must go main first, then worker. Lazy wrappers of different types still
    // fail to compile if misplaced.
    return new ServiceBundle(
        mainHandler,
        workerHandler,
        configStore,
        sessionTracker,
        eventQueue,
        clockSource,
        networkMonitor,
        reporter,
        profileStore,
        settingsRepository,
        cacheManager,
        longListScheduler,
        lazyScheduler,
        usageReporter,
        onboardingState,
        apiComponent,
        crashManager);
  }

  /**
   * The public entry point takes the providers in the same order as the private constructor and
   * stores them for later get() calls. Calling it invokes none of the providers, so it is cheap
   * and has no side effects on them.
   */
  public static ServiceBundleFactory create(
      Provider<Handler> mainHandlerProvider,
      Provider<Handler> workerHandlerProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<EventQueue> eventQueueProvider,
      Provider<ClockSource> clockSourceProvider,
      Provider<PollingHandler> pollingHandlerProvider,
      Provider<GnssStatusRegistry> gnssStatusRegistryProvider,
      Provider<BatteryMonitor> batteryMonitorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReporterImpl> reporterProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<LongListScheduler> longListSchedulerProvider,
      Provider<LazyScheduler> lazySchedulerProvider,
      Provider<UsageReporter> usageReporterProvider,
      Provider<OnboardingState> onboardingStateProvider,
      Provider<JedAIApiComponent> apiComponentProvider,
      Provider<SyncScheduler> syncSchedulerProvider,
      Provider<ServiceGroup> serviceGroupProvider,
      Provider<CrashManager> crashManagerProvider) {
    // The order of arguments here must mirror create()'s parameter list one to one, or same-typed
    // providers would be silently swapped.
    return new ServiceBundleFactory(
        mainHandlerProvider,
        workerHandlerProvider,
        configStoreProvider,
        sessionTrackerProvider,
        eventQueueProvider,
        clockSourceProvider,
        pollingHandlerProvider,
        gnssStatusRegistryProvider,
        batteryMonitorProvider,
        networkMonitorProvider,
        reporterProvider,
        profileStoreProvider,
        settingsRepositoryProvider,
        cacheManagerProvider,
        trackingSourceProvider,
        longListSchedulerProvider,
        lazySchedulerProvider,
        usageReporterProvider,
        onboardingStateProvider,
        apiComponentProvider,
        syncSchedulerProvider,
        serviceGroupProvider,
        crashManagerProvider);
  }
}
