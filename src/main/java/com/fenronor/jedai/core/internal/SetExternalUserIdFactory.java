/*
 * Assembles an SdkEngine from 72 injected providers. create hands them to the private constructor,
 * which stores each in a final field without calling it; every later get() then resolves all
 * providers once, in field order, and passes most of the results positionally into a new
 * SdkEngine. The class keeps no state beyond those fields, so whether engines built by successive
 * get() calls share a dependency depends on what each provider returns. Because the links are
 * positional, the field list, both parameter lists, the assignments and the SdkEngine call have to
 * be edited together whenever a dependency is added, removed or reordered.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.common.ActivityModel;
import com.fenronor.jedai.common.DevTools;
import com.fenronor.jedai.common.LocationModel;
import com.fenronor.jedai.common.VisitModel;
import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.common.schedule.JedAISchedule;
import com.fenronor.jedai.common.timeline.JedAITimeline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

/**
 * Implements the raw Factory type, so get() is declared to return Object and callers cast the
 * result to SdkEngine. Besides the 72 final provider fields it has no state, and nothing in it
 * changes after construction.
 */
public final class SetExternalUserIdFactory implements Factory {
  /**
   * First constructor parameter and first SdkEngine argument; this slot and
   * timerSchedulerProvider's second slot are the only two where the constructor number and the
   * SdkEngine number match, because every later forwarded provider comes after at least one value
   * that is fetched but not passed on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TimerScheduler> timerSchedulerProvider;

  /**
   * Shares the FilesDirSource type with typeFilesDirProvider (constructor parameters 3 and 49), so
   * swapping them in create's argument list would compile; only position tells them apart.
   */
  private final Provider<FilesDirSource> filesDirProvider;

  /**
   * Constructor parameter 4 but SdkEngine argument 3, the first slot where the two numberings
   * drift apart by one.
   */
  private final Provider<ConfidenceSource> confidenceProvider;

  private final Provider<GpsPresence> gpsPresentProvider;

  private final Provider<PoiConfigurator> poiProvider;

  private final Provider<SleepSegmentUpdater> sleepSegmentUpdatesProvider;

  /**
   * DataDirSource is its own type, distinct from FilesDirSource, so this provider cannot be
   * crossed with either FilesDirSource field in the assignments without a compile error.
   */
  private final Provider<DataDirSource> dataDirProvider;

  private final Provider<GeofenceConfigurator> geofenceProvider;

  /**
   * Written with its full package name rather than imported, like several other types in this
   * file; this changes only how the type is named, not which object is injected.
   */
  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider;

  /**
   * Clusters, clusteringQueryApiProvider's ClusteringQueryApi and clusteringAlgorithmProvider's
   * ClusteringAlgorithmImpl are three separate dependencies, handed to SdkEngine as arguments 10,
   * 29 and 58.
   */
  private final Provider<Clusters> clustersProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  /**
   * VisitRepository goes to SdkEngine as argument 12, apart from the ModelSource of VisitModel
   * lists that visitsProvider supplies as argument 50; get() resolves both on every call.
   */
  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<JedAIWeekData> weekDataProvider;

  /**
   * SystemTime and elapsedTimerProvider's ElapsedTimer are separate providers, passed to SdkEngine
   * as arguments 14 and 11.
   */
  private final Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider;

  private final Provider<DevTools> devToolsProvider;

  /**
   * Same provider type that PlacesFromHistoryFactory takes; each factory calls its own provider on
   * every get(), so whether a Places and an SdkEngine end up with one LocationHistory depends on
   * the providers handed in.
   */
  private final Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider;

  private final Provider<DataBuffer> bufferProvider;

  private final Provider<MandatoryReportsIds> mandatoryReportsIdsProvider;

  /**
   * sizeProvider, idProvider, pointsProvider and polygonProvider keep their field order in the
   * SdkEngine call, as arguments 19, 20, 21 and 22.
   */
  private final Provider<SizeSource> sizeProvider;

