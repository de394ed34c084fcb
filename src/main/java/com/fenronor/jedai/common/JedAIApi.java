package com.fenronor.jedai.common;

import android.location.Location;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.activity.FlightType;
import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler;
import com.fenronor.jedai.common.config.VariantValue;
import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig;
import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.poi.config.PoiProviderConfig;
import com.fenronor.jedai.common.schedule.JedAISchedule;
import com.fenronor.jedai.common.session.AppSessionEventListener;
import com.fenronor.jedai.common.stats.MicrosegmentGroup;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.common.timeline.JedAITimeline;
import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.common.trip.ClusteredTrip;
import com.fenronor.jedai.common.visit.Visit;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * The core API for JedAI SDK
 */
public interface JedAIApi {

    /**
     * start the SDK and its services
     */
    void start();

    /**
     * stop the SDK and its services
     */
    void stop();

    /**
     * stop the SDK and its services
     */
    void stop(boolean waitingForQueueToBeSent);

    /**
     * set the external user id
     *
     * @param externalUserId arbitrary user id
     */
    void setExternalUserId(String externalUserId);

    /**
     * set whether the foreground service is always on
     */
    void setForegroundServiceAlwaysOn(boolean alwaysOn);

    /**
     * register to get notified on JedAI events
     *
     * @param listener      The listener to register
     * @param event_configs JedAI event config
     */
    void registerEvents(JedAIEventListener listener, EventConfig event_configs);

    /**
     * register to get notified on App Session manager events
     *
     * @param listener       The listener to register
     */
    void registerEvents(final AppSessionEventListener listener);

    /**
     * Registers a listener for application event.
     *
     * @param listener        The listener to register
     */
    void registerEvents(ApplicationEventListener listener);

    /**
     * Unregisters an application event listener from application events delivery.
     *
     * @param listener The listener to unregister
     */
    void unregisterEvents(ApplicationEventListener listener);

    /**
     * unregister the listeners from receiving the JedAI events
     *
     * @param JedAIEventListener The listener to unregister
     */
    void unregisterEvents(JedAIEventListener JedAIEventListener);

    /**
     * unregister the listeners from receiving the App Session manager events
     *
     * @param listener The listener to unregister
     */
    void unregisterEvents(AppSessionEventListener listener);

    /**
     * The delay is a long with no unit in the signature; the same listener is later passed to
     * unregisterTimerListener.
     */
    void registerTimerListener(TimerListener timerListener, long delay);

    /**
     * Takes only the listener, so removal depends on passing the instance that was registered.
     */
    void unregisterTimerListener(TimerListener timerListener);

    /**
     * To get the configuration and JedAI control access
     *
     * @return ControlAccess JedAI control access object
     */
    ControlAccess getControlAccess();

    /**
     * To get the current JedAI capabilities
     *
     * @return {@linkplain JedAICapability} JedAI capability object
     */
    Set<JedAICapability> getJedAICapabilities();

    /**
     * getting the current geofence places
     *
     * @return set of GeofencePlace
     */
    Set<GeofencePlace> getCurrentGeofences();

    /**
     * @param minLatLng    min lat/lng of the bounding box
     * @param maxLatLng    max lat/lng of the bounding box
     * @return list of geofence places for a given bounding box
     */
    List<GeofencePlace> getGeofencePlaces(@NonNull Point minLatLng, @NonNull Point maxLatLng);

    /**
     * @return the last activity
     */
    Activity getLastActivity();

    /**
     * @return the current activity
     */
    Activity getCurrentActivity();

    /**
     * @return the last visit
     */
    Visit getLastVisit();

    /**
     * @return the current visit
     */
    Visit getCurrentVisit();

    /**
     * Returns nothing; any result must come back through another path.
     */
    void requestEncodedEnrichment();

    /**
     * @return the last known location
     */
    Location getLastKnownLocation();

    /**
     * get JedAI timeline
     */
    JedAITimeline getJedAITimeline();

    /**
     * get JedAI scheduler
     */
    JedAISchedule getJedAISchedule();

