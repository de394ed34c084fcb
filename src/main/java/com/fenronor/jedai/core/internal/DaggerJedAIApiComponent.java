/*
 * Wires the JedAI API object graph with Dagger. A Builder collects a Context, a Handler and a
 * JedAIApiDependencies, and build() turns them into a JedAIApiComponentImpl. That class's
 * constructor assembles Provider chains once, in dependency order. Many leaves are small adapter
 * classes that fetch an object from the dependencies on every get(), while DoubleCheck-wrapped
 * providers hold one instance for the life of the component. The central result is the scoped
 * JedAIApiCore provider, which inject() hands to a JedAIApiWrapperThreadSafe as a Lazy, alongside
 * objects read directly from the dependencies. A static helper builds an ActivityInVehicleEvent
 * from an optional Location.
 */
package com.fenronor.jedai.core.internal;

import android.app.AlarmManager;
import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.fenronor.jedai.common.ActivityModel;
import com.fenronor.jedai.common.DevTools;
import com.fenronor.jedai.common.LocationModel;
import com.fenronor.jedai.common.VisitModel;
import com.fenronor.jedai.common.activity.ActivityInVehicleEvent;
import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.schedule.JedAISchedule;
import com.fenronor.jedai.common.timeline.JedAITimeline;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.android.HandlerDispatcher;

/**
 * Holds the builder, the component implementation and one static event helper, and has no instance
 * state of its own.
 */
public final class DaggerJedAIApiComponent {

    /**
     * Setters may be called in any order and more than once, and the last value wins. A null
     * argument is rejected at once, and build() refuses to run until all three inputs are present.
     */
    public static final class Builder implements com.fenronor.jedai.core.api.JedAIApiComponent.Builder {
        /**
         * Starts null, and build() fills it with a new JedAIApiModule when it is still null.
         */
        private JedAIApiModule module;

        /**
         * Required, so build() throws IllegalStateException if it was never set.
         */
        private Context context;

        /**
         * Required source of most bindings in the graph, checked in build() like the other two
         * inputs.
         */
        private JedAIApiDependencies dependencies;

        /**
         * Required. It is handed out unchanged by handlerProvider, whose only consumer is the
         * PoiConfigurator binding.
         */
        private Handler handler;

        /**
         * Preconditions.checkNotNull throws NullPointerException on null here, so a bad argument
         * fails at the call site rather than later inside build(). Returning this allows chained
         * calls.
         */
        @Override
        public com.fenronor.jedai.core.api.JedAIApiComponent.Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Same immediate null check as context(). The adapter providers read from this object only
         * when their get() runs, so it must be usable by then, not necessarily now.
         */
        @Override
        public com.fenronor.jedai.core.api.JedAIApiComponent.Builder dependencies(JedAIApiDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Rejects null at once, so the fixed-instance provider built from it later always has a
         * value.
         */
        @Override
        public com.fenronor.jedai.core.api.JedAIApiComponent.Builder handler(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
            return this;
        }

        /**
         * Validates, then constructs. The checks run in the order context, handler, dependencies,
         * so with several inputs missing the error names Context first. Each call creates new
         * AlarmServiceProvider, DataRepositoryModule and ReportFactoryModule instances and a new
         * component, so two build() calls share no scoped instances created inside the component.
         */
        @Override
        public com.fenronor.jedai.core.api.JedAIApiComponent build() {
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(handler, Handler.class);
            Preconditions.checkBuilderRequirement(dependencies, JedAIApiDependencies.class);
            // The defaulted module stays in the field, so a second build() on the same Builder
            // reuses this JedAIApiModule instance while the other modules are created afresh.
            if (module == null) {
                this.module = new JedAIApiModule();
            }
            return new JedAIApiComponentImpl(new AlarmServiceProvider(),module,new DataRepositoryModule(),new ReportFactoryModule(),dependencies,context,handler);
        }
    }

    /**
     * The constructor fixes the whole provider graph. Each provision method then either reads
     * JedAIApiDependencies directly, returns the stored Context, builds a new object, or goes
     * through a stored provider.
     */
    public static final class JedAIApiComponentImpl implements com.fenronor.jedai.core.api.JedAIApiComponent {
        /**
         * Kept for the provision methods and inject(), which call it directly instead of going
         * through the adapter providers.
         */
        private final JedAIApiDependencies dependencies;

        /**
         * Returned as-is by providesContext() and passed into each new reporter MetaDataGenerator.
         */
        private final Context context;

        /**
         * Scoped, so the JedAIApiInternal from the module is created on the first
         * providesJedAiApiInternal() call and reused afterwards.
         */
        private Provider<com.fenronor.jedai.core.api.JedAIApiInternal> jedAiApiInternalProvider;

        /**
         * Fixed-instance provider over the builder's Context. Many factories below take it as
         * input, so it is assigned near the top of the constructor.
         */
        private Provider<Context> contextProvider;

        /**
         * Unscoped adapter over timerScheduler(), consumed only by JedAIApiCore.
         */
        private Provider<TimerScheduler> timerSchedulerProvider;

        private Provider<AlarmManager> alarmManagerProvider;

        private Provider<LoggingBase> loggingBaseProvider;

        /**
         * Holds LoggerContext values. It sits between loggingBaseProvider and filesDirProvider in
         * a four-step scoped chain.
         */
        private Provider<LoggerContext> loggingFilesDirProvider;

        /**
         * Scoped FilesDirectory derived from the LoggerContext. A second FilesDirectory binding,
         * filesDirProvider2, comes straight from the dependencies, and both are passed to
         * JedAIApiCore.
         */
        private Provider<FilesDirectory> filesDirProvider;

        private Provider<ConfidenceEvaluator> confidenceProvider;

        private Provider<GpsAvailability> gpsPresentProvider;

        private Provider<SleepSegmentTracker> sleepSegmentUpdatesProvider;

        private Provider<MandatoryReportsStore> mandatoryReportsIdsProvider;

        private Provider<FilePathResolver> filePathProvider;

        private Provider<ForegroundServiceState> foregroundServiceStateProvider;

        private Provider<DeviceOrientationTracker> deviceOrientationUpdatesProvider;

        /**
         * Fixed-instance provider over the builder's Handler.
         */
        private Provider<Handler> handlerProvider;

        /**
         * Unscoped PoiConfigurator provider, used only as a JedAIApiCore argument.
         */
        private Provider<PoiConfigurator> poiProvider;

        private Provider<DataDirectory> dataDirProvider;

        private Provider<ActivityTransitionFactory> activityTransitionBuilderProvider;

        private Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> reportIdCreatorProvider;

        private Provider<WarningReporter> warningProvider;

        private Provider<SdkInitializationListener> sdkInitializationListenerProvider;

        private Provider<InternalMsDataSource> registerForContextMenuProvider;

        /**
         * The bare MetaDataGenerator type here is not
         * com.fenronor.jedai.core.reporter.MetaDataGenerator, which
         * reporterMetaDataGeneratorProvider and provideMetaDataGenerator() use.
         */
        private Provider<MetaDataGenerator> metaDataGeneratorProvider;

        /**
         * First of six scoped IReportFactory providers. Each wraps a different source factory, and
         * all six go to ReportFactoryRegistry in geofenceProvider.
         */
        private Provider<com.fenronor.jedai.core.reporter.IReportFactory> reportFactoryProvider;

        private Provider<HistoricalEventsReporter> historicalEventsReportFileProvider;

        private Provider<SdkStateReportFactory> sdkStateChangedProvider;

        private Provider<com.fenronor.jedai.core.reporter.IReportFactory> reportFactoryProvider2;

        private Provider<com.fenronor.jedai.core.common.DeviceProperties> devicePropertiesProvider;