  private final Provider<IdSource> idProvider;

  private final Provider<PointsSource> pointsProvider;

  private final Provider<PolygonStore> polygonProvider;

  private final Provider<JedAITaskSource> taskProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  /**
   * Storage-package DatabaseHelper, constructor parameter 26 and SdkEngine argument 25; the
   * same-package DatabaseHelper from dbHelperProvider goes to argument 54.
   */
  private final Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider;

  private final Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> foregroundServiceManagerProvider;

  /**
   * Its type is distinct from ActivityTransition held by activityTransitionProvider, so those two
   * fields cannot be crossed in the assignments; this one reaches SdkEngine as argument 27.
   */
  private final Provider<ActivityTransition$Builder> builderProvider;

  private final Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider;

  private final Provider<ClusteringQueryApi> clusteringQueryApiProvider;

  private final Provider<WarningReporter> warningProvider;

  /**
   * First of four SaltSource providers, with otherSaltProvider, typeSaltProvider and
   * otherTypeSaltProvider; they go to SdkEngine as arguments 31, 39, 45 and 46. Because their
   * types are identical, swapping any two in the constructor, in create or in the SdkEngine call
   * still compiles and silently changes which salt lands where.
   */
  private final Provider<SaltSource> saltProvider;

  private final Provider<EndIntervalEventHandler> endIntervalEventProvider;

  /**
   * ForegroundServiceState is a different type from foregroundServiceManagerProvider's
   * ForegroundServiceManager, so crossing those two in the assignments would not compile; they
   * reach SdkEngine as arguments 33 and 26.
   */
  private final Provider<ForegroundServiceState> foregroundServiceStateProvider;

  /**
   * Distinct from contextProvider: a ContextHolder, passed as SdkEngine argument 34, while the
   * Context itself is argument 1.
   */
  private final Provider<ContextHolder> contextHolderProvider;

  private final Provider<ActivityLookup> activityByIdProvider;

  private final Provider<BroadcastingConfig> broadcastingConfigProvider;

  private final Provider<LocationSnapshot> locationSnapshotProvider;

  private final Provider<CanceledListener> onCanceledListenerProvider;

  /**
   * Second SaltSource provider: constructor parameter 40, SdkEngine argument 39.
   */
  private final Provider<SaltSource> otherSaltProvider;

  private final Provider<JedAITimeline> timelineProvider;

  /**
   * PolygonMerger is a separate type from polygonProvider's PolygonStore; they reach SdkEngine as
   * arguments 41 and 22.
   */
  private final Provider<PolygonMerger> mergedPolygonProvider;

  private final Provider<JedAISchedule> scheduleProvider;

  private final Provider<DisplayState> displayProvider;

  private final Provider<ActivityTransition> activityTransitionProvider;

  private final Provider<PersonalPoiManager> personalPoiManagerProvider;

  /**
   * Third SaltSource provider: constructor parameter 47, SdkEngine argument 45, two places behind
   * because two earlier values are fetched but not forwarded.
   */
  private final Provider<SaltSource> typeSaltProvider;

  /**
   * Fourth SaltSource provider, adjacent to typeSaltProvider in every list (constructor 48,
   * SdkEngine 46), which makes an unnoticed swap of the two especially easy.
   */
  private final Provider<SaltSource> otherTypeSaltProvider;

  private final Provider<FilesDirSource> typeFilesDirProvider;

  private final Provider<JemaPacker> packJemaProvider;

  /**
   * From here to the last field every SdkEngine position sits four below the constructor position;
   * this field is constructor parameter 51 and SdkEngine argument 47.
   */
  private final Provider<DeviceOrientationUpdater> deviceOrientationUpdatesProvider;

  private final Provider<EventRegistrar> registerEventsProvider;

  /**
   * locationsProvider, visitsProvider and activitiesProvider differ only in the element type of
   * the list inside ModelSource; those generic types are checked at compile time, so crossing
   * these three in the assignments would not compile, although they are erased to the same raw
   * type at run time.
   */
  private final Provider<ModelSource<List<LocationModel>>> locationsProvider;