    /**
     * set the in vehicle location rate
     *
     * @param frequency the in vehicle location rate
     */
    void setInVehicleLocationRate(long frequency, boolean isMock);

    /**
     * get the visits between the given timestamps
     *
     * @return visits model
     */
    List<VisitModel> getVisits(long fromTimeInMs, long toTimeInMs);

    /**
     * get the activities between the given timestamps
     *
     * @return activity model
     */
    List<ActivityModel> getActivities(long fromTimeInMs, long toTimeInMs);

    /**
     * get the locations between the given timestamps
     *
     * @return location model
     */
    List<LocationModel> getLocations(long fromTimeInMs, long toTimeInMs);

    /**
     * configure geofence
     *
     * @param providerConfigs list of place detector configurations
     */
    void configureGeofence(@NonNull List<BasePlaceDetectorConfig> providerConfigs);

    /**
     * configure the POI providers
     *
     * @param poiProviderConfigs a list of POI providers configs
     */
    void configurePoi(@NonNull List<PoiProviderConfig> poiProviderConfigs);

    /**
     * post an application level event to the SDK
     *
     * @param appEvent application event
     */
    void postApplicationEvent(ApplicationEvent appEvent);

    /**
     * No-argument overload; the overload below takes a minimum timestamp. Both return a file path
     * string, not the trips themselves.
     */
    String getAllClusteredTripsFilePath();

    /**
     * @param minTimeStampInMillis trip clustering min timestamp bound
     * @return the file path of the clustered trips
     */
    String getAllClusteredTripsFilePath(long minTimeStampInMillis);

    /**
     * @param fromTimeStamp  trip clustering min timestamp bound
     * @param toTimeStamp    trip clustering max timestamp bound
     * @param reductionRatio the reduction ratio
     * @return trip clustered
     */
    List<ClusteredTrip> getClusteredTrips(long fromTimeStamp, long toTimeStamp, int reductionRatio);

    /**
     * @return the saved work locations
     */
    List<Location> getWorkLocations();

    /**
     * get a stats value by predefined JedAI type
     *
     * @param type    JedAI stats type
     * @param user_id first identifier
     * @param request second identifier
     * @param timeRangeFilter time range filter
     * @return the stats for given type & identifiers
     */
    Stats getStats(@NonNull Stats.Type type, String user_id, String request, TimeRange timeRangeFilter);

    /**
     * Same as the Stats.Type overload above, but keyed by a string type id.
     */
    Stats getStats(@NonNull String statsTypeId, String user_id, String request, TimeRange timeRangeFilter);

    /**
     * The offset is a primitive long, while the limit is a boxed Long and may be null.
     */
    Stats getStats(@NonNull String statsTypeId, String user_id, String request, TimeRange timeRanges, long offset, Long limit);

    /**
     * get a stats value by stats type ID
     *
     * @param statsTypeId JedAI stats type ID
     * @return the stats for given type ID
     */
    Stats getStats(@NonNull String statsTypeId);

    /**
     * deleting the stats
     *
     * @param statsTypeId JedAI stats type ID
     */
    void deleteStat(@NonNull String statsTypeId);

    /**
     * deleting the stats
     *
     * @param statsTypeId JedAI stats type ID
     */
    void deleteStat(@NonNull String statsTypeId, String d1, String d2, TimeRange timeRange);

    /**
     * get stats by stats type ID
     *
     * @param statsTypeId JedAI stats type ID
     * @return all stats for given type ID
     */

    Map<String, Stats> getAllStatsWithIndexes(@NonNull String statsTypeId);

    /**
     * get stats by ID by time ranges
     *
     * @param statsTypeId JedAI stats type ID
     * @return all stats for given ID within the time range
     */

    Map<String, Stats> getAllStatsWithIndexes(@NonNull String statsTypeId, TimeRange timeRangeFilter);


    /**
     * get stats by ID by time ranges
     *
     * @param statsTypeId    JedAI stats type ID
     * @param offsetByLevel1 skip some first level entries from the return element
     * @param limitLevel1    limit the returned entries
     * @return all stats for given ID within the time range
     */