        /**
         * Unscoped EventRegistryImpl source. Other bindings receive the scoped
         * registerEventsProvider wrapper instead of this one.
         */
        private Provider<EventRegistryImpl> startProvider;

        /**
         * Scoped EventRegistry shared by ReportSession and JedAIApiCore, so both see the same
         * instance.
         */
        private Provider<EventRegistry> registerEventsProvider;

        private Provider<CancellationState> cancellationRequestedProvider;

        private Provider<ResultStore> hasResultProvider;

        private Provider<ReportSession> reportSessionProvider;

        private Provider<com.fenronor.jedai.core.reporter.IReportFactory> reportFactoryProvider3;

        private Provider<com.fenronor.jedai.core.common.SystemTime> systemTimeProvider;

        /**
         * Reporter-package MetaDataGenerator binding, read by the SdkState-built provider,
         * ArchiveReportFactory and WeekCalendarManager.
         */
        private Provider<com.fenronor.jedai.core.reporter.MetaDataGenerator> reporterMetaDataGeneratorProvider;

        /**
         * Produced by SdkState.create and used only as the input of reportFactoryProvider4.
         */
        private Provider<JedAIDatabaseApi> jedAiDatabaseApiProvider;

        private Provider<com.fenronor.jedai.core.reporter.IReportFactory> reportFactoryProvider4;

        private Provider<CalendarReportFactory> calendarWorkweekEndProvider;

        private Provider<com.fenronor.jedai.core.reporter.IReportFactory> reportFactoryProvider5;

        private Provider<GzipFileReader> unGzipFileProvider;

        private Provider<ArchiveReportFactory> archiveReportFactoryProvider;

        private Provider<com.fenronor.jedai.core.reporter.IReportFactory> reportFactoryProvider6;

        /**
         * Scoped ReportFactoryRegistry over the six report factory providers, whose argument
         * positions fix which factory fills which slot.
         */
        private Provider<ReportFactoryRegistry> geofenceProvider;

        private Provider<Clusters> clustersProvider;

        private Provider<ElapsedTimer> elapsedTimerProvider;

        private Provider<VisitRepository> visitRepositoryProvider;

        private Provider<JedAIWeekData> weekDataProvider;

        private Provider<DevTools> devToolsProvider;

        private Provider<com.fenronor.jedai.core.repository.location.LocationHistory> locationHistoryProvider;

        private Provider<EventBroadcaster> eventBroadcasterProvider;

        private Provider<StorageMonitor> storageMonitorProvider;

        private Provider<IdStore> idStoreProvider;

        private Provider<PointsStore> pointsStoreProvider;

        private Provider<PolygonStore> polygonStoreProvider;

        private Provider<TaskFactory> jedAiTaskProvider;

        private Provider<DatabaseApi> databaseApiProvider;

        /**
         * Storage-database DatabaseHelper, read from databaseOpenHelper(). It is distinct from the
         * bare DatabaseHelper type of databaseHelperProvider2, which comes from databaseHelper().
         */
        private Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> databaseHelperProvider;

        private Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> foregroundServiceManagerProvider;

        private Provider<ClusteringQueryApi> clusteringQueryApiProvider;

        /**
         * One of four SaltSource providers, each reading a different dependency method. Because
         * they share a type, only argument position tells them apart in the JedAIApiCore factory
         * call.
         */
        private Provider<SaltSource> saltProvider;

        private Provider<IntervalEventListener> endIntervalEventProvider;

        private Provider<ContextHolder> contextHolderProvider;

        private Provider<ActivityLookup> activityByIdProvider;

        private Provider<BroadcastingConfig> broadcastingConfigProvider;

        private Provider<LocationSnapshot> locationSnapshotProvider;

        private Provider<CancellationListenerRegistry> onCanceledListenerProvider;

        private Provider<SaltSource> saltProvider2;

        private Provider<JedAITimeline> jedAiTimelineProvider;

        private Provider<ConfigurationStore> configurationStoreProvider;

        private Provider<JedAISchedule> jedAiScheduleProvider;

        private Provider<DisplayInfo> displayProvider;

        private Provider<ActivityTransition> activityTransitionProvider;

        private Provider<PersonalPoiManager> personalPoiManagerProvider;

        private Provider<SaltSource> saltProvider3;

        private Provider<SaltSource> saltProvider4;

        /**
         * Unscoped FilesDirectory read from filesDirectory(), separate from the scoped
         * filesDirProvider.
         */
        private Provider<FilesDirectory> filesDirProvider2;

        private Provider<JemaPacker> packJemaProvider;

        /**
         * Unscoped location data source built from a mapper and the DatabaseApi adapter. The
         * scoped locationListProvider wraps it.
         */
        private Provider<LocationDataSourceImpl> errorReportEnabledProvider;

        private Provider<ModelDataSource<List<LocationModel>>> locationListProvider;

        private Provider<CrashManager> crashManagerProvider;

        /**
         * Scoped location repository. It reaches the location data source through the CrashManager
         * factory.
         */
        private Provider<ModelRepository<List<LocationModel>>> currentDayStartLocationsProvider;

        private Provider<VisitDataSourceImpl> unhandledExceptionProvider;

        private Provider<ModelDataSource<List<VisitModel>>> visitListProvider;

        private Provider<VisitModelRepositoryImpl> processSavedExceptionsProvider;

        /**
         * Scoped visit repository, the end of the visit mapper, data source and repository chain.
         */
        private Provider<ModelRepository<List<VisitModel>>> visitListSnapshotProvider;

        private Provider<ConfigListener> configListenerProvider;

        private Provider<ModelDataSource<List<ActivityModel>>> activityListProvider;

        private Provider<ActivityModelRepositoryImpl> currentTimezoneOffsetProvider;

        /**
         * Scoped activity repository, built the same way as the location and visit repositories.
         */
        private Provider<ModelRepository<List<ActivityModel>>> activityListSnapshotProvider;

        private Provider<ReportFileWriter> reportFileProvider;

        /**
         * Bare DatabaseHelper type, read from databaseHelper(), not the storage.database helper.
         */
        private Provider<DatabaseHelper> databaseHelperProvider2;

        private Provider<com.fenronor.jedai.core.common.CpuStatsProvider> cpuStatsProvider;

        private Provider<PermissionEnforcer> enforceCallingOrSelfPermissionProvider;

        private Provider<PermissionChecker> checkCallingOrSelfPermissionProvider;

        private Provider<ClusteringAlgorithmImpl> clusteringAlgorithmImplProvider;

        private Provider<PackageContextFactory> packageContextProvider;

        private Provider<PermissionRevoker> grantUriPermissionProvider;

        private Provider<com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator> feedbackCreatorProvider;

        private Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> prefsProvider;

        private Provider<WeekCalendarManager> calendarWeekendBeginProvider;

        private Provider<com.fenronor.jedai.core.common.JedAIUrlFactory> urlFactoryProvider;

        /**
         * Unscoped DeviceContextCreator built from Context and the URL factory adapter.
         */
        private Provider<DeviceContextCreator> addEnvDataAndFeedback;

        private Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> providesDebugEventCollector;

        private Provider<PoiServicesConfigSource> poiServicesConfigProvider;

        /**
         * Scoped ServicesConfig created by the module from the POI services config source.
         */
        private Provider<ServicesConfig> sdkConfigProvider;

        private Provider<EventReceiver> addEventReceiver;

        private Provider<GoogleApiAvailabilityLight> googleApiAvailabilityLightProvider;

        /**
         * Scoped JedAIApiCore, the root object of this graph, built from most of the other
         * providers.
         */
        private Provider<JedAIApiCore> externalUserIdProvider;