  private final Provider<ModelSource<List<VisitModel>>> visitsProvider;

  private final Provider<ModelSource<List<ActivityModel>>> activitiesProvider;

  /**
   * ReportFileCreator is separate from reportIdCreatorProvider's ReportIDCreator; they reach
   * SdkEngine as arguments 52 and 28.
   */
  private final Provider<ReportFileCreator> reportFileProvider;

  private final Provider<ResultChecker> hasResultProvider;

  /**
   * This DatabaseHelper is the type from this package, distinct from the
   * com.fenronor.jedai.core.storage.database.DatabaseHelper held by databaseHelperProvider. Writing
   * that other one fully qualified is what lets both be used in one file. Both are passed to
   * SdkEngine at separate positions.
   */
  private final Provider<DatabaseHelper> dbHelperProvider;

  /**
   * Holds a dagger Provider whose product is itself of type CpuStatsProvider; get() unwraps it
   * once into the local cpuStatsProvider, so SdkEngine receives that inner object as argument 55,
   * not this Provider.
   */
  private final Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsSourceProvider;

  /**
   * PermissionEnforcer and checkPermissionProvider's SelfPermissionChecker are distinct types
   * placed next to each other, as SdkEngine arguments 56 and 57.
   */
  private final Provider<PermissionEnforcer> enforcePermissionProvider;

  private final Provider<SelfPermissionChecker> checkPermissionProvider;

  private final Provider<ClusteringAlgorithmImpl> clusteringAlgorithmProvider;

  private final Provider<PackageContextFactory> packageContextProvider;

  /**
   * KillHandler here and killAllProvider's KillAllHandler are distinct types, reaching SdkEngine
   * as arguments 60 and 64.
   */
  private final Provider<KillHandler> killProvider;

  private final Provider<com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator> feedbackCreatorProvider;

  private final Provider<CancellationState> cancellationRequestedProvider;

  private final Provider<WeekendCalendar> calendarWeekendBeginProvider;

  private final Provider<KillAllHandler> killAllProvider;

  private final Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> debugEventCollectorProvider;

  private final Provider<Companion> companionProvider;

  private final Provider<EventReceiver> eventReceivedProvider;

  /**
   * Last in every list: constructor parameter 72, SdkEngine argument 68. A dependency appended
   * after it needs a new field, a parameter at the end of both the constructor and create, an
   * assignment, a get() call and a trailing SdkEngine argument.
   */
  private final Provider<GoogleApiAvailabilityLight> availabilityLightProvider;

