/*
 * Extends JedAIApi with operations the SDK's own modules call: config and SDK-state listeners,
 * forced recalculation, clustering and report sending, report scheduling, place-detector configs,
 * stats and user-defined metrics, debug-event hooks, PNS and link requests, ISP lookup and trip
 * queries. It holds no state, and every member is abstract. Members marked @Keep keep their names
 * through code shrinking, while the rest, such as the listener and report-scheduling methods,
 * carry no such mark.
 */
package com.fenronor.jedai.core.api;

import android.location.Location;
import android.util.JsonWriter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenronor.jedai.common.JedAIApi;
import com.fenronor.jedai.common.LinkGeneratorCallback;
import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.common.config.JedAISDKLocalConfig;
import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig;
import com.fenronor.jedai.common.playback.PlaybackStateListener;
import com.fenronor.jedai.common.pns.PnsEventListener;
import com.fenronor.jedai.common.stats.MetricsType;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.common.trip.TripModel;
import com.fenronor.jedai.core.config.ConfigListener;
import com.fenronor.jedai.core.internal.SerializableHolder;
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;
import com.fenronor.jedai.core.reporter.IReportFactory;
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory;
import com.fenronor.jedai.core.reporter.ReportIDCreator;
import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener;
import com.fenronor.jedai.core.storage.database.DatabaseHelper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Internal API extending JedAIApi.
 */
public interface JedAIApiInternal extends JedAIApi {
    void addConfigListener(ConfigListener listener);

    void removeConfigListener(ConfigListener configListener);

    /**
     * Both forced recalculations take a time range as start then end; the signature fixes that
     * order but not the unit.
     */
    void forceFlightRecalculation(long startTime, long endTime);

    void forceTransportationTypesRecalculation(long startTime, long endTime);

    /**
     * Scheduling and cancelling both identify a report only by a non-null id string.
     */
    void scheduleReport(@NonNull String reportId);

    void cancelReport(@NonNull String reportId);

    void addReportsInventory(@NonNull IScheduledReportsInventory scheduledReportsInventory);

    ReportIDCreator getReportIDCreator();

    void forceReportSend();

    @Keep
    void setBroadcastingConfig(long locationInterval, int confidenceThreshold, boolean updateNetwork);

    @Keep
    long getInVehicleLocationRate();

    void startPlayback(PlaybackStateListener listener);

    @Keep
    long getCampaignsSyncInterval();

    @NonNull
    JedAISDKLocalConfig getLocalConfig();

    JedAISDKConfig getRemoteConfig();

    @Keep
    void forceStatsUpdate();

    @Keep
    DatabaseHelper getJedAIDatabaseHelper();

    @Keep
    DatabaseApi getJedaiDatabaseApi();

    @Keep
    Location getLocationFromId(long locationId);

    @Keep
    Activity getActivityById(long activityId);

    void forceClustering();

    /**
     * IOException is checked, so every caller must catch or rethrow it; IllegalStateException is
     * unchecked and is listed only as a warning.
     */
    @Keep
    void writeReportMetaData(@NonNull JsonWriter writer) throws IOException, IllegalStateException;

    @Keep
    void sendRealtimeReport(IReportFactory reportFactory);

    void forceConfigUpdate();

    @Keep
    void addPlaceDetectorConfigs(@NonNull List<BasePlaceDetectorConfig> placeDetectorConfigs);

    @Keep
    void removePlaceDetectorConfigs(@NonNull List<BasePlaceDetectorConfig> placeDetectorConfigs);

    /**
     * This overload adds a boxed Boolean removeAll; it is unannotated and may be null, and
     * unboxing a null value would throw NullPointerException.
     */
    @Keep
    void removePlaceDetectorConfigs(@NonNull List<BasePlaceDetectorConfig> placeDetectorConfigs, Boolean removeAll);

    @Keep
    void setStats(@NonNull Stats.Type type, Double value, String filter, String filterClass);

    @Keep
    void setStats(@NonNull Stats.Type type, @NonNull Integer value, String filter, String filterClass);

    @Keep
    void setStats(@NonNull Stats.Type type, String value, String filter, String filterClass);

    @Keep
    void setUserDefinedDecimalStats(@NonNull String name, @NonNull Double value, String filterFormula, String filterClass, TimeRange timeRange);

    @Keep
    void setUserDefinedStringStats(@NonNull String name, @NonNull String value, String filterFormula, String filterClass, TimeRange timeRange);

    @Keep
    void setUserDefinedIntegerStats(@NonNull String name, @NonNull Integer value, String filterFormula, String filterClass, TimeRange timeRange);

    /**
     * Each stats query exists twice, once taking a Stats.Type and once taking a plain String type;
     * the other parameters match.
     */
    @Keep
    Map<String, Stats> getAllStatsWithIndexes(@NonNull Stats.Type type, TimeRange range, long limit);

    @Keep
    Map<String, Stats> getAllStatsWithIndexes(@NonNull String type, TimeRange range, long limit);

    @Keep
    Stats getStats(@NonNull Stats.Type type, String filterFormula, String filterClass, TimeRange range, long index);

    @Keep
    Stats getStats(@NonNull String type, String filterFormula, String filterClass, TimeRange range, long index);

    @Keep
    void aggregate();

    @Keep
    void simulateHandledException();

    @Keep
    String forceFetchIsp();

    @Keep
    boolean removeSdkStateChangeListener(SdkStateChangedListener listener);

    @Keep
    boolean addSdkStateChangeListener(SdkStateChangedListener sdkStateChangedListener);

    @Keep
    void addMandatoryReportsIds(Set<String> mandatoryReportsIds);

    @Keep
    void resetAggregations();

    @Keep
    void registerPnsListener(@NotNull PnsEventListener pnsEventsListener);

    @Keep
    void unregisterPnsListener(@NotNull PnsEventListener pnsEventsListener);

    @Keep
    List<String> getAllStats();

    /**
     * The three debug-event hooks each take only a feature name string; the start and end interval
     * hooks form a pair for one feature.
     */
    @Keep
    void onCountableDebugEvent(String feature);

    @Keep
    void onStartIntervalDebugEvent(String feature);

    @Keep
    void onEndIntervalDebugEvent(String feature);

    @Keep
    Location getLocationById(long id);

    @Keep
    void setCustomMetrics(List<String> customMetrics);

    /**
     * Name and metric type must be non-null; the calculator and the boxed Long window are
     * unannotated, so the window may be passed as null.
     */
    @Keep
    void registerExtendedMetric(
            @NotNull String metricName,
            @NotNull MetricsType metricType,
            StatsCalculator statsCalculator,
            Long secondsForWindow);

    @Keep
    List<String> getCustomMetrics();

    @Keep
    List<SerializableHolder> getFenronorPoiResolveData();

    @Keep
    String getDailyReportUrl();

    @Keep
    void sendPnsRequest(String payload, LinkGeneratorCallback callback);

    @Keep
    void generateUrl(List<String> tags, int expiration, String id, LinkGeneratorCallback callback);

    @Keep
    String fetchIsp(boolean forceFetch);

    /**
     * Returns a boxed Integer, so unboxing a null result to int throws NullPointerException.
     */
    @Keep
    Integer getReportPercentage(String id);

    List<TripModel> getTripsByRange(long startTimeMillis, long endTimeMillis);
}