        /**
         * Assigns providers strictly in dependency order. Each factory stores the Provider objects
         * passed to it, so a field must be assigned before any later line reads it, or the factory
         * would capture null. The adapter classes only store the dependencies reference here and
         * read from it when their get() runs.
         */
        public JedAIApiComponentImpl(AlarmServiceProvider alarmServiceProvider,JedAIApiModule module,DataRepositoryModule repositoryModule,ReportFactoryModule reportModule,JedAIApiDependencies dependencies,Context context,Handler handler) {
            this.dependencies = dependencies;
            this.context = context;
            // Module-based binding made single by DoubleCheck, so at most one JedAIApiInternal
            // exists per component.
            this.jedAiApiInternalProvider = DoubleCheck.provider(ProvideJedAIApiInternalFactory.create(module));
            // Wraps the Context as a provider that always returns this same object.
            this.contextProvider = InstanceFactory.create(context);
            // Unscoped adapter. Every get() asks dependencies.timerScheduler() again, so whether
            // callers share one object depends on what the dependencies return.
            this.timerSchedulerProvider = new TimerSchedulerProvider(dependencies);
            // Starts a chain of AlarmManager, then LoggingBase, LoggerContext and FilesDirectory.
            // Each link is scoped and needs the one before it, which fixes the order of these four
            // lines.
            this.alarmManagerProvider = DoubleCheck.provider(AlarmManagerFactory.create(alarmServiceProvider, contextProvider));
            this.loggingBaseProvider = DoubleCheck.provider(AlarmSchedulerFactory.create(contextProvider, alarmManagerProvider));
            this.loggingFilesDirProvider = DoubleCheck.provider(LoggerContextFactory.create(loggingBaseProvider, contextProvider));
            // The same AlarmServiceProvider instance serves both this binding and the AlarmManager
            // one above.
            this.filesDirProvider = DoubleCheck.provider(FilesDirFactory.create(alarmServiceProvider, loggingFilesDirProvider));
            this.confidenceProvider = new ConfidenceProvider(dependencies);
            this.gpsPresentProvider = new GpsPresentProvider(dependencies);
            this.sleepSegmentUpdatesProvider = new SleepSegmentUpdatesProvider(dependencies);
            this.mandatoryReportsIdsProvider = new MandatoryReportsIdsProvider(dependencies);
            this.filePathProvider = new FilePathProvider(dependencies);
            this.foregroundServiceStateProvider = new ForegroundServiceStateProvider(dependencies);
            this.deviceOrientationUpdatesProvider = new DeviceOrientationUpdatesProvider(dependencies);
            // Must come before poiProvider, which captures it on the next line.
            this.handlerProvider = InstanceFactory.create(handler);
            // Not wrapped in DoubleCheck, so this component adds no caching for PoiConfigurator.
            // It combines five dependency-backed providers with the builder's Handler.
            this.poiProvider = PoiConfigurator_Factory.create(sleepSegmentUpdatesProvider, mandatoryReportsIdsProvider, filePathProvider, foregroundServiceStateProvider, deviceOrientationUpdatesProvider, handlerProvider);
            this.dataDirProvider = new DataDirProvider(dependencies);
            this.activityTransitionBuilderProvider = new ActivityTransitionBuilderProvider(dependencies);
            this.reportIdCreatorProvider = new ReportIdCreatorProvider(dependencies);
            this.warningProvider = new WarningProvider(dependencies);
            this.sdkInitializationListenerProvider = new SdkInitializationListenerProvider(dependencies);
            this.registerForContextMenuProvider = new RegisterForContextMenuProvider(dependencies);
            // StreamReport.create yields the bare MetaDataGenerator provider from Context and five
            // adapters assigned just above. It must exist before reportFactoryProvider wraps it.
            this.metaDataGeneratorProvider = StreamReport.create(contextProvider, activityTransitionBuilderProvider, reportIdCreatorProvider, warningProvider, sdkInitializationListenerProvider, registerForContextMenuProvider);
            // Scoped through ReportFactoryModule, so the metadata report factory is built once
            // even though its input provider is unscoped.
            this.reportFactoryProvider = DoubleCheck.provider(ProvideMetaDataReportFactory.create(reportModule, metaDataGeneratorProvider));
            this.historicalEventsReportFileProvider = new HistoricalEventsReportFileProvider(dependencies);
            // Needs the historical-events adapter from the line above plus adapters created
            // earlier. It is unscoped here and made single by the next line.
            this.sdkStateChangedProvider = SdkStateReportFactory_Factory.create(contextProvider, reportIdCreatorProvider, activityTransitionBuilderProvider, sdkInitializationListenerProvider, historicalEventsReportFileProvider, warningProvider);
            this.reportFactoryProvider2 = DoubleCheck.provider(ProvideSdkStateReportFactory.create(reportModule, sdkStateChangedProvider));
            this.devicePropertiesProvider = new DevicePropertiesProvider(dependencies);
            // Combines Context with device properties, which is why devicePropertiesProvider is
            // assigned on the line before.
            this.startProvider = EventRegistryImpl_Factory.create(contextProvider, devicePropertiesProvider);
            this.registerEventsProvider = DoubleCheck.provider(ProvideEventRegistryFactory.create(module, startProvider));
            this.cancellationRequestedProvider = new CancellationRequestedProvider(dependencies);
            this.hasResultProvider = new HasResultProvider(dependencies);
            // ReportSession draws on eight providers, including the scoped EventRegistry and the
            // cancellation and result adapters assigned just above.
            this.reportSessionProvider = ReportSession_Factory.create(activityTransitionBuilderProvider, mandatoryReportsIdsProvider, reportIdCreatorProvider, devicePropertiesProvider, registerEventsProvider, foregroundServiceStateProvider, cancellationRequestedProvider, hasResultProvider);
            this.reportFactoryProvider3 = DoubleCheck.provider(ProvideSessionReportFactory.create(reportModule, reportSessionProvider));
            this.systemTimeProvider = new SystemTimeProvider(dependencies);
            // Builds the reporter MetaDataGenerator provider from Context, device properties, the
            // report ID creator and system time.
            this.reporterMetaDataGeneratorProvider = ReporterMetaDataGenerator_Factory.create(contextProvider, devicePropertiesProvider, reportIdCreatorProvider, systemTimeProvider);
            // SdkState.create combines Context, the reporter metadata provider and four adapters.
            // Its output feeds only the fourth report factory.
            this.jedAiDatabaseApiProvider = SdkState.create(contextProvider, reporterMetaDataGeneratorProvider, warningProvider, registerForContextMenuProvider, sdkInitializationListenerProvider, historicalEventsReportFileProvider);
            this.reportFactoryProvider4 = DoubleCheck.provider(ProvideDatabaseReportFactory.create(reportModule, jedAiDatabaseApiProvider));
            this.calendarWorkweekEndProvider = CalendarReportFactory_Factory.create(contextProvider, mandatoryReportsIdsProvider);
            // Calendar report factory from Context and the mandatory reports store, made single by
            // ReportFactoryModule.
            this.reportFactoryProvider5 = DoubleCheck.provider(ProvideCalendarReportFactory.create(reportModule, calendarWorkweekEndProvider));
            this.unGzipFileProvider = new UnGzipFileProvider(dependencies);
            // Archive reports need the gzip reader adapter from the line above as well as the
            // reporter metadata provider.
            this.archiveReportFactoryProvider = ArchiveReportFactory_Factory.create(contextProvider, unGzipFileProvider, reporterMetaDataGeneratorProvider, mandatoryReportsIdsProvider);
            this.reportFactoryProvider6 = DoubleCheck.provider(ProvideArchiveReportFactory.create(reportModule, archiveReportFactoryProvider));
            // ReportFactoryRegistry_Factory.create takes six providers of the same IReportFactory
            // type. Swapping two still compiles but puts each factory in the wrong slot.
            this.geofenceProvider = DoubleCheck.provider(ReportFactoryRegistry_Factory.create(reportFactoryProvider, reportFactoryProvider2, reportFactoryProvider3, reportFactoryProvider4, reportFactoryProvider5, reportFactoryProvider6));
            // From here to packJemaProvider every binding is a plain adapter over one dependencies
            // method, so these lines have no ordering needs among themselves.
            this.clustersProvider = new ClustersProvider(dependencies);
            this.elapsedTimerProvider = new ElapsedTimerProvider(dependencies);
            this.visitRepositoryProvider = new VisitRepositoryProvider(dependencies);
            this.weekDataProvider = new WeekDataProvider(dependencies);
            this.devToolsProvider = new DevToolsProvider(dependencies);
            this.locationHistoryProvider = new LocationHistoryProvider(dependencies);
            this.eventBroadcasterProvider = new EventBroadcasterProvider(dependencies);
            this.storageMonitorProvider = new StorageMonitorProvider(dependencies);
            this.idStoreProvider = new IdStoreProvider(dependencies);
            this.pointsStoreProvider = new PointsStoreProvider(dependencies);
            this.polygonStoreProvider = new PolygonStoreProvider(dependencies);
            this.jedAiTaskProvider = new JedAITaskProvider(dependencies);
            this.databaseApiProvider = new DatabaseApiProvider(dependencies);
            this.databaseHelperProvider = new DatabaseHelperProvider(dependencies);
            this.foregroundServiceManagerProvider = new ForegroundServiceManagerProvider(dependencies);
            this.clusteringQueryApiProvider = new ClusteringQueryApiProvider(dependencies);
            this.saltProvider = new PrimarySaltSourceProvider(dependencies);
            this.endIntervalEventProvider = new EndIntervalEventProvider(dependencies);
            this.contextHolderProvider = new ContextHolderProvider(dependencies);
            this.activityByIdProvider = new ActivityByIdProvider(dependencies);
            this.broadcastingConfigProvider = new BroadcastingConfigProvider(dependencies);
            this.locationSnapshotProvider = new LocationSnapshotProvider(dependencies);
            this.onCanceledListenerProvider = new OnCanceledListenerProvider(dependencies);
            this.saltProvider2 = new SecondarySaltSourceProvider(dependencies);
            this.jedAiTimelineProvider = new JedAITimelineProvider(dependencies);
            this.configurationStoreProvider = new ConfigurationStoreProvider(dependencies);
            this.jedAiScheduleProvider = new JedAIScheduleProvider(dependencies);
            this.displayProvider = new DisplayProvider(dependencies);
            this.activityTransitionProvider = new ActivityTransitionProvider(dependencies);
            this.personalPoiManagerProvider = new PersonalPoiManagerProvider(dependencies);
            this.saltProvider3 = new TertiarySaltSourceProvider(dependencies);
            this.saltProvider4 = new QuaternarySaltSourceProvider(dependencies);
            this.filesDirProvider2 = new FilesDirProvider(dependencies);
            this.packJemaProvider = new PackJemaProvider(dependencies);
            // The location data source takes a fresh location mapper provider and the DatabaseApi
            // adapter, so databaseApiProvider must already be set.
            this.errorReportEnabledProvider = LocationDataSourceImpl_Factory.create(LocationMapper_Factory.create(), databaseApiProvider);
            this.locationListProvider = DoubleCheck.provider(ProvideLocationDataSourceFactory.create(repositoryModule, errorReportEnabledProvider));
            // CrashManager_Factory takes the scoped location data source, and the scoped location
            // repository wraps the result. The visit and activity blocks below follow the same
            // mapper, data source, repository pattern.
            this.crashManagerProvider = CrashManager_Factory.create(locationListProvider);
            this.currentDayStartLocationsProvider = DoubleCheck.provider(ProvideLocationRepositoryFactory.create(repositoryModule, crashManagerProvider));
            // The visit data source takes two mapper providers plus the DatabaseApi adapter.
            this.unhandledExceptionProvider = VisitDataSourceImpl_Factory.create(VisitMapper_Factory.create(), VisitPoiMapper_Factory.create(), databaseApiProvider);
            this.visitListProvider = DoubleCheck.provider(ProvideVisitDataSourceFactory.create(repositoryModule, unhandledExceptionProvider));
            this.processSavedExceptionsProvider = VisitModelRepositoryImpl_Factory.create(visitListProvider);
            this.visitListSnapshotProvider = DoubleCheck.provider(ProvideVisitRepositoryFactory.create(repositoryModule, processSavedExceptionsProvider));
            // Produces the activity data source input from an activity mapper and the DatabaseApi
            // adapter.
            this.configListenerProvider = ConfigListener_Factory.create(ActivityMapper_Factory.create(), databaseApiProvider);
            this.activityListProvider = DoubleCheck.provider(ProvideActivityDataSourceFactory.create(repositoryModule, configListenerProvider));
            this.currentTimezoneOffsetProvider = ActivityModelRepositoryImpl_Factory.create(activityListProvider);
            this.activityListSnapshotProvider = DoubleCheck.provider(ProvideActivityRepositoryFactory.create(repositoryModule, currentTimezoneOffsetProvider));
            this.reportFileProvider = new CreateReportFileProvider(dependencies);
            this.databaseHelperProvider2 = new DatabaseHelperProvider2(dependencies);
            this.cpuStatsProvider = new CpuStatsProvider(dependencies);
            this.enforceCallingOrSelfPermissionProvider = new EnforceCallingOrSelfPermissionProvider(dependencies);
            this.checkCallingOrSelfPermissionProvider = new CheckCallingOrSelfPermissionProvider(dependencies);
            this.clusteringAlgorithmImplProvider = new ClusteringAlgorithmImplProvider(dependencies);
            this.packageContextProvider = new CreatePackageContextProvider(dependencies);
            this.grantUriPermissionProvider = new RevokeSelfPermissionOnKillProvider(dependencies);
            this.feedbackCreatorProvider = new JedAIFeedbackCreatorProvider(dependencies);
            this.prefsProvider = new SharedPreferencesFactoryProvider(dependencies);
            // WeekCalendarManager combines Context, system time, week data, the preferences
            // factory and the reporter MetaDataGenerator, all of which are assigned above.
            this.calendarWeekendBeginProvider = WeekCalendarManager_Factory.create(contextProvider, systemTimeProvider, weekDataProvider, prefsProvider, reporterMetaDataGeneratorProvider);
            this.urlFactoryProvider = new JedAIUrlFactoryProvider(dependencies);
            // Reads the URL factory adapter assigned on the preceding line.
            this.addEnvDataAndFeedback = DeviceContextCreator_Factory.create(contextProvider, urlFactoryProvider);
            // Adapter over debugEventCollector(). provideDebugEventCollector() bypasses it and
            // calls the dependencies directly.
            this.providesDebugEventCollector = new DebugEventCollectorProvider(dependencies);
            // The POI services config source reads the personal POI manager adapter, and
            // sdkConfigProvider wraps it on the next line.
            this.poiServicesConfigProvider = PoiServicesConfigSource_Factory.create(personalPoiManagerProvider);
            // Scoped, so the ServicesConfig is created once by the module from the POI config
            // source.
            this.sdkConfigProvider = DoubleCheck.provider(JedAI.create(module, poiServicesConfigProvider));
            this.addEventReceiver = new OnEventReceivedProvider(dependencies);
            this.googleApiAvailabilityLightProvider = new GoogleApiAvailabilityLightProvider(dependencies);
            // This is the last assignment because it reads most of the fields above. Arguments are
            // positional, and several share a type (four SaltSource, two FilesDirectory), so
            // reordering them compiles but routes the wrong object. Being scoped, JedAIApiCore is
            // built on its first get(), not here.
            this.externalUserIdProvider = DoubleCheck.provider(JedAIApiCore_Factory.create(contextProvider, timerSchedulerProvider, filesDirProvider,
                    confidenceProvider, gpsPresentProvider, poiProvider, sleepSegmentUpdatesProvider, dataDirProvider, geofenceProvider, devicePropertiesProvider, clustersProvider,
                    elapsedTimerProvider, visitRepositoryProvider, weekDataProvider, systemTimeProvider, devToolsProvider, locationHistoryProvider, eventBroadcasterProvider,
                    mandatoryReportsIdsProvider, storageMonitorProvider, idStoreProvider, pointsStoreProvider, polygonStoreProvider, jedAiTaskProvider,
                    databaseApiProvider, databaseHelperProvider, foregroundServiceManagerProvider, activityTransitionBuilderProvider, reportIdCreatorProvider, clusteringQueryApiProvider, warningProvider,
                    saltProvider, endIntervalEventProvider, foregroundServiceStateProvider, contextHolderProvider, activityByIdProvider, broadcastingConfigProvider,
                    locationSnapshotProvider, onCanceledListenerProvider, saltProvider2, jedAiTimelineProvider, configurationStoreProvider, jedAiScheduleProvider, displayProvider,
                    activityTransitionProvider, personalPoiManagerProvider, saltProvider3, saltProvider4, filesDirProvider2, packJemaProvider,
                    deviceOrientationUpdatesProvider, registerEventsProvider, currentDayStartLocationsProvider, visitListSnapshotProvider, activityListSnapshotProvider, reportFileProvider,
                    hasResultProvider, databaseHelperProvider2, cpuStatsProvider, enforceCallingOrSelfPermissionProvider, checkCallingOrSelfPermissionProvider, clusteringAlgorithmImplProvider,
                    packageContextProvider, grantUriPermissionProvider, feedbackCreatorProvider, cancellationRequestedProvider, calendarWeekendBeginProvider, addEnvDataAndFeedback, providesDebugEventCollector, sdkConfigProvider,
                    addEventReceiver, googleApiAvailabilityLightProvider));
        }