  /**
   * Private, so the only way to obtain an instance is create, which forwards its parameters in the
   * same order. Each provider is stored as given with no null or duplicate check; a null one fails
   * only when get() dereferences it, and two slots may hold one provider object.
   */
  private SetExternalUserIdFactory(Provider<Context> contextProvider,
      Provider<TimerScheduler> timerSchedulerProvider, Provider<FilesDirSource> filesDirProvider,
      Provider<ConfidenceSource> confidenceProvider, Provider<GpsPresence> gpsPresentProvider,
      Provider<PoiConfigurator> poiProvider,
      Provider<SleepSegmentUpdater> sleepSegmentUpdatesProvider,
      Provider<DataDirSource> dataDirProvider, Provider<GeofenceConfigurator> geofenceProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider,
      Provider<Clusters> clustersProvider, Provider<ElapsedTimer> elapsedTimerProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<JedAIWeekData> weekDataProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider, Provider<DevTools> devToolsProvider,
      Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider,
      Provider<DataBuffer> bufferProvider,
      Provider<MandatoryReportsIds> mandatoryReportsIdsProvider,
      Provider<SizeSource> sizeProvider, Provider<IdSource> idProvider,
      Provider<PointsSource> pointsProvider, Provider<PolygonStore> polygonProvider,
      Provider<JedAITaskSource> taskProvider, Provider<DatabaseApi> databaseApiProvider,
      Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider,
      Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> foregroundServiceManagerProvider,
      Provider<ActivityTransition$Builder> builderProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider,
      Provider<ClusteringQueryApi> clusteringQueryApiProvider, Provider<WarningReporter> warningProvider,
      Provider<SaltSource> saltProvider, Provider<EndIntervalEventHandler> endIntervalEventProvider,
      Provider<ForegroundServiceState> foregroundServiceStateProvider,
      Provider<ContextHolder> contextHolderProvider,
      Provider<ActivityLookup> activityByIdProvider,
      Provider<BroadcastingConfig> broadcastingConfigProvider,
      Provider<LocationSnapshot> locationSnapshotProvider,
      Provider<CanceledListener> onCanceledListenerProvider, Provider<SaltSource> otherSaltProvider,
      Provider<JedAITimeline> timelineProvider, Provider<PolygonMerger> mergedPolygonProvider,
      Provider<JedAISchedule> scheduleProvider, Provider<DisplayState> displayProvider,
      Provider<ActivityTransition> activityTransitionProvider,
      Provider<PersonalPoiManager> personalPoiManagerProvider, Provider<SaltSource> typeSaltProvider,
      Provider<SaltSource> otherTypeSaltProvider, Provider<FilesDirSource> typeFilesDirProvider,
      Provider<JemaPacker> packJemaProvider,
      Provider<DeviceOrientationUpdater> deviceOrientationUpdatesProvider,
      Provider<EventRegistrar> registerEventsProvider,
      Provider<ModelSource<List<LocationModel>>> locationsProvider,
      Provider<ModelSource<List<VisitModel>>> visitsProvider,
      Provider<ModelSource<List<ActivityModel>>> activitiesProvider,
      Provider<ReportFileCreator> reportFileProvider, Provider<ResultChecker> hasResultProvider,
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsSourceProvider,
      Provider<PermissionEnforcer> enforcePermissionProvider,
      Provider<SelfPermissionChecker> checkPermissionProvider,
      Provider<ClusteringAlgorithmImpl> clusteringAlgorithmProvider,
      Provider<PackageContextFactory> packageContextProvider,
      Provider<KillHandler> killProvider,
      Provider<com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator> feedbackCreatorProvider,
      Provider<CancellationState> cancellationRequestedProvider,
      Provider<WeekendCalendar> calendarWeekendBeginProvider,
      Provider<KillAllHandler> killAllProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> debugEventCollectorProvider,
      Provider<Companion> companionProvider, Provider<EventReceiver> eventReceivedProvider,
      Provider<GoogleApiAvailabilityLight> availabilityLightProvider) {
    // Assignments keep parameter order one to one; crossing two same-typed ones, such as the
    // SaltSource or FilesDirSource providers, would compile, so each field must stay paired with
    // its same-named parameter.
    this.contextProvider = contextProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
    this.filesDirProvider = filesDirProvider;
    this.confidenceProvider = confidenceProvider;
    this.gpsPresentProvider = gpsPresentProvider;
    this.poiProvider = poiProvider;
    this.sleepSegmentUpdatesProvider = sleepSegmentUpdatesProvider;
    this.dataDirProvider = dataDirProvider;
    this.geofenceProvider = geofenceProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.clustersProvider = clustersProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.weekDataProvider = weekDataProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.devToolsProvider = devToolsProvider;
    this.locationHistoryProvider = locationHistoryProvider;
    this.bufferProvider = bufferProvider;
    this.mandatoryReportsIdsProvider = mandatoryReportsIdsProvider;
    this.sizeProvider = sizeProvider;
    this.idProvider = idProvider;
    this.pointsProvider = pointsProvider;
    this.polygonProvider = polygonProvider;
    this.taskProvider = taskProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.foregroundServiceManagerProvider = foregroundServiceManagerProvider;
    this.builderProvider = builderProvider;
    this.reportIdCreatorProvider = reportIdCreatorProvider;
    this.clusteringQueryApiProvider = clusteringQueryApiProvider;
    this.warningProvider = warningProvider;
    this.saltProvider = saltProvider;
    this.endIntervalEventProvider = endIntervalEventProvider;
    this.foregroundServiceStateProvider = foregroundServiceStateProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.activityByIdProvider = activityByIdProvider;
    this.broadcastingConfigProvider = broadcastingConfigProvider;
    this.locationSnapshotProvider = locationSnapshotProvider;
    this.onCanceledListenerProvider = onCanceledListenerProvider;
    this.otherSaltProvider = otherSaltProvider;
    this.timelineProvider = timelineProvider;
    this.mergedPolygonProvider = mergedPolygonProvider;
    this.scheduleProvider = scheduleProvider;
    this.displayProvider = displayProvider;
    this.activityTransitionProvider = activityTransitionProvider;
    this.personalPoiManagerProvider = personalPoiManagerProvider;
    this.typeSaltProvider = typeSaltProvider;
    this.otherTypeSaltProvider = otherTypeSaltProvider;
    this.typeFilesDirProvider = typeFilesDirProvider;
    this.packJemaProvider = packJemaProvider;
    this.deviceOrientationUpdatesProvider = deviceOrientationUpdatesProvider;
    this.registerEventsProvider = registerEventsProvider;
    this.locationsProvider = locationsProvider;
    this.visitsProvider = visitsProvider;
    this.activitiesProvider = activitiesProvider;
    this.reportFileProvider = reportFileProvider;
    this.hasResultProvider = hasResultProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cpuStatsSourceProvider = cpuStatsSourceProvider;
    this.enforcePermissionProvider = enforcePermissionProvider;
    this.checkPermissionProvider = checkPermissionProvider;
    this.clusteringAlgorithmProvider = clusteringAlgorithmProvider;
    this.packageContextProvider = packageContextProvider;
    this.killProvider = killProvider;
    this.feedbackCreatorProvider = feedbackCreatorProvider;
    this.cancellationRequestedProvider = cancellationRequestedProvider;
    this.calendarWeekendBeginProvider = calendarWeekendBeginProvider;
    this.killAllProvider = killAllProvider;
    this.debugEventCollectorProvider = debugEventCollectorProvider;
    this.companionProvider = companionProvider;
    this.eventReceivedProvider = eventReceivedProvider;
    // No provider is called during construction, so creating the factory triggers no dependency
    // work; all of that waits for get().
    this.availabilityLightProvider = availabilityLightProvider;
  }