    Map<String, Stats> getAllStatsWithIndexes(@NonNull String statsTypeId, TimeRange timeRangeFilter, long offsetByLevel1, Long limitLevel1);

    /**
     * get stats by type by time ranges
     *
     * @param type            JedAI stats type
     * @param timeRangeFilter the time range of the stats to be fetched
     * @return all stats for given type within the time range
     */
    Map<String, Stats> getAllStatsWithIndexes(@NonNull Stats.Type type, TimeRange timeRangeFilter);

    /**
     * @param microSegmentGroups active microsegment groups
     */
    void configureActiveMicrosegmentGroups(Collection<MicrosegmentGroup> microSegmentGroups);

    /**
     * @param activeMSList active microsegment types
     */
    void configureActiveMicrosegmentsConsumer1(Collection<Stats.Type> activeMSList);

    /**
     * @return whether the MS tag is used
     */
    Boolean isUseMSTag();

    /**
     * If set to true we will send audience analytics
     *
     * @param use whether audience analytics are used
     */
    void configureAudienceAnalytics(boolean use);

    /**
     * Deprecated: callers compiling against it get a deprecation warning.
     */
    @Deprecated
    void configureCrashReports(boolean enabled);

    /**
     * @param usageUrl the usage report URL
     */
    void configureUsageReportUrl(String usageUrl);

    /**
     * Setting an internal state.
     *
     * @param value Value for the internal state.
     */
    void setInternal(Map<String, Object> value);

    /**
     * Exporting the microsegments snapshot for the given ids.
     *
     * @param exportedIds ids to export
     */
    Map<String, VariantValue> exportMicrosegmentsSnapshot(List<String> exportedIds);

    /**
     * @param microSegmentIDs active profiles
     */
    void configureActiveProfiles(Collection<String> microSegmentIDs);

    /**
     * @param dName  int stats name
     * @param dValue int value
     */
    void setUserDefinedIntegerStats(@NonNull String dName, @NonNull Integer dValue);

    /**
     * @param dName string stats name
     * @param dValue string value
     */
    void setUserDefinedStringStats(@NonNull String dName, @NonNull String dValue);

    /**
     * @param dName  double stats name
     * @param dValue double value
     */
    void setUserDefinedDecimalStats(@NonNull String dName, @NonNull Double dValue);

    /**
     * @param dName     int stats name
     * @param dIndex    index
     * @param dSubindex sub index
     * @param dValue    int value
     */
    void setUserDefinedIntegerStats(@NonNull String dName, @NonNull Integer dValue, String dIndex, String dSubindex);

    /**
     * @param dName     string stats name
     * @param dIndex    index
     * @param dSubindex sub index
     * @param dValue    string value
     */
    void setUserDefinedStringStats(@NonNull String dName, @NonNull String dValue, String dIndex, String dSubindex);

    /**
     * @param dName     double stats name
     * @param dIndex    index
     * @param dSubindex sub index
     * @param dValue    double value
     */
    void setUserDefinedDecimalStats(@NonNull String dName, @NonNull Double dValue, String dIndex, String dSubindex);

    /**
     * @return product version name
     */
    String getVersion();

    /**
     * @return whether JedAI is enabled by the app
     */
    boolean isEnabledByApp();

    /**
     * get all POIs
     */
    List<Poi> getPoiList();


    /**
     * delete a personal POI
     *
     * @param poiId the POI id
     * @return success/fail upon the deletion
     */
    boolean deletePersonalPoiWithId(final String poiId);

    /**
     * start onboarding
     */
    void startOnboarding();

    /**
     * Reset onboarding
     */
    void resetOnboarding();

    /**
     * mark that the user has completed the onboarding process
     */
    void markAsCompleteOnboarding();

    /**
     * @return install date
     */
    long getInstallDate();

    /**
     * handle a received push notification
     *
     * @param pushPayloadDataMap push notification payload data
     */
    void onPushNotificationReceived(Map<String, String> pushPayloadDataMap);