        /**
         * Field-injects the thread-safe wrapper. The core arrives as a DoubleCheck Lazy, so
         * JedAIApiCore and its large graph are built on the wrapper's first get(). Later calls and
         * other injected wrappers share that instance. System time and the API dispatcher are read
         * immediately, so a null from either dependency throws NullPointerException during
         * inject() itself.
         */
        @Override
        public final void inject(com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe safe) {
            JedAIApiWrapperThreadSafe_MembersInjector.injectApiCore(safe, DoubleCheck.lazy(externalUserIdProvider));
            JedAIApiWrapperThreadSafe_MembersInjector.injectSystemTime(safe, Preconditions.checkNotNullFromComponent(dependencies.systemTime()));
            JedAIApiWrapperThreadSafe_MembersInjector.injectApiDispatcher(safe, Preconditions.checkNotNullFromComponent(dependencies.apiDispatcher()));
            // The mandatory reports store is also deferred. Because mandatoryReportsIdsProvider is
            // unscoped, the Lazy keeps whichever object the dependencies return on its first
            // get().
            JedAIApiWrapperThreadSafe_MembersInjector.injectMandatoryReportsStore(safe, DoubleCheck.lazy(mandatoryReportsIdsProvider));
        }

        /**
         * Read from the dependencies on each call. A null there becomes a NullPointerException
         * from checkNotNullFromComponent.
         */
        @Override
        public final HandlerDispatcher provideBackgroundHandlerDispatcher() {
            return Preconditions.checkNotNullFromComponent(dependencies.backgroundHandlerDispatcher());
        }