  /**
   * Builds a new SdkEngine on every call. All providers are asked before the engine is
   * constructed, so if any get() throws, the providers below it are never asked, the values
   * already fetched are dropped and no engine is created.
   */
  @Override
  public final Object get() {
    // Providers are asked strictly in field order, top to bottom, so any side effects of their
    // get() calls happen in this same sequence on each call.
    Context context = contextProvider.get();
    TimerScheduler timerScheduler = timerSchedulerProvider.get();
    // Some providers are resolved but their values are not passed to the instance.
    filesDirProvider.get();
    ConfidenceSource confidence = confidenceProvider.get();
    GpsPresence gpsPresence = gpsPresentProvider.get();
    PoiConfigurator poiConfigurator = poiProvider.get();
    SleepSegmentUpdater sleepSegmentUpdater = sleepSegmentUpdatesProvider.get();
    DataDirSource dataDir = dataDirProvider.get();
    GeofenceConfigurator geofenceConfigurator = geofenceProvider.get();
    com.fenronor.jedai.core.common.DeviceProperties deviceProperties = devicePropertiesProvider.get();
    Clusters clusters = clustersProvider.get();
    ElapsedTimer elapsedTimer = elapsedTimerProvider.get();
    VisitRepository visitRepository = visitRepositoryProvider.get();
    JedAIWeekData weekData = weekDataProvider.get();
    com.fenronor.jedai.core.common.SystemTime systemTime = systemTimeProvider.get();
    DevTools devTools = devToolsProvider.get();
    com.fenronor.jedai.core.repository.location.LocationHistory locationHistory = locationHistoryProvider.get();
    DataBuffer buffer = bufferProvider.get();
    MandatoryReportsIds mandatoryReportsIds = mandatoryReportsIdsProvider.get();
    SizeSource size = sizeProvider.get();
    IdSource id = idProvider.get();
    PointsSource points = pointsProvider.get();
    PolygonStore polygon = polygonProvider.get();
    JedAITaskSource task = taskProvider.get();
    DatabaseApi databaseApi = databaseApiProvider.get();
    com.fenronor.jedai.core.storage.database.DatabaseHelper databaseHelper = databaseHelperProvider.get();
    com.fenronor.jedai.core.service.ForegroundServiceManager foregroundServiceManager = foregroundServiceManagerProvider.get();
    ActivityTransition$Builder builder = builderProvider.get();
    com.fenronor.jedai.core.reporter.ReportIDCreator reportIdCreator = reportIdCreatorProvider.get();
    ClusteringQueryApi clusteringQueryApi = clusteringQueryApiProvider.get();
    WarningReporter warning = warningProvider.get();
    // Each of the four SaltSource providers is asked separately, so they may yield four distinct
    // objects or the same one; nothing here compares them.
    SaltSource salt = saltProvider.get();
    EndIntervalEventHandler endIntervalEvent = endIntervalEventProvider.get();
    ForegroundServiceState foregroundServiceState = foregroundServiceStateProvider.get();
    ContextHolder contextHolder = contextHolderProvider.get();
    ActivityLookup activityById = activityByIdProvider.get();
    BroadcastingConfig broadcastingConfig = broadcastingConfigProvider.get();
    LocationSnapshot locationSnapshot = locationSnapshotProvider.get();
    CanceledListener canceledListener = onCanceledListenerProvider.get();
    SaltSource otherSalt = otherSaltProvider.get();
    JedAITimeline timeline = timelineProvider.get();
    PolygonMerger mergedPolygon = mergedPolygonProvider.get();
    JedAISchedule schedule = scheduleProvider.get();
    DisplayState display = displayProvider.get();
    activityTransitionProvider.get();
    PersonalPoiManager personalPoiManager = personalPoiManagerProvider.get();
    SaltSource typeSalt = typeSaltProvider.get();
    SaltSource otherTypeSalt = otherTypeSaltProvider.get();
    typeFilesDirProvider.get();
    packJemaProvider.get();
    DeviceOrientationUpdater deviceOrientationUpdater = deviceOrientationUpdatesProvider.get();
    EventRegistrar eventRegistrar = registerEventsProvider.get();
    // get() keeps the ModelSource objects themselves and never reads the lists they hold.
    ModelSource<List<LocationModel>> locations = locationsProvider.get();
    ModelSource<List<VisitModel>> visits = visitsProvider.get();
    ModelSource<List<ActivityModel>> activities = activitiesProvider.get();
    ReportFileCreator reportFile = reportFileProvider.get();
    ResultChecker resultChecker = hasResultProvider.get();
    DatabaseHelper dbHelper = dbHelperProvider.get();
    com.fenronor.jedai.core.common.CpuStatsProvider cpuStatsProvider = cpuStatsSourceProvider.get();
    PermissionEnforcer permissionEnforcer = enforcePermissionProvider.get();
    SelfPermissionChecker permissionChecker = checkPermissionProvider.get();
    ClusteringAlgorithmImpl clusteringAlgorithm = clusteringAlgorithmProvider.get();
    PackageContextFactory packageContext = packageContextProvider.get();
    KillHandler kill = killProvider.get();
    com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator feedbackCreator = feedbackCreatorProvider.get();
    CancellationState cancellationState = cancellationRequestedProvider.get();
    WeekendCalendar weekendCalendar = calendarWeekendBeginProvider.get();
    KillAllHandler killAll = killAllProvider.get();
    com.fenronor.jedai.core.debug_report.DebugEventCollector debugEventCollector = debugEventCollectorProvider.get();
    Companion companion = companionProvider.get();
    EventReceiver eventReceiver = eventReceivedProvider.get();
    // The last provider asked; it runs only after all 71 others have returned without throwing.
    GoogleApiAvailabilityLight availabilityLight = availabilityLightProvider.get();
    // Arguments follow field order minus the four providers whose values are not kept, so
    // positions shift as the skipped ones accumulate: saltProvider is create parameter 32 with one
    // skipped before it, so its value is SdkEngine argument 31; typeSaltProvider is parameter 47
    // with two skipped before it, so argument 45; availabilityLightProvider is parameter 72 with
    // all four before it, so argument 68.
    return new SdkEngine(context, timerScheduler, confidence, gpsPresence, poiConfigurator, sleepSegmentUpdater, dataDir, geofenceConfigurator, deviceProperties, clusters, elapsedTimer, visitRepository, weekData, systemTime, devTools, locationHistory, buffer, mandatoryReportsIds, size, id, points, polygon, task, databaseApi, databaseHelper, foregroundServiceManager, builder, reportIdCreator, clusteringQueryApi, warning, salt, endIntervalEvent, foregroundServiceState, contextHolder, activityById, broadcastingConfig, locationSnapshot, canceledListener, otherSalt, timeline, mergedPolygon, schedule, display, personalPoiManager, typeSalt, otherTypeSalt, deviceOrientationUpdater, eventRegistrar, locations, visits, activities, reportFile, resultChecker, dbHelper, cpuStatsProvider, permissionEnforcer, permissionChecker, clusteringAlgorithm, packageContext, kill, feedbackCreator, cancellationState, weekendCalendar, killAll, debugEventCollector, companion, eventReceiver, availabilityLight);
  }

