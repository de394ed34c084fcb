package com.fenronor.jedai.core.api;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.JsonWriter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenronor.jedai.common.ActivityModel;
import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.ApplicationEventListener;
import com.fenronor.jedai.common.DevTools;
import com.fenronor.jedai.common.EventConfig;
import com.fenronor.jedai.common.JedAICapability;
import com.fenronor.jedai.common.JedAIEvent;
import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.common.JedAILogsListener;
import com.fenronor.jedai.common.JedAiCollection;
import com.fenronor.jedai.common.JedAiSerializable;
import com.fenronor.jedai.common.LinkGeneratorCallback;
import com.fenronor.jedai.common.LocationModel;
import com.fenronor.jedai.common.VisitModel;
import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.activity.FlightType;
import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.common.config.ExternalPolicy;
import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.common.config.JedAISDKLocalConfig;
import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler;
import com.fenronor.jedai.common.config.VariantValue;
import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig;
import com.fenronor.jedai.common.playback.PlaybackConfig;
import com.fenronor.jedai.common.playback.PlaybackStateListener;
import com.fenronor.jedai.common.pns.PnsEvent;
import com.fenronor.jedai.common.pns.PnsEventListener;
import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.poi.config.PoiProviderConfig;
import com.fenronor.jedai.common.schedule.JedAISchedule;
import com.fenronor.jedai.common.session.AppSessionEventListener;
import com.fenronor.jedai.common.stats.DataType;
import com.fenronor.jedai.common.stats.MetricsType;
import com.fenronor.jedai.common.stats.MicrosegmentGroup;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.common.timeline.JedAITimeline;
import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.common.trip.ClusteredTrip;
import com.fenronor.jedai.common.trip.TripModel;
import com.fenronor.jedai.common.visit.Visit;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.common.SystemTimeImpl;
import com.fenronor.jedai.core.config.ConfigListener;
import com.fenronor.jedai.core.debug_report.DebugEventCollectorImpl;
import com.fenronor.jedai.core.geohash.GeoHash;
import com.fenronor.jedai.core.internal.SerializableHolder;
import com.fenronor.jedai.core.logger.JedAILogger;
import com.fenronor.jedai.core.metrics.stats.StatsModel;
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;
import com.fenronor.jedai.core.reporter.IReportFactory;
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory;
import com.fenronor.jedai.core.reporter.ReportIDCreator;
import com.fenronor.jedai.core.repository.location.LocationHistory;
import com.fenronor.jedai.core.repository.location.LocationHistoryImpl;
import com.fenronor.jedai.core.sdk_state.SdkState;
import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener;
import com.fenronor.jedai.core.storage.database.DatabaseHelper;
import com.fenronor.jedai.core.storage.preferences.SharedPreferencesFactoryImpl;
import com.fenronor.jedai.core.watchdog.AlarmReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * The running JedAI core. Every change of its state is made on its own handler thread
 * ({@link #getJedAIHandler()}); a call from another thread that needs an answer waits for that
 * thread, so the core can be called from any thread.
 *
 * <p>It keeps the SDK's state (RUNNING while started and enabled by its remote config, SUSPENDED
 * while started and held back by it, DISABLED while stopped), the listeners of the SDK's events,
 * timers, config and push messages, the stats the host and the campaign engine set, the page and
 * onboarding state, and the last locations handed to it.</p>
 */
@Keep
public class JedAIApiWrapperThreadSafe extends JedAI implements JedAIApiInternal {

    /** Work run on the core's thread whose result the caller waits for. */
    public interface Task {
        Object onFutureTaskResult();
    }

    /** A supplier of a result computed on the core's thread. */
    public interface ResultSupplier {
        Object onFutureTaskResult();
    }

    /**
     * Called once, on the core's thread, when a newly made core has finished initializing.
     */
    @Nullable
    public static Function0<Unit> sdkInitializationListener;

    private static final String PREFS_NAME = "jedai_core";
    private static final String KEY_ENABLED_BY_APP = "enabled_by_app";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_EXTERNAL_USER_ID = "external_user_id";
    private static final String KEY_ONBOARDING = "onboarding_state";
    private static final String KEY_REMOTE_CONFIG = "remote_config";
    private static final String KEY_STATS = "stats";
    private static final String KEY_COLLECTIONS = "data_collections";
    private static final String KEY_CUSTOM_METRICS = "custom_metrics";
    private static final long INTERNAL_LOGS_SECRET = 7469474534568041410L;
    private static final int LOCATION_HISTORY_SIZE = 500;

    private static volatile JedAIApiWrapperThreadSafe instance;
    private static Context appContext;
    private static JedAIUrlFactory urlFactory = new JedAIUrlFactory(null, null, null);
    private static ExternalPolicy externalPolicy = new ExternalPolicy();
    private static PlaybackConfig playbackConfig;
    private static boolean foregroundNotification;

    private final JedAILogger logger = JedAILogger.getLogger(JedAIApiWrapperThreadSafe.class);
    private final Context context;
    private final HandlerThread handlerThread;
    private final Handler jedAIHandler;
    private final SharedPreferences preferences;
    private final SystemTime systemTime = new SystemTimeImpl();
    private final DeviceProperties deviceProperties;
    private final ReportIDCreator reportIDCreator;
    private final DebugEventCollectorImpl debugEventCollector;
    private final JedAIApiComponent apiComponent;

    private final Set<SdkStateChangedListener> sdkStateListeners = new CopyOnWriteArraySet<>();
    private final Set<ApplicationEventListener> applicationEventListeners = new CopyOnWriteArraySet<>();
    private final Map<JedAIEventListener, EventConfig> jedAIEventListeners = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Set<AppSessionEventListener> sessionListeners = new CopyOnWriteArraySet<>();
    private final Set<ConfigListener> configListeners = new CopyOnWriteArraySet<>();
    private final Set<PnsEventListener> pnsListeners = new CopyOnWriteArraySet<>();
    private final Map<TimerListener, Runnable> timers = new HashMap<>();
    private final Map<String, IScheduledReportsInventory> reportsInventories = new LinkedHashMap<>();
    private final Set<String> scheduledReports = new HashSet<>();
    private final Map<String, Stats> stats = new LinkedHashMap<>();
    private final Map<String, MetricsType> extendedMetrics = new LinkedHashMap<>();
    private final LocationHistoryImpl locationHistory;
    private final List<BasePlaceDetectorConfig> placeDetectorConfigs = new ArrayList<>();
    private final List<PoiProviderConfig> poiProviderConfigs = new ArrayList<>();
    private final Set<String> operationalCountries = new HashSet<>();
    private final Set<String> excludedCountries = new HashSet<>();
    private final JedAISDKLocalConfig localConfig = new JedAISDKLocalConfig();

    private volatile SdkState sdkState = SdkState.DISABLED;
    private volatile boolean started;
    private volatile JedAISDKConfig remoteConfig;
    private volatile ControlAccess controlAccess;
    private volatile MicrosegmentsSnapshotReportHandler snapshotReportHandler;
    private volatile String currentPage;
    private volatile long pageEnteredAt;
    private long inVehicleLocationRate = 30L;
    private boolean inVehicleMock;
    private boolean useAudienceAnalytics;
    private boolean crashReports = true;
    private boolean foregroundServiceAlwaysOn;
    private long broadcastingInterval = 240L;
    private int broadcastingPriority = 105;
    private boolean broadcastingEnabled = true;
    private String transportationTypeUrl;
    private final List<String> customMetrics = new ArrayList<>();

    private JedAIApiWrapperThreadSafe(@NonNull Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.deviceProperties = new DeviceProperties(context);
        this.reportIDCreator = new ReportIDCreator(new SharedPreferencesFactoryImpl(context));
        this.debugEventCollector = new DebugEventCollectorImpl(systemTime, deviceProperties.getVersion());
        this.handlerThread = new HandlerThread("JedAIHandler");
        this.handlerThread.start();
        this.jedAIHandler = new Handler(handlerThread.getLooper());
        this.apiComponent = new JedAIApiComponentImpl(this);
        this.locationHistory = new LocationHistoryImpl(systemTime, LOCATION_HISTORY_SIZE);
        this.remoteConfig = readRemoteConfig();
        this.controlAccess = externalPolicy.getControlAccess();
        jedAIHandler.post(this::initialize);
    }

    // ------------------------------------------------------------------------------------------
    // Creation

    static synchronized void setupCore(@NonNull Context context, @NonNull JedAIUrlFactory factory,
                                   @NonNull ExternalPolicy policy) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        urlFactory = factory;
        externalPolicy = policy;
        JedAIApiWrapperThreadSafe current = instance;
        if (current != null) {
            current.post(() -> current.updateSignalControlAccess(policy.getControlAccess()));
        }
    }

    @Nullable
    static JedAIApiWrapperThreadSafe peekInstance() {
        return instance;
    }

    /**
     * The core, made on first use. {@link JedAI#setup} must have given it its context first.
     */
    @Keep
    @NonNull
    public static JedAIApiWrapperThreadSafe getInstance() {
        JedAIApiWrapperThreadSafe current = instance;
        if (current == null) {
            synchronized (JedAIApiWrapperThreadSafe.class) {
                current = instance;
                if (current == null) {
                    if (appContext == null) {
                        throw new IllegalStateException("JedAI.setup was not called");
                    }
                    current = new JedAIApiWrapperThreadSafe(appContext);
                    instance = current;
                }
            }
        }
        return current;
    }

    /** Whether the SDK shows a foreground notification while it tracks. */
    public static boolean hasForegroundNotification() {
        return foregroundNotification;
    }

    public static void setPlaybackConfig(PlaybackConfig config) {
        playbackConfig = config;
    }

    private void initialize() {
        if (!preferences.contains(KEY_INSTALL_DATE)) {
            preferences.edit().putLong(KEY_INSTALL_DATE, systemTime.currentTimeMillis()).apply();
        }
        readStats();
        customMetrics.addAll(readStringList(KEY_CUSTOM_METRICS));
        logger.info("JedAI core initialized, version " + getVersion());
        Function0<Unit> listener = sdkInitializationListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Threading

    public Handler getJedAIHandler() {
        return jedAIHandler;
    }

    public JedAIApiComponent getApiComponent() {
        return apiComponent;
    }

    public JedAIApiComponent getComponent() {
        return apiComponent;
    }

    private void post(Runnable runnable) {
        if (Looper.myLooper() == jedAIHandler.getLooper()) {
            runnable.run();
        } else {
            jedAIHandler.post(runnable);
        }
    }

    /**
     * Runs the task on the core's thread and waits for its result; a call made on that thread runs
     * at once.
     */
    @SuppressWarnings("unchecked")
    private <T> T call(Task task) {
        if (Looper.myLooper() == jedAIHandler.getLooper()) {
            return (T) task.onFutureTaskResult();
        }
        FutureTask<Object> future = new FutureTask<>(task::onFutureTaskResult);
        jedAIHandler.post(future);
        try {
            return (T) future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Lifecycle and state

    @Override
    public void start() {
        post(() -> {
            preferences.edit().putBoolean(KEY_ENABLED_BY_APP, true).apply();
            started = true;
            for (Map.Entry<TimerListener, Runnable> timer : timers.entrySet()) {
                jedAIHandler.removeCallbacks(timer.getValue());
                jedAIHandler.post(timer.getValue());
            }
            scheduleWatchdog(true);
            updateState();
        });
    }

    @Override
    public void stop() {
        stop(false);
    }

    /**
     * With purge set, the stats and data the core kept are deleted as well.
     */
    @Override
    public void stop(boolean purge) {
        post(() -> {
            started = false;
            preferences.edit().putBoolean(KEY_ENABLED_BY_APP, false).apply();
            for (Runnable timer : timers.values()) {
                jedAIHandler.removeCallbacks(timer);
            }
            scheduleWatchdog(false);
            if (purge) {
                stats.clear();
                locationHistory.clear();
                preferences.edit().remove(KEY_STATS).remove(KEY_COLLECTIONS).apply();
            }
            updateState();
        });
    }

    /**
     * The watchdog alarm wakes the SDK about every quarter of an hour while it is started, so
     * AlarmReceiver can pulse its timers and restart it if it stopped.
     */
    private void scheduleWatchdog(boolean on) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (on) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    systemTime.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                    AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm);
        } else {
            alarmManager.cancel(alarm);
        }
    }

    /**
     * RUNNING when started and this device falls within the config's EnabledPercentage, SUSPENDED
     * when started and outside it, DISABLED when stopped. Listeners hear of each change, and config
     * listeners get the config with whether the SDK now runs.
     */
    private void updateState() {
        SdkState newState;
        if (!started) {
            newState = SdkState.DISABLED;
        } else if (isWithinEnabledPercentage()) {
            newState = SdkState.RUNNING;
        } else {
            newState = SdkState.SUSPENDED;
        }
        if (newState == sdkState) {
            return;
        }
        sdkState = newState;
        logger.info("SDK state changed to " + newState);
        for (SdkStateChangedListener listener : sdkStateListeners) {
            listener.onSdkStateChanged(newState);
        }
        notifyConfigListeners();
    }

    private boolean isWithinEnabledPercentage() {
        int percentage = remoteConfig.getFenronorDefaultConfig().getOperational().getEnabledPercentage();
        int bucket = Math.abs(deviceProperties.getId().hashCode() % 100);
        return bucket < percentage;
    }

    private void notifyConfigListeners() {
        boolean enabled = sdkState == SdkState.RUNNING;
        for (ConfigListener listener : configListeners) {
            listener.onConfigUpdated(remoteConfig, enabled);
        }
    }

    @Override
    public boolean addSdkStateChangeListener(SdkStateChangedListener listener) {
        boolean added = sdkStateListeners.add(listener);
        if (added) {
            post(() -> listener.onSdkStateChanged(sdkState));
        }
        return added;
    }

    @Override
    public boolean removeSdkStateChangeListener(SdkStateChangedListener listener) {
        return sdkStateListeners.remove(listener);
    }

    @Override
    public boolean isEnabledByApp() {
        return preferences.getBoolean(KEY_ENABLED_BY_APP, false);
    }

    @Override
    public String getVersion() {
        return deviceProperties.getVersion();
    }

    @Override
    public long getInstallDate() {
        return preferences.getLong(KEY_INSTALL_DATE, systemTime.currentTimeMillis());
    }

    @Override
    public void setExternalUserId(String externalUserId) {
        preferences.edit().putString(KEY_EXTERNAL_USER_ID, externalUserId).apply();
    }

    @Override
    public void setForegroundServiceAlwaysOn(boolean alwaysOn) {
        foregroundServiceAlwaysOn = alwaysOn;
    }

    // ------------------------------------------------------------------------------------------
    // Events

    @Override
    public void registerEvents(JedAIEventListener listener, EventConfig eventConfig) {
        jedAIEventListeners.put(listener, eventConfig);
    }

    @Override
    public void registerEvents(AppSessionEventListener listener) {
        sessionListeners.add(listener);
    }

    @Override
    public void registerEvents(ApplicationEventListener listener) {
        applicationEventListeners.add(listener);
    }

    @Override
    public void unregisterEvents(ApplicationEventListener listener) {
        applicationEventListeners.remove(listener);
    }

    @Override
    public void unregisterEvents(JedAIEventListener listener) {
        jedAIEventListeners.remove(listener);
    }

    @Override
    public void unregisterEvents(AppSessionEventListener listener) {
        sessionListeners.remove(listener);
    }

    /**
     * Hands the event to every application event listener on the core's thread. Events posted
     * while the SDK does not run are dropped.
     */
    @Override
    public void postApplicationEvent(ApplicationEvent appEvent) {
        post(() -> {
            if (sdkState != SdkState.RUNNING) {
                logger.info("postApplicationEvent: SDK not running, event dropped: " + appEvent.getIdentifier());
                return;
            }
            for (ApplicationEventListener listener : applicationEventListeners) {
                listener.onEvent(appEvent);
            }
        });
    }

    /**
     * Passes an SDK event to the listeners whose config asks for its type.
     */
    public void dispatchEvent(JedAIEvent event) {
        post(() -> {
            List<Map.Entry<JedAIEventListener, EventConfig>> entries;
            synchronized (jedAIEventListeners) {
                entries = new ArrayList<>(jedAIEventListeners.entrySet());
            }
            for (Map.Entry<JedAIEventListener, EventConfig> entry : entries) {
                EventConfig config = entry.getValue();
                if (config == null || (config.getEventTypes() & event.getType()) != 0) {
                    entry.getKey().onEvent(event);
                }
            }
        });
    }

    @Override
    public void registerTimerListener(TimerListener timerListener, long delay) {
        post(() -> {
            Runnable previous = timers.remove(timerListener);
            if (previous != null) {
                jedAIHandler.removeCallbacks(previous);
            }
            Runnable pulse = new Runnable() {
                @Override
                public void run() {
                    if (!started) {
                        return;
                    }
                    logger.fine("About to call listener: " + timerListener.getTimerCallbackName());
                    timerListener.pulse();
                    jedAIHandler.postDelayed(this, delay);
                }
            };
            timers.put(timerListener, pulse);
            if (started) {
                jedAIHandler.postDelayed(pulse, delay);
            }
        });
    }

    @Override
    public void unregisterTimerListener(TimerListener timerListener) {
        post(() -> {
            Runnable pulse = timers.remove(timerListener);
            if (pulse != null) {
                jedAIHandler.removeCallbacks(pulse);
            }
        });
    }

    /**
     * A wakeup of the SDK (location broadcast or watchdog alarm) pulses the timers at once.
     */
    public void onWakeup() {
        post(() -> {
            if (!started) {
                return;
            }
            for (TimerListener listener : new ArrayList<>(timers.keySet())) {
                listener.pulse();
            }
        });
    }

    public void onWatchdogAlarm() {
        onWakeup();
    }

    /**
     * Restarts the SDK when the app has it enabled but it no longer runs.
     */
    public void checkWatchdog() {
        post(() -> {
            if (isEnabledByApp() && !started) {
                start();
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Config and control access

    @Override
    public void addConfigListener(ConfigListener listener) {
        if (configListeners.add(listener) && started) {
            post(() -> listener.onConfigUpdated(remoteConfig, sdkState == SdkState.RUNNING));
        }
    }

    @Override
    public void removeConfigListener(ConfigListener configListener) {
        configListeners.remove(configListener);
    }

    @NonNull
    @Override
    public JedAISDKLocalConfig getLocalConfig() {
        return localConfig;
    }

    @Override
    public JedAISDKConfig getRemoteConfig() {
        return remoteConfig;
    }

    private JedAISDKConfig readRemoteConfig() {
        String stored = preferences.getString(KEY_REMOTE_CONFIG, null);
        if (stored != null) {
            try {
                return configJson().decodeFromString(JedAISDKConfig.Companion.serializer(), stored);
            } catch (RuntimeException e) {
                logger.error(e, "Stored remote config unreadable, using defaults");
            }
        }
        return new JedAISDKConfig();
    }

    private static Json configJson() {
        return kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Takes a config as the remote config: stores it, re-evaluates the state and tells the config
     * listeners.
     */
    public void applyRemoteConfig(@NonNull JedAISDKConfig config) {
        post(() -> {
            remoteConfig = config;
            preferences.edit()
                    .putString(KEY_REMOTE_CONFIG, configJson().encodeToString(JedAISDKConfig.Companion.serializer(), config))
                    .apply();
            updateState();
            notifyConfigListeners();
        });
    }

    /**
     * The remote config server is named by the URL factory; its address is not readable in this
     * build, so the stored or default config stays in force and the listeners are told of it again.
     */
    @Override
    public void forceConfigUpdate() {
        post(() -> {
            logger.info("forceConfigUpdate");
            updateState();
            notifyConfigListeners();
        });
    }

    /** A view of the config in force, for the location broadcast receiver. */
    @Nullable
    public ConfigSnapshot getConfigSnapshot() {
        return new ConfigSnapshot(this);
    }

    /** The config in force at the time it was taken; refresh re-reads it. */
    public static final class ConfigSnapshot {
        private final JedAIApiWrapperThreadSafe api;

        ConfigSnapshot(JedAIApiWrapperThreadSafe api) {
            this.api = api;
        }

        public ConfigSnapshot holder() {
            return this;
        }

        public void refresh() {
            api.forceConfigUpdate();
        }
    }

    @Override
    public ControlAccess getControlAccess() {
        return controlAccess;
    }

    @Override
    public void updateSignalControlAccess(@NonNull ControlAccess access) {
        post(() -> {
            controlAccess = access;
            JedAISDKConfig.FenronorDefaultConfig.Operational operational =
                    remoteConfig.getFenronorDefaultConfig().getOperational();
            operational.setControlAccess(operational.getControlAccess().mergeWith(access));
            notifyConfigListeners();
        });
    }

    @Override
    public Set<JedAICapability> getJedAICapabilities() {
        Set<JedAICapability> capabilities = EnumSet.noneOf(JedAICapability.class);
        boolean motion = controlAccess.getSignalsAccessMotion() && deviceProperties.isSupported();
        boolean foreground = controlAccess.getSignalsAccessLocation() && deviceProperties.hasForegroundPermission();
        boolean background = foreground && deviceProperties.hasBackgroundAccess();
        if (motion) {
            capabilities.add(JedAICapability.STEPS);
            capabilities.add(JedAICapability.FULL_MOTION);
        }
        if (background) {
            capabilities.add(JedAICapability.FULL_LOCATIONS);
        } else if (foreground) {
            capabilities.add(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS);
        }
        if (motion && background) {
            capabilities.add(JedAICapability.FULL_LOCATIONS_AND_MOTION);
        }
        return capabilities;
    }

    @Override
    public void configureAudienceAnalytics(boolean use) {
        useAudienceAnalytics = use;
        localConfig.setSendAudienceAnalytics(use);
    }

    @Override
    public void configureCrashReports(boolean enabled) {
        crashReports = enabled;
    }

    @Override
    public void configureUsageReportUrl(String usageUrl) {
        localConfig.setReportUsageUrl(usageUrl);
    }

    /**
     * Internal settings take effect only with the right secret: log level and console logging,
     * and the transport model URL.
     */
    @Override
    public void setInternal(Map<String, Object> value) {
        Object secret = value.get("Secret");
        if (!(secret instanceof Long) || (Long) secret != INTERNAL_LOGS_SECRET) {
            logger.warning("setInternal: wrong secret, ignored");
            return;
        }
        Object level = value.get("Level");
        if (level instanceof Level) {
            JedAILogger.getLogger("com.fenronor.jedai").setLevel((Level) level);
        }
        Object url = value.get("TransportationTypeUrl");
        if (url instanceof String) {
            transportationTypeUrl = (String) url;
        }
    }

    @Override
    public void enableIntegrationLogs(JedAILogsListener logsListener) {
        JedAILogger.getIntegrationLogger().addListener(logsListener);
    }

    @Override
    public void disableIntegrationLogs(JedAILogsListener logsListener) {
        JedAILogger.getIntegrationLogger().removeListener(logsListener);
    }

    @Override
    public void excludeOperationalCountries(@NonNull List<String> countries) {
        excludedCountries.addAll(countries);
        operationalCountries.removeAll(countries);
    }

    @Override
    public void includeOperationalCountries(@NonNull List<String> countries) {
        operationalCountries.addAll(countries);
        excludedCountries.removeAll(countries);
    }

    @Override
    public void setBroadcastingConfig(long locationInterval, int confidenceThreshold, boolean updateNetwork) {
        broadcastingInterval = locationInterval;
        broadcastingPriority = confidenceThreshold;
        broadcastingEnabled = updateNetwork;
    }

    @Override
    public void setInVehicleLocationRate(long frequency, boolean isMock) {
        inVehicleLocationRate = frequency;
        inVehicleMock = isMock;
    }

    @Override
    public long getInVehicleLocationRate() {
        return inVehicleLocationRate;
    }

    @Override
    public long getCampaignsSyncInterval() {
        return remoteConfig.getFenronorDefaultConfig().getOperational().getCampaigns().getInterval();
    }

    @Override
    public String getDeepMsConfig() {
        return remoteConfig.getFenronorDefaultConfig().getMsConfiguration().getDeepMs().toString();
    }

    @Override
    public Boolean isUseMSTag() {
        return remoteConfig.getFenronorDefaultConfig().getReport().getJemaTriggerReport().getUseMsTag();
    }

    @Override
    public Integer getReportPercentage(String id) {
        JedAISDKConfig.FenronorDefaultConfig.Report report = remoteConfig.getFenronorDefaultConfig().getReport();
        if ("JemaTriggerReportFactory".equals(id)) {
            return report.getJemaTriggerReport().getHistorical().getPercentage();
        }
        return report.getMicrosegments().getPercentage();
    }

    @Override
    public String getDailyReportUrl() {
        return remoteConfig.getFenronorDefaultConfig().getReport().getMicrosegments().getUrl();
    }

    // ------------------------------------------------------------------------------------------
    // Push messages

    @Override
    public void registerPnsListener(@NonNull PnsEventListener pnsEventsListener) {
        pnsListeners.add(pnsEventsListener);
    }

    @Override
    public void unregisterPnsListener(@NonNull PnsEventListener pnsEventsListener) {
        pnsListeners.remove(pnsEventsListener);
    }

    /**
     * A push names its commands by key: configuration_sync, campaign_sync, silent-push, and
     * campaign with the campaign id as its value.
     */
    @Override
    public void onPushNotificationReceived(Map<String, String> pushPayloadDataMap) {
        post(() -> {
            List<PnsEvent> events = new ArrayList<>();
            for (Map.Entry<String, String> entry : pushPayloadDataMap.entrySet()) {
                String name = entry.getKey();
                if (PnsEvent.ConfigurationSync.INSTANCE.getName().equals(name)) {
                    events.add(PnsEvent.ConfigurationSync.INSTANCE);
                    forceConfigUpdate();
                } else if (PnsEvent.CampaignSync.INSTANCE.getName().equals(name)) {
                    events.add(PnsEvent.CampaignSync.INSTANCE);
                } else if (PnsEvent.SilentPush.INSTANCE.getName().equals(name)) {
                    events.add(PnsEvent.SilentPush.INSTANCE);
                } else if ("campaign".equals(name) && entry.getValue() != null) {
                    events.add(new PnsEvent.SimulateCampaign(entry.getValue()));
                }
            }
            for (PnsEvent event : events) {
                for (PnsEventListener listener : pnsListeners) {
                    listener.onPnsEvent(event);
                }
            }
        });
    }

    /**
     * The push server is named by the URL factory; its address is not readable in this build, so
     * there is nothing to register with, and the link and push requests below fail.
     */
    @Override
    public void subscribeToPushNotifications() {
        logger.info("subscribeToPushNotifications");
    }

    @Override
    public void unsubscribeFromPushNotifications() {
        logger.info("unsubscribeFromPushNotifications");
    }

    @Override
    public void sendPnsRequest(String payload, LinkGeneratorCallback callback) {
        callback.onFailure(new IOException("No reachable PNS server for the request"));
    }

    @Override
    public void generateUrl(List<String> tags, int expiration, String id, LinkGeneratorCallback callback) {
        callback.onFailure(new IOException("No reachable PNS server to make the link"));
    }

    // ------------------------------------------------------------------------------------------
    // Stats

    private static String statsKey(String name, String index1, String index2, TimeRange range) {
        return name + '|' + (index1 == null ? "" : index1) + '|' + (index2 == null ? "" : index2) + '|' + range.getValue();
    }

    private void putStats(String name, DataType type, String index1, String index2, TimeRange range,
                          String stringValue, Double decimalValue, Integer integerValue) {
        long now = systemTime.currentTimeMillis();
        StatsModel model = new StatsModel(name, range, 0L, now, now, now + systemTime.getCurrentTimezoneOffset(),
                index1, index2, type, stringValue, decimalValue, integerValue, 0);
        post(() -> {
            stats.put(statsKey(name, index1, index2, range), model);
            writeStats();
        });
    }

    public void storeStats(Stats newStats) {
        post(() -> {
            stats.put(statsKey(newStats.getName(), newStats.getIndex1(), newStats.getIndex2(), newStats.getTimeRange()), newStats);
            writeStats();
        });
    }

    @Override
    public void setUserDefinedIntegerStats(@NonNull String dName, @NonNull Integer dValue) {
        setUserDefinedIntegerStats(dName, dValue, null, null);
    }

    @Override
    public void setUserDefinedStringStats(@NonNull String dName, @NonNull String dValue) {
        setUserDefinedStringStats(dName, dValue, null, null);
    }

    @Override
    public void setUserDefinedDecimalStats(@NonNull String dName, @NonNull Double dValue) {
        setUserDefinedDecimalStats(dName, dValue, null, null);
    }

    @Override
    public void setUserDefinedIntegerStats(@NonNull String dName, @NonNull Integer dValue, String dIndex, String dSubindex) {
        setUserDefinedIntegerStats(dName, dValue, dIndex, dSubindex, TimeRange.OVERALL);
    }

    @Override
    public void setUserDefinedStringStats(@NonNull String dName, @NonNull String dValue, String dIndex, String dSubindex) {
        setUserDefinedStringStats(dName, dValue, dIndex, dSubindex, TimeRange.OVERALL);
    }

    @Override
    public void setUserDefinedDecimalStats(@NonNull String dName, @NonNull Double dValue, String dIndex, String dSubindex) {
        setUserDefinedDecimalStats(dName, dValue, dIndex, dSubindex, TimeRange.OVERALL);
    }

    @Override
    public void setUserDefinedDecimalStats(@NonNull String name, @NonNull Double value, String filterFormula, String filterClass, TimeRange timeRange) {
        putStats(name, DataType.DECIMAL, filterFormula, filterClass, rangeOrOverall(timeRange), null, value, null);
    }

    @Override
    public void setUserDefinedStringStats(@NonNull String name, @NonNull String value, String filterFormula, String filterClass, TimeRange timeRange) {
        putStats(name, DataType.STRING, filterFormula, filterClass, rangeOrOverall(timeRange), value, null, null);
    }

    @Override
    public void setUserDefinedIntegerStats(@NonNull String name, @NonNull Integer value, String filterFormula, String filterClass, TimeRange timeRange) {
        putStats(name, DataType.INTEGER, filterFormula, filterClass, rangeOrOverall(timeRange), null, null, value);
    }

    @Override
    public void setStats(@NonNull Stats.Type type, Double value, String filter, String filterClass) {
        putStats(type.getValue(), DataType.DECIMAL, filter, filterClass, type.getDefaultTimeRange(), null, value, null);
    }

    @Override
    public void setStats(@NonNull Stats.Type type, @NonNull Integer value, String filter, String filterClass) {
        putStats(type.getValue(), DataType.INTEGER, filter, filterClass, type.getDefaultTimeRange(), null, null, value);
    }

    @Override
    public void setStats(@NonNull Stats.Type type, String value, String filter, String filterClass) {
        putStats(type.getValue(), DataType.STRING, filter, filterClass, type.getDefaultTimeRange(), value, null, null);
    }

    private static TimeRange rangeOrOverall(TimeRange range) {
        return range == null ? TimeRange.OVERALL : range;
    }

    private static TimeRange rangeFor(String name, TimeRange range) {
        if (range != null) {
            return range;
        }
        Stats.Type type = Stats.Type.getByName(name);
        return type == null ? TimeRange.OVERALL : type.getDefaultTimeRange();
    }

    @Override
    public Stats getStats(@NonNull Stats.Type type, String index1, String index2, TimeRange timeRange) {
        return getStats(type.getValue(), index1, index2, timeRange);
    }

    @Override
    public Stats getStats(@NonNull String statsTypeId, String index1, String index2, TimeRange timeRange) {
        String key = statsKey(statsTypeId, index1, index2, rangeFor(statsTypeId, timeRange));
        return call(() -> stats.get(key));
    }

    @Override
    public Stats getStats(@NonNull String statsTypeId, String index1, String index2, TimeRange timeRange, long offset, Long limit) {
        return getStats(statsTypeId, index1, index2, timeRange);
    }

    @Override
    public Stats getStats(@NonNull String statsTypeId) {
        return getStats(statsTypeId, null, null, null);
    }

    @Override
    public Stats getStats(@NonNull Stats.Type type, String filterFormula, String filterClass, TimeRange range, long index) {
        return getStats(type.getValue(), filterFormula, filterClass, range);
    }

    @Override
    public Stats getStats(@NonNull String type, String filterFormula, String filterClass, TimeRange range, long index) {
        return getStats(type, filterFormula, filterClass, range);
    }

    @Override
    public void deleteStat(@NonNull String statsTypeId) {
        post(() -> {
            stats.values().removeIf(stat -> stat.getName().equals(statsTypeId));
            writeStats();
        });
    }

    @Override
    public void deleteStat(@NonNull String statsTypeId, String d1, String d2, TimeRange timeRange) {
        String key = statsKey(statsTypeId, d1, d2, rangeFor(statsTypeId, timeRange));
        post(() -> {
            stats.remove(key);
            writeStats();
        });
    }

    /**
     * The indexed entries of a stat in a time range, keyed "index1" or "index1.index2".
     */
    private Map<String, Stats> indexedStats(String name, TimeRange range, long offset, Long limit) {
        TimeRange timeRange = rangeFor(name, range);
        return call(() -> {
            Map<String, Stats> result = new LinkedHashMap<>();
            long skipped = 0;
            for (Stats stat : stats.values()) {
                if (!stat.getName().equals(name) || stat.getTimeRange() != timeRange || !stat.isIndexed()) {
                    continue;
                }
                if (skipped++ < offset) {
                    continue;
                }
                if (limit != null && result.size() >= limit) {
                    break;
                }
                String key = stat.getIndex2() == null ? stat.getIndex1() : stat.getIndex1() + "." + stat.getIndex2();
                result.put(key, stat);
            }
            return result;
        });
    }

    @Override
    public Map<String, Stats> getAllStatsWithIndexes(@NonNull String statsTypeId) {
        return indexedStats(statsTypeId, null, 0, null);
    }

    @Override
    public Map<String, Stats> getAllStatsWithIndexes(@NonNull String statsTypeId, TimeRange timeRangeFilter) {
        return indexedStats(statsTypeId, timeRangeFilter, 0, null);
    }

    @Override
    public Map<String, Stats> getAllStatsWithIndexes(@NonNull String statsTypeId, TimeRange timeRangeFilter, long offsetByLevel1, Long limitLevel1) {
        return indexedStats(statsTypeId, timeRangeFilter, offsetByLevel1, limitLevel1);
    }

    @Override
    public Map<String, Stats> getAllStatsWithIndexes(@NonNull Stats.Type type, TimeRange timeRangeFilter) {
        return indexedStats(type.getValue(), timeRangeFilter, 0, null);
    }

    @Override
    public Map<String, Stats> getAllStatsWithIndexes(@NonNull Stats.Type type, TimeRange range, long limit) {
        return indexedStats(type.getValue(), range, 0, limit);
    }

    @Override
    public Map<String, Stats> getAllStatsWithIndexes(@NonNull String type, TimeRange range, long limit) {
        return indexedStats(type, range, 0, limit);
    }

    /** Names of all stats the core holds. */
    @Override
    public List<String> getAllStats() {
        return call(() -> {
            Set<String> names = new LinkedHashSet<>();
            for (Stats stat : stats.values()) {
                names.add(stat.getName());
            }
            return new ArrayList<>(names);
        });
    }

    @Override
    public Set<String> getAllJedAITypes() {
        Set<String> types = new LinkedHashSet<>();
        for (Stats.Type type : Stats.Type.values()) {
            types.add(type.getValue());
        }
        return types;
    }

    @Override
    public void configureActiveMicrosegmentGroups(Collection<MicrosegmentGroup> microSegmentGroups) {
        localConfig.setActiveMicrosegmentGroups(new HashSet<>(microSegmentGroups));
    }

    @Override
    public void configureActiveMicrosegmentsConsumer1(Collection<Stats.Type> activeMSList) {
        localConfig.setActiveMicrosegmentsConsumer1(new HashSet<>(activeMSList));
    }

    public void configureActiveMicrosegmentsConsumer(Collection<Stats.Type> activeMSList) {
        configureActiveMicrosegmentsConsumer1(activeMSList);
    }

    @Override
    public void configureActiveProfiles(Collection<String> microSegmentIDs) {
        localConfig.setActiveProfiles(new HashSet<>(microSegmentIDs));
    }

    /**
     * The values of the named stats (all stats when ids is null), keyed by stat name, with the
     * index appended as "name.index1.index2" for indexed ones.
     */
    @Override
    public Map<String, VariantValue> exportMicrosegmentsSnapshot(List<String> exportedIds) {
        return call(() -> {
            Map<String, VariantValue> snapshot = new LinkedHashMap<>();
            for (Stats stat : stats.values()) {
                if (exportedIds != null && !exportedIds.contains(stat.getName())) {
                    continue;
                }
                String key = stat.getName();
                if (stat.getIndex1() != null) {
                    key += "." + stat.getIndex1();
                }
                if (stat.getIndex2() != null) {
                    key += "." + stat.getIndex2();
                }
                snapshot.put(key, stat.toVariantValue());
            }
            return snapshot;
        });
    }

    @Override
    public void setMicrosegmentsSnapshotReportHandler(MicrosegmentsSnapshotReportHandler handler) {
        snapshotReportHandler = handler;
    }

    /**
     * Hands the snapshot of the stats that the config's MicrosegmentsSnapshot includes (all when
     * it names none) to the snapshot handler.
     */
    @Override
    public void requestMicrosegmentsSnapshotReport() {
        post(() -> {
            MicrosegmentsSnapshotReportHandler handler = snapshotReportHandler;
            if (handler == null) {
                return;
            }
            handler.onReport(exportMicrosegmentsSnapshot(snapshotIds()));
        });
    }

    /**
     * As the snapshot report, with each name and value encoded by MsEncoding.
     */
    @Override
    public void requestEncodedEnrichment() {
        post(() -> {
            MicrosegmentsSnapshotReportHandler handler = snapshotReportHandler;
            if (handler == null) {
                return;
            }
            Map<String, List<Double>> encoded = new LinkedHashMap<>();
            for (Map.Entry<String, VariantValue> entry : exportMicrosegmentsSnapshot(snapshotIds()).entrySet()) {
                VariantValue value = entry.getValue();
                boolean custom = customMetrics.contains(entry.getKey().split("\\.")[0]);
                com.fenronor.jedai.ms_encoding.MsEncoding.EncodingResult result;
                if (value.getNumericValue() != null) {
                    result = com.fenronor.jedai.ms_encoding.MsEncoding.encode(entry.getKey(), value.getNumericValue(), custom);
                } else if (value.getStringValue() != null) {
                    result = com.fenronor.jedai.ms_encoding.MsEncoding.encode(entry.getKey(), value.getStringValue().toLowerCase(), custom);
                } else {
                    continue;
                }
                encoded.put(result.getName(), result.getValues());
            }
            handler.onEncodedEnrichmentReport(encoded);
        });
    }

    @Nullable
    private List<String> snapshotIds() {
        List<String> include = remoteConfig.getFenronorDefaultConfig().getReport().getMicrosegmentsSnapshot().getInclude();
        return include.isEmpty() ? null : include;
    }

    @Override
    public void forceStatsUpdate() {
        post(this::writeStats);
    }

    @Override
    public void aggregate() {
        post(this::writeStats);
    }

    @Override
    public void resetAggregations() {
        post(() -> {
            stats.clear();
            writeStats();
        });
    }

    @Override
    public void setCustomMetrics(List<String> metrics) {
        post(() -> {
            customMetrics.clear();
            customMetrics.addAll(metrics);
            preferences.edit().putString(KEY_CUSTOM_METRICS, new JSONArray(metrics).toString()).apply();
        });
    }

    @Override
    public List<String> getCustomMetrics() {
        return call(() -> new ArrayList<>(customMetrics));
    }

    @Override
    public void registerExtendedMetric(@NonNull String metricName, @NonNull MetricsType metricType,
                                       StatsCalculator statsCalculator, Long secondsForWindow) {
        post(() -> extendedMetrics.put(metricName, metricType));
    }

    private void writeStats() {
        JSONArray array = new JSONArray();
        try {
            for (Stats stat : stats.values()) {
                JSONObject object = new JSONObject();
                object.put("name", stat.getName());
                object.put("timeRange", stat.getTimeRange().name());
                object.put("type", stat.getMetricType().name());
                object.put("timestamp", stat.getTimestamp());
                object.put("timestampLocal", stat.getTimestampLocal());
                object.putOpt("index1", stat.getIndex1());
                object.putOpt("index2", stat.getIndex2());
                object.putOpt("string", stat.getStringValue());
                object.putOpt("decimal", stat.getDecimalValue());
                object.putOpt("integer", stat.getIntegerValue());
                object.put("status", stat.getStatus());
                array.put(object);
            }
        } catch (JSONException e) {
            logger.error(e, "writeStats failed");
            return;
        }
        preferences.edit().putString(KEY_STATS, array.toString()).apply();
    }

    private void readStats() {
        String stored = preferences.getString(KEY_STATS, null);
        if (stored == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String name = object.getString("name");
                TimeRange range = TimeRange.valueOf(object.getString("timeRange"));
                String index1 = object.has("index1") ? object.getString("index1") : null;
                String index2 = object.has("index2") ? object.getString("index2") : null;
                StatsModel model = new StatsModel(name, range, 0L, object.getLong("timestamp"),
                        object.getLong("timestamp"), object.getLong("timestampLocal"), index1, index2,
                        DataType.valueOf(object.getString("type")),
                        object.has("string") ? object.getString("string") : null,
                        object.has("decimal") ? object.getDouble("decimal") : null,
                        object.has("integer") ? object.getInt("integer") : null,
                        object.getInt("status"));
                stats.put(statsKey(name, index1, index2, range), model);
            }
        } catch (JSONException | IllegalArgumentException e) {
            logger.error(e, "Stored stats unreadable");
        }
    }

    private List<String> readStringList(String key) {
        List<String> list = new ArrayList<>();
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            logger.error(e, "Stored list unreadable: " + key);
        }
        return list;
    }

    // ------------------------------------------------------------------------------------------
    // Pages and onboarding

    /**
     * Counts a visit of the page in the PAGE_VISITS stat, indexed by the page name.
     */
    @Override
    public void enterPage(@NonNull String pageName) {
        post(() -> {
            currentPage = pageName;
            pageEnteredAt = systemTime.currentTimeMillis();
            String key = statsKey(Stats.Type.PAGE_VISITS.getValue(), pageName, null, TimeRange.OVERALL);
            Stats previous = stats.get(key);
            int visits = previous == null || previous.getIntegerValue() == null ? 1 : previous.getIntegerValue() + 1;
            putStats(Stats.Type.PAGE_VISITS.getValue(), DataType.INTEGER, pageName, null, TimeRange.OVERALL, null, null, visits);
        });
    }

    @Override
    public void exitPage() {
        post(() -> {
            currentPage = null;
            pageEnteredAt = 0;
        });
    }

    /** The page the host last entered and has not left, or null. */
    @Nullable
    public String getCurrentPage() {
        return currentPage;
    }

    @Override
    public void startOnboarding() {
        preferences.edit().putString(KEY_ONBOARDING, "started").apply();
    }

    @Override
    public void completeOnboarding() {
        preferences.edit().putString(KEY_ONBOARDING, "completed").apply();
    }

    @Override
    public void markAsCompleteOnboarding() {
        preferences.edit().putString(KEY_ONBOARDING, "markedAsCompleted").apply();
    }

    @Override
    public void resetOnboarding() {
        preferences.edit().remove(KEY_ONBOARDING).apply();
    }

    /** started, completed, markedAsCompleted, or null before any onboarding call. */
    @Nullable
    public String getOnboardingState() {
        return preferences.getString(KEY_ONBOARDING, null);
    }

    // ------------------------------------------------------------------------------------------
    // Locations

    /**
     * Keeps the location as the last known one and in the recent history, when location signals
     * are allowed.
     */
    @Override
    public void onLocationChanged(Location locationEvent) {
        post(() -> {
            if (!controlAccess.getSignalsAccessLocation()) {
                return;
            }
            locationHistory.onLocationChanged(locationEvent);
        });
    }

    /** The locations handed to the core. */
    public LocationHistory getLocationHistory() {
        return locationHistory;
    }

    @Override
    public Location getLastKnownLocation() {
        return locationHistory.getLatestLocation(null);
    }

    @Override
    public List<LocationModel> getLocations(long fromTimeInMs, long toTimeInMs) {
        return call(() -> {
            List<LocationModel> result = new ArrayList<>();
            for (Location location : locationHistory.all()) {
                if (location.getTime() >= fromTimeInMs && location.getTime() <= toTimeInMs) {
                    result.add(new LocationModel(location.getTime(), location.getLatitude(), location.getLongitude(),
                            location.hasSpeed() ? location.getSpeed() : -1.0,
                            location.hasBearing() ? location.getBearing() : -1.0,
                            location.getAltitude(), systemTime.getCurrentTimezoneOffset(),
                            GeoHash.encodeHash(location.getLatitude(), location.getLongitude())));
                }
            }
            return result;
        });
    }

    @Override
    public Location getLocationById(long id) {
        return call(() -> {
            List<Location> all = locationHistory.all();
            return id >= 1 && id <= all.size() ? all.get((int) id - 1) : null;
        });
    }

    @Override
    public Location getLocationFromId(long locationId) {
        return getLocationById(locationId);
    }

    /*
     * The rest of the engine -- visit and geofence detection, activity recognition, home and work
     * clustering, trips and flights, POI resolution -- has no collector in this build, so the
     * queries below find nothing recorded, and the requests that would start that work are kept as
     * configuration only.
     */

    @Override
    public Set<GeofencePlace> getCurrentGeofences() {
        return Collections.emptySet();
    }

    @Override
    public List<GeofencePlace> getGeofencePlaces(@NonNull Point minLatLng, @NonNull Point maxLatLng) {
        return Collections.emptyList();
    }

    @Override
    public Activity getLastActivity() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Activity getActivityById(long activityId) {
        return null;
    }

    @Override
    public Visit getLastVisit() {
        return null;
    }

    @Override
    public Visit getCurrentVisit() {
        return null;
    }

    @Override
    public JedAITimeline getJedAITimeline() {
        return (startTime, endTime) -> new com.fenronor.jedai.common.timeline.Timeline(startTime, endTime, new ArrayList<>());
    }

    @Override
    public JedAISchedule getJedAISchedule() {
        return (rangeStart, rangeEnd, minShare, roundTo, slotMinutes, merge) ->
                new com.fenronor.jedai.common.schedule.Schedule(new ArrayList<>());
    }

    @Override
    public List<VisitModel> getVisits(long fromTimeInMs, long toTimeInMs) {
        return Collections.emptyList();
    }

    @Override
    public List<ActivityModel> getActivities(long fromTimeInMs, long toTimeInMs) {
        return Collections.emptyList();
    }

    @Override
    public void configureGeofence(@NonNull List<BasePlaceDetectorConfig> providerConfigs) {
        post(() -> {
            placeDetectorConfigs.clear();
            placeDetectorConfigs.addAll(providerConfigs);
        });
    }

    @Override
    public void addPlaceDetectorConfigs(@NonNull List<BasePlaceDetectorConfig> configs) {
        post(() -> placeDetectorConfigs.addAll(configs));
    }

    @Override
    public void removePlaceDetectorConfigs(@NonNull List<BasePlaceDetectorConfig> configs) {
        post(() -> placeDetectorConfigs.removeAll(configs));
    }

    @Override
    public void removePlaceDetectorConfigs(@NonNull List<BasePlaceDetectorConfig> configs, Boolean removeAll) {
        post(() -> {
            if (Boolean.TRUE.equals(removeAll)) {
                placeDetectorConfigs.clear();
            } else {
                placeDetectorConfigs.removeAll(configs);
            }
        });
    }

    @Override
    public void configurePoi(@NonNull List<PoiProviderConfig> configs) {
        post(() -> {
            poiProviderConfigs.clear();
            poiProviderConfigs.addAll(configs);
        });
    }

    @Override
    public String getAllClusteredTripsFilePath() {
        return null;
    }

    @Override
    public String getAllClusteredTripsFilePath(long minTimeStampInMillis) {
        return null;
    }

    @Override
    public List<ClusteredTrip> getClusteredTrips(long fromTimeStamp, long toTimeStamp, int reductionRatio) {
        return Collections.emptyList();
    }

    @Override
    public List<TripModel> getTripsByRange(long startTimeMillis, long endTimeMillis) {
        return Collections.emptyList();
    }

    @Override
    public List<Location> getWorkLocations() {
        return Collections.emptyList();
    }

    @Override
    public int getNumOfFlights(int days, FlightType type) {
        return 0;
    }

    @Override
    public double getDistanceFromWork() {
        return -1;
    }

    @Override
    public double getDistanceFromHome() {
        return -1;
    }

    @Override
    public String getHomeCountry() {
        return null;
    }

    @Override
    public String getNetCountry() {
        android.telephony.TelephonyManager manager =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getNetworkCountryIso();
    }

    @Override
    public String getSimCountry() {
        android.telephony.TelephonyManager manager =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimCountryIso();
    }

    @Override
    public boolean isNearHome(int maxDistanceAllowed, @NonNull Location location) {
        return false;
    }

    @Override
    public boolean isNearAnyOffice(int maxDistanceAllowed, @NonNull Location location) {
        return false;
    }

    @Override
    public Poi getPrimaryOffice() {
        return null;
    }

    @Override
    public List<Poi> getAllOffices() {
        return Collections.emptyList();
    }

    @Override
    public Poi getHome() {
        return null;
    }

    @Override
    public List<Poi> getPoiList() {
        return Collections.emptyList();
    }

    @Override
    public boolean deletePersonalPoiWithId(String poiId) {
        return false;
    }

    @Override
    public boolean updateVisitedPoi(Poi poi) {
        return false;
    }

    @Override
    public void updateAssociatedPoi(long id, Poi poi, boolean isRemove) {
    }

    @Override
    public boolean deleteVisit(long visitId) {
        return false;
    }

    @Override
    public boolean deleteActivity(long activityId) {
        return false;
    }

    @Override
    public void updateActivityWithType(long activityId, int activityType, int subActivityType, int activityConfidenceLvl) {
    }

    @Override
    public void forceFlightRecalculation(long startTime, long endTime) {
    }

    @Override
    public void forceTransportationTypesRecalculation(long startTime, long endTime) {
    }

    @Override
    public void forceClustering() {
    }

    @Override
    public List<SerializableHolder> getFenronorPoiResolveData() {
        return Collections.emptyList();
    }

    @Override
    public String forceFetchIsp() {
        return fetchIsp(true);
    }

    /** The ISP server is named by the remote config; nothing answers it in this build. */
    @Override
    public String fetchIsp(boolean forceFetch) {
        return null;
    }

    @Override
    public void startPlayback(PlaybackStateListener listener) {
        logger.info("startPlayback: playback config " + playbackConfig);
    }

    // ------------------------------------------------------------------------------------------
    // Data collections

    /**
     * Adds or replaces a record of the named collection; the record's "id" entry names it.
     */
    @Override
    public void upsertDataCollection(String collectionName, Map<String, Object> data) {
        post(() -> {
            try {
                JSONObject all = new JSONObject(preferences.getString(KEY_COLLECTIONS, "{}"));
                JSONObject collection = all.optJSONObject(collectionName);
                if (collection == null) {
                    collection = new JSONObject();
                    all.put(collectionName, collection);
                }
                Object id = data.get("id");
                String recordId = id == null ? String.valueOf(systemTime.currentTimeMillis()) : id.toString();
                JSONObject record = new JSONObject(data);
                record.put("id", recordId);
                record.put("timestamp", systemTime.currentTimeMillis());
                collection.put(recordId, record);
                preferences.edit().putString(KEY_COLLECTIONS, all.toString()).apply();
            } catch (JSONException e) {
                logger.error(e, "upsertDataCollection failed");
            }
        });
    }

    private List<JSONObject> collectionRecords(String collectionName) {
        List<JSONObject> records = new ArrayList<>();
        try {
            JSONObject all = new JSONObject(preferences.getString(KEY_COLLECTIONS, "{}"));
            JSONObject collection = all.optJSONObject(collectionName);
            if (collection != null) {
                java.util.Iterator<String> keys = collection.keys();
                while (keys.hasNext()) {
                    records.add(collection.getJSONObject(keys.next()));
                }
            }
        } catch (JSONException e) {
            logger.error(e, "Stored collections unreadable");
        }
        return records;
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.opt(key));
        }
        return map;
    }

    @Override
    public List<Map<String, Object>> dataCollectionAsMap(String collectionName, TimeRange dataCollectionTimePeriod) {
        return call(() -> {
            List<Map<String, Object>> result = new ArrayList<>();
            for (JSONObject record : collectionRecords(collectionName)) {
                result.add(toMap(record));
            }
            return result;
        });
    }

    @Override
    public Map<String, Object> dataCollectionByIdAsMap(String collectionName, String dataCollectionId) {
        return call(() -> {
            for (JSONObject record : collectionRecords(collectionName)) {
                if (dataCollectionId.equals(record.optString("id"))) {
                    return toMap(record);
                }
            }
            return null;
        });
    }

    @Override
    public <T extends JedAiSerializable<T>> List<JedAiCollection<T>> dataCollectionFindAll(String collectionName, Class<T> classInstance) {
        return call(() -> {
            List<JedAiCollection<T>> result = new ArrayList<>();
            for (JSONObject record : collectionRecords(collectionName)) {
                try {
                    T prototype = classInstance.getDeclaredConstructor().newInstance();
                    result.add(new JedAiCollection<>(record.optString("id"), prototype.decode(record.toString())));
                } catch (ReflectiveOperationException e) {
                    logger.error(e, "dataCollectionFindAll: cannot make " + classInstance.getName());
                }
            }
            return result;
        });
    }

    // ------------------------------------------------------------------------------------------
    // Reports

    @Override
    public void addReportsInventory(@NonNull IScheduledReportsInventory inventory) {
        post(() -> reportsInventories.put(inventory.getName(), inventory));
    }

    @Override
    public void scheduleReport(@NonNull String reportId) {
        post(() -> scheduledReports.add(reportId));
    }

    @Override
    public void cancelReport(@NonNull String reportId) {
        post(() -> scheduledReports.remove(reportId));
    }

    @Override
    public void addMandatoryReportsIds(Set<String> mandatoryReportsIds) {
        localConfig.addMandatoryReports(mandatoryReportsIds);
    }

    @Override
    public ReportIDCreator getReportIDCreator() {
        return reportIDCreator;
    }

    /**
     * Generates each scheduled report from its inventory. The report servers are named by the
     * config; nothing answers them in this build, so the generated reports go no further.
     */
    @Override
    public void forceReportSend() {
        post(() -> {
            for (String reportId : scheduledReports) {
                for (IScheduledReportsInventory inventory : reportsInventories.values()) {
                    IReportFactory factory = inventory.get(reportId);
                    if (factory != null) {
                        sendRealtimeReport(factory);
                    }
                }
            }
        });
    }

    @Override
    public void sendRealtimeReport(IReportFactory reportFactory) {
        post(() -> {
            try {
                reportFactory.generate();
                logger.info("Report generated: " + reportFactory.getId());
            } catch (IOException | RuntimeException e) {
                logger.error(e, "Report failed: " + reportFactory.getId());
            }
        });
    }

    @Override
    public void writeReportMetaData(@NonNull JsonWriter writer) throws IOException, IllegalStateException {
        writer.name("timestamp").value(systemTime.currentTimeMillis());
        writer.name("version").value(deviceProperties.getVersion());
        writer.name("os").value(deviceProperties.osVersion());
        writer.name("model").value(deviceProperties.deviceModel());
        writer.name("manufacturer").value(deviceProperties.manufacturer());
        writer.name("appVersion").value(deviceProperties.appVersion());
        writer.name("apiLevel").value(deviceProperties.apiLevel());
    }

    // ------------------------------------------------------------------------------------------
    // Debug and diagnosis

    @Override
    public void onCountableDebugEvent(String feature) {
        debugEventCollector.onCountableEvent(feature);
    }

    @Override
    public void onStartIntervalDebugEvent(String feature) {
        debugEventCollector.onStartIntervalEvent(feature);
    }

    @Override
    public void onEndIntervalDebugEvent(String feature) {
        debugEventCollector.onEndIntervalEvent(feature);
    }

    @Override
    public void simulateHandledException() {
        logger.error(new IllegalStateException("Simulated handled exception"), "simulateHandledException");
    }

    @Override
    public DevTools getDevTools() {
        return null;
    }

    @Override
    public ZipFile generateFeedback() throws ZipException {
        return apiComponent.providesFeedbackCreator().createFeedbackZip(
                new java.io.File(context.getCacheDir(), "feedback"),
                context.getPackageName() + "-feedback.zip");
    }

    @Override
    public DatabaseHelper getJedAIDatabaseHelper() {
        return apiComponent.provideJedaiDatabaseOpenHelper();
    }

    @Override
    public DatabaseApi getJedaiDatabaseApi() {
        return apiComponent.provideJedaiDatabaseHelper();
    }

    SystemTime systemTime() {
        return systemTime;
    }

    DeviceProperties deviceProperties() {
        return deviceProperties;
    }

    DebugEventCollectorImpl debugEventCollector() {
        return debugEventCollector;
    }

    Context context() {
        return context;
    }
}