        /**
         * Goes to dependencies.debugEventCollector() directly, not through the
         * providesDebugEventCollector field.
         */
        @Override
        public final com.fenronor.jedai.core.debug_report.DebugEventCollector provideDebugEventCollector() {
            return Preconditions.checkNotNullFromComponent(dependencies.debugEventCollector());
        }

        /**
         * Same source as RegisterForContextMenuProvider, namely
         * dependencies.internalMsDataSource().
         */
        @Override
        public final InternalMsDataSource provideInternalMsDataSource() {
            return Preconditions.checkNotNullFromComponent(dependencies.internalMsDataSource());
        }

        /**
         * Returns the DatabaseApi from dependencies.databaseApi(), the same call that
         * DatabaseApiProvider makes.
         */
        @Override
        public final DatabaseApi provideJedaiDatabaseHelper() {
            return Preconditions.checkNotNullFromComponent(dependencies.databaseApi());
        }

        /**
         * Backed by databaseOpenHelper(), the same call DatabaseHelperProvider makes.
         */
        @Override
        public final com.fenronor.jedai.core.storage.database.DatabaseHelper provideJedaiDatabaseOpenHelper() {
            return Preconditions.checkNotNullFromComponent(dependencies.databaseOpenHelper());
        }

        /**
         * Main-thread counterpart of provideBackgroundHandlerDispatcher(), read from the
         * dependencies on each call.
         */
        @Override
        public final HandlerDispatcher provideMainHandlerDispatcher() {
            return Preconditions.checkNotNullFromComponent(dependencies.mainHandlerDispatcher());
        }

        /**
         * Builds a new reporter MetaDataGenerator on every call instead of caching one. The three
         * dependency values are null-checked in argument order, so the first null aborts
         * construction.
         */
        @Override
        public final com.fenronor.jedai.core.reporter.MetaDataGenerator provideMetaDataGenerator() {
            return new com.fenronor.jedai.core.reporter.MetaDataGenerator(context,
                    Preconditions.checkNotNullFromComponent(dependencies.deviceProperties()),
                    Preconditions.checkNotNullFromComponent(dependencies.reportIdCreator()),
                    Preconditions.checkNotNullFromComponent(dependencies.systemTime()));
        }

        /**
         * Passes networkCallFactory() straight through, and no provider field in this component
         * reads that dependency.
         */
        @Override
        public final com.fenronor.jedai.core.network.FenronorNetworkCallFactory provideNetworkCallFactory() {
            return Preconditions.checkNotNullFromComponent(dependencies.networkCallFactory());
        }

        /**
         * The only provision method with no null check, because the builder already rejected a
         * null Context.
         */
        @Override
        public final Context providesContext() {
            return context;
        }

        /**
         * Reads cpuStatsProvider() directly. The cpuStatsProvider field reaches the same
         * dependency through the nested adapter class.
         */
        @Override
        public final com.fenronor.jedai.core.common.CpuStatsProvider providesCpuStatsProvider() {
            return Preconditions.checkNotNullFromComponent(dependencies.cpuStatsProvider());
        }

        /**
         * Same dependency call as DevicePropertiesProvider, repeated on each invocation.
         */
        @Override
        public final com.fenronor.jedai.core.common.DeviceProperties providesDeviceProperties() {
            return Preconditions.checkNotNullFromComponent(dependencies.deviceProperties());
        }

        @Override
        public final com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator providesFeedbackCreator() {
            return Preconditions.checkNotNullFromComponent(dependencies.feedbackCreator());
        }

        @Override
        public final com.fenronor.jedai.core.service.ForegroundServiceManager providesForegroundServiceManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.foregroundServiceManager());
        }

        /**
         * Returns the JedAITask from jedAiTask(). The jedAiTaskProvider field instead serves
         * taskFactory(), a different dependency method.
         */
        @Override
        public final com.fenronor.jedai.core.service.JedAITask providesJedAITask() {
            return Preconditions.checkNotNullFromComponent(dependencies.jedAiTask());
        }

        /**
         * The only provision method served by a scoped provider, so repeated calls return one
         * JedAIApiInternal.
         */
        @Override
        public final com.fenronor.jedai.core.api.JedAIApiInternal providesJedAiApiInternal() {
            return jedAiApiInternalProvider.get();
        }