    /**
     * unsubscribe from JedAI push notifications
     */
    void unsubscribeFromPushNotifications();

    /**
     * subscribe to JedAI push notifications
     */
    void subscribeToPushNotifications();

    /**
     * A separate method from markAsCompleteOnboarding; both take no arguments, so callers pick by
     * name alone.
     */
    void completeOnboarding();

    /**
     * Takes a single handler, with no matching remove method in this interface.
     */
    void setMicrosegmentsSnapshotReportHandler(MicrosegmentsSnapshotReportHandler microsegmentSnapshotReportHandler);

    void excludeOperationalCountries(@NonNull List<String> countries);

    /**
     * Takes the same list type as excludeOperationalCountries, so the two are told apart only by
     * method name.
     */
    void includeOperationalCountries(@NonNull List<String> countries);

    /**
     * Returns nothing; the report can only reach callers through the handler set by
     * setMicrosegmentsSnapshotReportHandler.
     */
    void requestMicrosegmentsSnapshotReport();

    /**
     * Takes a page name, but exitPage takes none, so exitPage cannot say which page it ends.
     */
    void enterPage (@NonNull String pageName);

    void exitPage();

    void onLocationChanged(Location locationEvent);

    /**
     * Both the day count and the result are ints.
     */
    int getNumOfFlights(int days, FlightType type);

    /**
     * Returns a double with no unit given in the signature.
     */
    double getDistanceFromWork();

    double getDistanceFromHome();

    String getHomeCountry();

    String getNetCountry();

    String getSimCountry();

    boolean isNearHome(int maxDistanceAllowed, @NonNull Location location);

    /**
     * Same parameters as isNearHome, checked against offices instead of home.
     */
    boolean isNearAnyOffice(int maxDistanceAllowed, @NonNull Location location);

    Poi getPrimaryOffice();

    List<Poi> getAllOffices();

    Poi getHome();

    /**
     * Returns a boolean, so callers learn whether the update took effect without an exception.
     */
    boolean updateVisitedPoi(Poi poi);

    /**
     * One method serves both cases, chosen by the isRemove flag; the id is a long, separate from
     * the Poi argument.
     */
    void updateAssociatedPoi(long id, Poi poi, boolean isRemove);

    DevTools getDevTools();

    void enableIntegrationLogs(JedAILogsListener logsListener);

    void disableIntegrationLogs(JedAILogsListener logsListener);

    /**
     * ZipException is checked, so every caller must catch or declare it.
     */
    ZipFile generateFeedback() throws ZipException;

    void updateSignalControlAccess(@NonNull ControlAccess controlAccess);

    /**
     * Returns a plain String, so callers parse any structure themselves.
     */
    String getDeepMsConfig();
    /**
     * Returns a Set, so type names come back without duplicates and in no guaranteed order.
     */
    Set<String> getAllJedAITypes();

    /**
     * Returns a boolean result instead of throwing when a deletion does not happen.
     */
    boolean deleteVisit(long visitId);

    boolean deleteActivity(long activityId);

    /**
     * Every argument after the id is an int, so argument order is easy to mix up at call sites.
     */
    void updateActivityWithType(long activityId, int activityType, int subActivityType, int activityConfidenceLvl);

    /**
     * insert or update a data collection
     * @param collectionName the name of the data collection
     * @param data the data collection values
     */
    void upsertDataCollection(String collectionName, Map<String, Object> data);

    /**
     * @param collectionName the name of the data collection
     * @param dataCollectionTimePeriod the time range of the data collection
     */
    List<Map<String, Object>> dataCollectionAsMap(String collectionName, TimeRange dataCollectionTimePeriod);

    /**
     * @param collectionName the name of the data collection
     * @param dataCollectionId the data collection id to be queried
     */
    Map<String, Object> dataCollectionByIdAsMap(String collectionName, String dataCollectionId);

    <T extends JedAiSerializable<T>> List<JedAiCollection<T>> dataCollectionFindAll(String collectionName, Class<T> classInstance);

}