  /**
   * Static entry point that returns a new factory on each call and, like the constructor, calls
   * none of the providers; the parameter order is the contract the caller must follow.
   */
  public static SetExternalUserIdFactory create(Provider<Context> contextProvider,
      Provider<TimerScheduler> timerSchedulerProvider, Provider<FilesDirSource> filesDirProvider,
      Provider<ConfidenceSource> confidenceProvider, Provider<GpsPresence> gpsPresentProvider,
      Provider<PoiConfigurator> poiProvider,
      Provider<SleepSegmentUpdater> sleepSegmentUpdatesProvider,
      Provider<DataDirSource> dataDirProvider, Provider<GeofenceConfigurator> geofenceProvider,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider,
      Provider<Clusters> clustersProvider, Provider<ElapsedTimer> elapsedTimerProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<JedAIWeekData> weekDataProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider, Provider<DevTools> devToolsProvider,
      Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider,
      Provider<DataBuffer> bufferProvider,
      Provider<MandatoryReportsIds> mandatoryReportsIdsProvider,
      Provider<SizeSource> sizeProvider, Provider<IdSource> idProvider,
      Provider<PointsSource> pointsProvider, Provider<PolygonStore> polygonProvider,
      Provider<JedAITaskSource> taskProvider, Provider<DatabaseApi> databaseApiProvider,
      Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider,
      Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> foregroundServiceManagerProvider,
      Provider<ActivityTransition$Builder> builderProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider,
      Provider<ClusteringQueryApi> clusteringQueryApiProvider, Provider<WarningReporter> warningProvider,
      Provider<SaltSource> saltProvider, Provider<EndIntervalEventHandler> endIntervalEventProvider,
      Provider<ForegroundServiceState> foregroundServiceStateProvider,
      Provider<ContextHolder> contextHolderProvider,
      Provider<ActivityLookup> activityByIdProvider,
      Provider<BroadcastingConfig> broadcastingConfigProvider,
      Provider<LocationSnapshot> locationSnapshotProvider,
      Provider<CanceledListener> onCanceledListenerProvider, Provider<SaltSource> otherSaltProvider,
      Provider<JedAITimeline> timelineProvider, Provider<PolygonMerger> mergedPolygonProvider,
      Provider<JedAISchedule> scheduleProvider, Provider<DisplayState> displayProvider,
      Provider<ActivityTransition> activityTransitionProvider,
      Provider<PersonalPoiManager> personalPoiManagerProvider, Provider<SaltSource> typeSaltProvider,
      Provider<SaltSource> otherTypeSaltProvider, Provider<FilesDirSource> typeFilesDirProvider,
      Provider<JemaPacker> packJemaProvider,
      Provider<DeviceOrientationUpdater> deviceOrientationUpdatesProvider,
      Provider<EventRegistrar> registerEventsProvider,
      Provider<ModelSource<List<LocationModel>>> locationsProvider,
      Provider<ModelSource<List<VisitModel>>> visitsProvider,
      Provider<ModelSource<List<ActivityModel>>> activitiesProvider,
      Provider<ReportFileCreator> reportFileProvider, Provider<ResultChecker> hasResultProvider,
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsSourceProvider,
      Provider<PermissionEnforcer> enforcePermissionProvider,
      Provider<SelfPermissionChecker> checkPermissionProvider,
      Provider<ClusteringAlgorithmImpl> clusteringAlgorithmProvider,
      Provider<PackageContextFactory> packageContextProvider,
      Provider<KillHandler> killProvider,
      Provider<com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator> feedbackCreatorProvider,
      Provider<CancellationState> cancellationRequestedProvider,
      Provider<WeekendCalendar> calendarWeekendBeginProvider,
      Provider<KillAllHandler> killAllProvider,
      Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> debugEventCollectorProvider,
      Provider<Companion> companionProvider, Provider<EventReceiver> eventReceivedProvider,
      Provider<GoogleApiAvailabilityLight> availabilityLightProvider) {
    // Argument order here must match the constructor's parameter list exactly; for same-typed
    // pairs such as saltProvider and otherSaltProvider a swap compiles and silently changes which
    // salt SdkEngine receives as arguments 31 and 39.
    return new SetExternalUserIdFactory(contextProvider, timerSchedulerProvider, filesDirProvider, confidenceProvider, gpsPresentProvider, poiProvider, sleepSegmentUpdatesProvider, dataDirProvider, geofenceProvider, devicePropertiesProvider, clustersProvider, elapsedTimerProvider, visitRepositoryProvider, weekDataProvider, systemTimeProvider, devToolsProvider, locationHistoryProvider, bufferProvider, mandatoryReportsIdsProvider, sizeProvider, idProvider, pointsProvider, polygonProvider, taskProvider, databaseApiProvider, databaseHelperProvider, foregroundServiceManagerProvider, builderProvider, reportIdCreatorProvider, clusteringQueryApiProvider, warningProvider, saltProvider, endIntervalEventProvider, foregroundServiceStateProvider, contextHolderProvider, activityByIdProvider, broadcastingConfigProvider, locationSnapshotProvider, onCanceledListenerProvider, otherSaltProvider, timelineProvider, mergedPolygonProvider, scheduleProvider, displayProvider, activityTransitionProvider, personalPoiManagerProvider, typeSaltProvider, otherTypeSaltProvider, typeFilesDirProvider, packJemaProvider, deviceOrientationUpdatesProvider, registerEventsProvider, locationsProvider, visitsProvider, activitiesProvider, reportFileProvider, hasResultProvider, dbHelperProvider, cpuStatsSourceProvider, enforcePermissionProvider, checkPermissionProvider, clusteringAlgorithmProvider, packageContextProvider, killProvider, feedbackCreatorProvider, cancellationRequestedProvider, calendarWeekendBeginProvider, killAllProvider, debugEventCollectorProvider, companionProvider, eventReceivedProvider, availabilityLightProvider);
  }
}