        /**
         * Same dependency method as SharedPreferencesFactoryProvider.
         */
        @Override
        public final com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory providesPreferencesFactory() {
            return Preconditions.checkNotNullFromComponent(dependencies.preferencesFactory());
        }

        /**
         * Same source as SystemTimeProvider and the system time injected into the wrapper.
         */
        @Override
        public final com.fenronor.jedai.core.common.SystemTime providesSystemTime() {
            return Preconditions.checkNotNullFromComponent(dependencies.systemTime());
        }

        /**
         * Sets the pattern shared by the nested provider classes below. Each stores the
         * dependencies reference and does no work until get().
         */
        public static final class TimerSchedulerProvider implements Provider<TimerScheduler> {
            private final JedAIApiDependencies dependencies;

            public TimerSchedulerProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            /**
             * Runs on each lookup and caches nothing. A null from the dependencies surfaces as
             * NullPointerException.
             */
            @Override
            public TimerScheduler get() {
                return Preconditions.checkNotNullFromComponent(dependencies.timerScheduler());
            }
        }

        /**
         * Serves confidenceEvaluator() and is consumed only by JedAIApiCore.
         */
        public static final class ConfidenceProvider implements Provider<ConfidenceEvaluator> {
            private final JedAIApiDependencies dependencies;

            public ConfidenceProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ConfidenceEvaluator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.confidenceEvaluator());
            }
        }

        public static final class GpsPresentProvider implements Provider<GpsAvailability> {
            private final JedAIApiDependencies dependencies;

            public GpsPresentProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GpsAvailability get() {
                return Preconditions.checkNotNullFromComponent(dependencies.gpsAvailability());
            }
        }

        /**
         * Shared by PoiConfigurator and JedAIApiCore, and each of them triggers its own dependency
         * call.
         */
        public static final class SleepSegmentUpdatesProvider implements Provider<SleepSegmentTracker> {
            private final JedAIApiDependencies dependencies;

            public SleepSegmentUpdatesProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SleepSegmentTracker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.sleepSegmentTracker());
            }
        }

        /**
         * Drawn on by PoiConfigurator, ReportSession, CalendarReportFactory, ArchiveReportFactory,
         * JedAIApiCore and the Lazy in inject().
         */
        public static final class MandatoryReportsIdsProvider implements Provider<MandatoryReportsStore> {
            private final JedAIApiDependencies dependencies;

            public MandatoryReportsIdsProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MandatoryReportsStore get() {
                return Preconditions.checkNotNullFromComponent(dependencies.mandatoryReportsStore());
            }
        }

        /**
         * PoiConfigurator is the only consumer of this adapter.
         */
        public static final class FilePathProvider implements Provider<FilePathResolver> {
            private final JedAIApiDependencies dependencies;

            public FilePathProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public FilePathResolver get() {
                return Preconditions.checkNotNullFromComponent(dependencies.filePathResolver());
            }
        }

        /**
         * Shared by PoiConfigurator, ReportSession and JedAIApiCore.
         */
        public static final class ForegroundServiceStateProvider implements Provider<ForegroundServiceState> {
            private final JedAIApiDependencies dependencies;

            public ForegroundServiceStateProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ForegroundServiceState get() {
                return Preconditions.checkNotNullFromComponent(dependencies.foregroundServiceState());
            }
        }

        public static final class DeviceOrientationUpdatesProvider implements Provider<DeviceOrientationTracker> {
            private final JedAIApiDependencies dependencies;

            public DeviceOrientationUpdatesProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DeviceOrientationTracker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.deviceOrientationTracker());
            }
        }

        public static final class DataDirProvider implements Provider<DataDirectory> {
            private final JedAIApiDependencies dependencies;

            public DataDirProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DataDirectory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.dataDirectory());
            }
        }

        /**
         * Used by the bare MetaDataGenerator, SdkStateReportFactory, ReportSession and
         * JedAIApiCore bindings.
         */
        public static final class ActivityTransitionBuilderProvider implements Provider<ActivityTransitionFactory> {
            private final JedAIApiDependencies dependencies;

            public ActivityTransitionBuilderProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ActivityTransitionFactory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.activityTransitionFactory());
            }
        }

        /**
         * Used by five bindings. provideMetaDataGenerator() reads the same reportIdCreator()
         * dependency directly.
         */
        public static final class ReportIdCreatorProvider implements Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> {
            private final JedAIApiDependencies dependencies;

            public ReportIdCreatorProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.reporter.ReportIDCreator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.reportIdCreator());
            }
        }

        public static final class WarningProvider implements Provider<WarningReporter> {
            private final JedAIApiDependencies dependencies;

            public WarningProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public WarningReporter get() {
                return Preconditions.checkNotNullFromComponent(dependencies.warningReporter());
            }
        }

        /**
         * Used by the report-building bindings only; JedAIApiCore does not take it.
         */
        public static final class SdkInitializationListenerProvider implements Provider<SdkInitializationListener> {
            private final JedAIApiDependencies dependencies;

            public SdkInitializationListenerProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SdkInitializationListener get() {
                return Preconditions.checkNotNullFromComponent(dependencies.sdkInitializationListener());
            }
        }

        /**
         * Serves internalMsDataSource() to the bare MetaDataGenerator and SdkState bindings.
         */
        public static final class RegisterForContextMenuProvider implements Provider<InternalMsDataSource> {
            private final JedAIApiDependencies dependencies;

            public RegisterForContextMenuProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InternalMsDataSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.internalMsDataSource());
            }
        }

        /**
         * Feeds the SdkStateReportFactory and SdkState bindings.
         */
        public static final class HistoricalEventsReportFileProvider implements Provider<HistoricalEventsReporter> {
            private final JedAIApiDependencies dependencies;

            public HistoricalEventsReportFileProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public HistoricalEventsReporter get() {
                return Preconditions.checkNotNullFromComponent(dependencies.historicalEventsReporter());
            }
        }

        public static final class DevicePropertiesProvider implements Provider<com.fenronor.jedai.core.common.DeviceProperties> {
            private final JedAIApiDependencies dependencies;

            public DevicePropertiesProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.common.DeviceProperties get() {
                return Preconditions.checkNotNullFromComponent(dependencies.deviceProperties());
            }
        }

        /**
         * Shared by ReportSession and JedAIApiCore.
         */
        public static final class CancellationRequestedProvider implements Provider<CancellationState> {
            private final JedAIApiDependencies dependencies;

            public CancellationRequestedProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CancellationState get() {
                return Preconditions.checkNotNullFromComponent(dependencies.cancellationState());
            }
        }

        public static final class HasResultProvider implements Provider<ResultStore> {
            private final JedAIApiDependencies dependencies;

            public HasResultProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResultStore get() {
                return Preconditions.checkNotNullFromComponent(dependencies.resultStore());
            }
        }

        /**
         * Shared by the reporter metadata, WeekCalendarManager and JedAIApiCore bindings.
         */
        public static final class SystemTimeProvider implements Provider<com.fenronor.jedai.core.common.SystemTime> {
            private final JedAIApiDependencies dependencies;

            public SystemTimeProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.common.SystemTime get() {
                return Preconditions.checkNotNullFromComponent(dependencies.systemTime());
            }
        }

        /**
         * Only ArchiveReportFactory reads this gzip reader.
         */
        public static final class UnGzipFileProvider implements Provider<GzipFileReader> {
            private final JedAIApiDependencies dependencies;

            public UnGzipFileProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GzipFileReader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.gzipFileReader());
            }
        }

        public static final class ClustersProvider implements Provider<Clusters> {
            private final JedAIApiDependencies dependencies;

            public ClustersProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Clusters get() {
                return Preconditions.checkNotNullFromComponent(dependencies.clusters());
            }
        }

        public static final class ElapsedTimerProvider implements Provider<ElapsedTimer> {
            private final JedAIApiDependencies dependencies;

            public ElapsedTimerProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ElapsedTimer get() {
                return Preconditions.checkNotNullFromComponent(dependencies.elapsedTimer());
            }
        }

        public static final class VisitRepositoryProvider implements Provider<VisitRepository> {
            private final JedAIApiDependencies dependencies;

            public VisitRepositoryProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public VisitRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.visitRepository());
            }
        }

        /**
         * Shared by WeekCalendarManager and JedAIApiCore.
         */
        public static final class WeekDataProvider implements Provider<JedAIWeekData> {
            private final JedAIApiDependencies dependencies;

            public WeekDataProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public JedAIWeekData get() {
                return Preconditions.checkNotNullFromComponent(dependencies.weekData());
            }
        }

        public static final class DevToolsProvider implements Provider<DevTools> {
            private final JedAIApiDependencies dependencies;

            public DevToolsProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DevTools get() {
                return Preconditions.checkNotNullFromComponent(dependencies.devTools());
            }
        }

        public static final class LocationHistoryProvider implements Provider<com.fenronor.jedai.core.repository.location.LocationHistory> {
            private final JedAIApiDependencies dependencies;

            public LocationHistoryProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.repository.location.LocationHistory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.locationHistory());
            }
        }

        public static final class EventBroadcasterProvider implements Provider<EventBroadcaster> {
            private final JedAIApiDependencies dependencies;

            public EventBroadcasterProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventBroadcaster get() {
                return Preconditions.checkNotNullFromComponent(dependencies.eventBroadcaster());
            }
        }

        public static final class StorageMonitorProvider implements Provider<StorageMonitor> {
            private final JedAIApiDependencies dependencies;

            public StorageMonitorProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public StorageMonitor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.storageMonitor());
            }
        }

        public static final class IdStoreProvider implements Provider<IdStore> {
            private final JedAIApiDependencies dependencies;

            public IdStoreProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public IdStore get() {
                return Preconditions.checkNotNullFromComponent(dependencies.idStore());
            }
        }

        public static final class PointsStoreProvider implements Provider<PointsStore> {
            private final JedAIApiDependencies dependencies;

            public PointsStoreProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PointsStore get() {
                return Preconditions.checkNotNullFromComponent(dependencies.pointsStore());
            }
        }

        public static final class PolygonStoreProvider implements Provider<PolygonStore> {
            private final JedAIApiDependencies dependencies;

            public PolygonStoreProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PolygonStore get() {
                return Preconditions.checkNotNullFromComponent(dependencies.polygonStore());
            }
        }

        /**
         * Reads taskFactory(), not the jedAiTask() that providesJedAITask() returns.
         */
        public static final class JedAITaskProvider implements Provider<TaskFactory> {
            private final JedAIApiDependencies dependencies;

            public JedAITaskProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TaskFactory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.taskFactory());
            }
        }

        /**
         * Read by the location, visit and activity data sources and by JedAIApiCore.
         */
        public static final class DatabaseApiProvider implements Provider<DatabaseApi> {
            private final JedAIApiDependencies dependencies;

            public DatabaseApiProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DatabaseApi get() {
                return Preconditions.checkNotNullFromComponent(dependencies.databaseApi());
            }
        }

        /**
         * Backs the storage.database DatabaseHelper type with databaseOpenHelper().
         */
        public static final class DatabaseHelperProvider implements Provider<com.fenronor.jedai.core.storage.database.DatabaseHelper> {
            private final JedAIApiDependencies dependencies;

            public DatabaseHelperProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.storage.database.DatabaseHelper get() {
                return Preconditions.checkNotNullFromComponent(dependencies.databaseOpenHelper());
            }
        }

        public static final class ForegroundServiceManagerProvider implements Provider<com.fenronor.jedai.core.service.ForegroundServiceManager> {
            private final JedAIApiDependencies dependencies;

            public ForegroundServiceManagerProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.service.ForegroundServiceManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.foregroundServiceManager());
            }
        }

        public static final class ClusteringQueryApiProvider implements Provider<ClusteringQueryApi> {
            private final JedAIApiDependencies dependencies;

            public ClusteringQueryApiProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ClusteringQueryApi get() {
                return Preconditions.checkNotNullFromComponent(dependencies.clusteringQueryApi());
            }
        }

        /**
         * First of four SaltSource adapters, reading primarySaltSource(). The others read the
         * secondary, tertiary and quaternary sources.
         */
        public static final class PrimarySaltSourceProvider implements Provider<SaltSource> {
            private final JedAIApiDependencies dependencies;

            public PrimarySaltSourceProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SaltSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.primarySaltSource());
            }
        }

        public static final class EndIntervalEventProvider implements Provider<IntervalEventListener> {
            private final JedAIApiDependencies dependencies;

            public EndIntervalEventProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public IntervalEventListener get() {
                return Preconditions.checkNotNullFromComponent(dependencies.intervalEventListener());
            }
        }

        public static final class ContextHolderProvider implements Provider<ContextHolder> {
            private final JedAIApiDependencies dependencies;

            public ContextHolderProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContextHolder get() {
                return Preconditions.checkNotNullFromComponent(dependencies.contextHolder());
            }
        }

        public static final class ActivityByIdProvider implements Provider<ActivityLookup> {
            private final JedAIApiDependencies dependencies;

            public ActivityByIdProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ActivityLookup get() {
                return Preconditions.checkNotNullFromComponent(dependencies.activityLookup());
            }
        }

        public static final class BroadcastingConfigProvider implements Provider<BroadcastingConfig> {
            private final JedAIApiDependencies dependencies;

            public BroadcastingConfigProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public BroadcastingConfig get() {
                return Preconditions.checkNotNullFromComponent(dependencies.broadcastingConfig());
            }
        }

        public static final class LocationSnapshotProvider implements Provider<LocationSnapshot> {
            private final JedAIApiDependencies dependencies;

            public LocationSnapshotProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LocationSnapshot get() {
                return Preconditions.checkNotNullFromComponent(dependencies.locationSnapshot());
            }
        }

        public static final class OnCanceledListenerProvider implements Provider<CancellationListenerRegistry> {
            private final JedAIApiDependencies dependencies;

            public OnCanceledListenerProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CancellationListenerRegistry get() {
                return Preconditions.checkNotNullFromComponent(dependencies.cancellationListenerRegistry());
            }
        }

        /**
         * Second SaltSource adapter, passed to JedAIApiCore in a different position from the
         * primary one.
         */
        public static final class SecondarySaltSourceProvider implements Provider<SaltSource> {
            private final JedAIApiDependencies dependencies;

            public SecondarySaltSourceProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SaltSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.secondarySaltSource());
            }
        }

        public static final class JedAITimelineProvider implements Provider<JedAITimeline> {
            private final JedAIApiDependencies dependencies;

            public JedAITimelineProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public JedAITimeline get() {
                return Preconditions.checkNotNullFromComponent(dependencies.timeline());
            }
        }

        public static final class ConfigurationStoreProvider implements Provider<ConfigurationStore> {
            private final JedAIApiDependencies dependencies;

            public ConfigurationStoreProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ConfigurationStore get() {
                return Preconditions.checkNotNullFromComponent(dependencies.configurationStore());
            }
        }

        public static final class JedAIScheduleProvider implements Provider<JedAISchedule> {
            private final JedAIApiDependencies dependencies;

            public JedAIScheduleProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public JedAISchedule get() {
                return Preconditions.checkNotNullFromComponent(dependencies.schedule());
            }
        }

        public static final class DisplayProvider implements Provider<DisplayInfo> {
            private final JedAIApiDependencies dependencies;

            public DisplayProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DisplayInfo get() {
                return Preconditions.checkNotNullFromComponent(dependencies.displayInfo());
            }
        }

        public static final class ActivityTransitionProvider implements Provider<ActivityTransition> {
            private final JedAIApiDependencies dependencies;

            public ActivityTransitionProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ActivityTransition get() {
                return Preconditions.checkNotNullFromComponent(dependencies.activityTransition());
            }
        }

        public static final class PersonalPoiManagerProvider implements Provider<PersonalPoiManager> {
            private final JedAIApiDependencies dependencies;

            public PersonalPoiManagerProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PersonalPoiManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.personalPoiManager());
            }
        }

        /**
         * Third SaltSource adapter, reading tertiarySaltSource().
         */
        public static final class TertiarySaltSourceProvider implements Provider<SaltSource> {
            private final JedAIApiDependencies dependencies;

            public TertiarySaltSourceProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SaltSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.tertiarySaltSource());
            }
        }

        /**
         * Fourth SaltSource adapter, reading quaternarySaltSource().
         */
        public static final class QuaternarySaltSourceProvider implements Provider<SaltSource> {
            private final JedAIApiDependencies dependencies;

            public QuaternarySaltSourceProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SaltSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.quaternarySaltSource());
            }
        }

        /**
         * Reads filesDirectory(). Unlike filesDirProvider it is unscoped and does not go through
         * the logger chain.
         */
        public static final class FilesDirProvider implements Provider<FilesDirectory> {
            private final JedAIApiDependencies dependencies;

            public FilesDirProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public FilesDirectory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.filesDirectory());
            }
        }

        public static final class PackJemaProvider implements Provider<JemaPacker> {
            private final JedAIApiDependencies dependencies;

            public PackJemaProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public JemaPacker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.jemaPacker());
            }
        }

        /**
         * Reads reportFileWriter() and is consumed only by JedAIApiCore.
         */
        public static final class CreateReportFileProvider implements Provider<ReportFileWriter> {
            private final JedAIApiDependencies dependencies;

            public CreateReportFileProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ReportFileWriter get() {
                return Preconditions.checkNotNullFromComponent(dependencies.reportFileWriter());
            }
        }

        /**
         * Serves the bare DatabaseHelper type via databaseHelper(), separate from the
         * storage.database helper read from databaseOpenHelper().
         */
        public static final class DatabaseHelperProvider2 implements Provider<DatabaseHelper> {
            private final JedAIApiDependencies dependencies;

            public DatabaseHelperProvider2(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DatabaseHelper get() {
                return Preconditions.checkNotNullFromComponent(dependencies.databaseHelper());
            }
        }

        /**
         * This nested class shares its simple name with
         * com.fenronor.jedai.core.common.CpuStatsProvider. Inside this component the bare name
         * refers to the nested class, so the provided type must stay fully qualified here and on
         * the field.
         */
        public static final class CpuStatsProvider implements Provider<com.fenronor.jedai.core.common.CpuStatsProvider> {
            private final JedAIApiDependencies dependencies;

            public CpuStatsProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.common.CpuStatsProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.cpuStatsProvider());
            }
        }

        public static final class EnforceCallingOrSelfPermissionProvider implements Provider<PermissionEnforcer> {
            private final JedAIApiDependencies dependencies;

            public EnforceCallingOrSelfPermissionProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PermissionEnforcer get() {
                return Preconditions.checkNotNullFromComponent(dependencies.permissionEnforcer());
            }
        }

        public static final class CheckCallingOrSelfPermissionProvider implements Provider<PermissionChecker> {
            private final JedAIApiDependencies dependencies;

            public CheckCallingOrSelfPermissionProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PermissionChecker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.permissionChecker());
            }
        }

        /**
         * Reads clusteringAlgorithm() and exposes the concrete ClusteringAlgorithmImpl type.
         */
        public static final class ClusteringAlgorithmImplProvider implements Provider<ClusteringAlgorithmImpl> {
            private final JedAIApiDependencies dependencies;

            public ClusteringAlgorithmImplProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ClusteringAlgorithmImpl get() {
                return Preconditions.checkNotNullFromComponent(dependencies.clusteringAlgorithm());
            }
        }

        public static final class CreatePackageContextProvider implements Provider<PackageContextFactory> {
            private final JedAIApiDependencies dependencies;

            public CreatePackageContextProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PackageContextFactory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.packageContextFactory());
            }
        }

        /**
         * Reads permissionRevoker() and hands it to JedAIApiCore.
         */
        public static final class RevokeSelfPermissionOnKillProvider implements Provider<PermissionRevoker> {
            private final JedAIApiDependencies dependencies;

            public RevokeSelfPermissionOnKillProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PermissionRevoker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.permissionRevoker());
            }
        }

        public static final class JedAIFeedbackCreatorProvider implements Provider<com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator> {
            private final JedAIApiDependencies dependencies;

            public JedAIFeedbackCreatorProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.feedbackCreator());
            }
        }

        /**
         * Read only by WeekCalendarManager; providesPreferencesFactory() calls the same dependency
         * directly.
         */
        public static final class SharedPreferencesFactoryProvider implements Provider<com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory> {
            private final JedAIApiDependencies dependencies;

            public SharedPreferencesFactoryProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.preferencesFactory());
            }
        }

        /**
         * Read only by DeviceContextCreator.
         */
        public static final class JedAIUrlFactoryProvider implements Provider<com.fenronor.jedai.core.common.JedAIUrlFactory> {
            private final JedAIApiDependencies dependencies;

            public JedAIUrlFactoryProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.common.JedAIUrlFactory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.urlFactory());
            }
        }

        public static final class DebugEventCollectorProvider implements Provider<com.fenronor.jedai.core.debug_report.DebugEventCollector> {
            private final JedAIApiDependencies dependencies;

            public DebugEventCollectorProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.fenronor.jedai.core.debug_report.DebugEventCollector get() {
                return Preconditions.checkNotNullFromComponent(dependencies.debugEventCollector());
            }
        }

        public static final class OnEventReceivedProvider implements Provider<EventReceiver> {
            private final JedAIApiDependencies dependencies;

            public OnEventReceivedProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventReceiver get() {
                return Preconditions.checkNotNullFromComponent(dependencies.eventReceiver());
            }
        }

        /**
         * Reads googleApiAvailability() and passes it to JedAIApiCore as its final argument.
         */
        public static final class GoogleApiAvailabilityLightProvider implements Provider<GoogleApiAvailabilityLight> {
            private final JedAIApiDependencies dependencies;

            public GoogleApiAvailabilityLightProvider(JedAIApiDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GoogleApiAvailabilityLight get() {
                return Preconditions.checkNotNullFromComponent(dependencies.googleApiAvailability());
            }
        }
    }

    /**
     * Turns an optional Location into a Point and passes the remaining arguments through
     * unchanged. The values 0L, 16L and the trailing 0 are the same on every call.
     */
    public static ActivityInVehicleEvent buildVehicleEvent(Location loc, long createTime, int lonFixed, int latFixed, int radius) {
        Point eventLocation = null;
        // A null Location is allowed and yields a null event location rather than an exception.
        if (loc != null) {
            // Point takes latitude before longitude, so a Location at latitude 52.5 and longitude
            // 13.4 gives Point(52.5, 13.4).
            eventLocation = new Point(loc.getLatitude(), loc.getLongitude());
        }
        // lonFixed comes before latFixed here, unlike the latitude-first Point. For example,
        // lonFixed 134000, latFixed 525000 and radius 50 reach the constructor in exactly that
        // order, after createTime and the location.
        return new ActivityInVehicleEvent(0L, createTime, eventLocation, 16L, lonFixed, latFixed, radius, 0);
    }
}
