/*
 * Records usage statistics and visit data through the JedAIApiWrapperThreadSafe singleton, in the
 * "JemaDeepMs" preferences and in StatsDatabase tables. In-vehicle distance and custom-place
 * visits are kept as state in preferences between calls, so each call compares the current
 * location or geofence with what earlier calls stored. Stat writers always send the value to the
 * SDK, and they also add a local row when StatsDatabase.writeStatsEnabled is set. The other
 * helpers post internal events, copy remote-config switches into preferences, read stats as
 * VariantValue and adapt config listeners.
 */
package com.fenronor.jedai.extension;

import com.fenronor.jedai.common.config.VariantValue;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.common.geofence.GeofencePlace;
import com.fenronor.jedai.common.poi.Polygon;
import com.fenronor.jedai.common.stats.DataType;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.extension.isp.model.IspApiResponse;
import com.fenronor.jedai.extension.isp.model.IspPrefix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ComposeHelpers;

public final class SdkStatsHelper {
    /**
     * Keeps an anchor fix (latitude, longitude, time) and a stored running distance in
     * preferences, and publishes InVehicleDistanceMeters and TimeStationaryInVehicle. While in a
     * vehicle, a call either seeds the anchor or measures from it; outside a vehicle, the anchor
     * and stored distance are reset.
     */
    public static void updateVehicleDistance(Context context, boolean inVehicle) {
        ReentrantLock reentrantLock = DeepMs.stateLock;
        SharedPreferences sharedPreferences = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        SharedPreferences permissionPreferences = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        HashMap permissionMap = PermissionUtil.permissionMap;
        // The current activity is looked up only when "SdkPermissionsGranted" is true; otherwise
        // it stays null and the in-vehicle branch returns without recording anything.
        Activity currentActivity = permissionPreferences.getBoolean("SdkPermissionsGranted", false) ? JedAIApiWrapperThreadSafe.getInstance().getCurrentActivity() : null;
        if (inVehicle) {
            float lastLatitude = sharedPreferences.getFloat("LastLocationLat", 0.0f);
            float lastLongitude = sharedPreferences.getFloat("LastLocationLon", 0.0f);
            long lastTime = sharedPreferences.getLong("LastLocationTime", 0L);
            Location lastKnownLocation = JedAIApiWrapperThreadSafe.getInstance().getLastKnownLocation();
            if (lastKnownLocation == null || currentActivity == null) {
                return;
            }
            // All-zero stored values mean no anchor exists, either because the preferences are
            // fresh or because the reset at the end of this method ran.
            if (lastLatitude == 0.0d && lastLongitude == 0.0f && lastTime == 0) {
                sharedPreferences.edit().putFloat("LastLocationLat", (float) lastKnownLocation.getLatitude()).apply();
                sharedPreferences.edit().putFloat("LastLocationLon", (float) lastKnownLocation.getLongitude()).apply();
                sharedPreferences.edit().putLong("LastLocationTime", lastKnownLocation.getTime()).apply();
                float[] results = new float[3];
                // On the first fix of a trip, distance is measured from the activity's start
                // coordinates rather than from an earlier fix, and that distance seeds the stored
                // total.
                Location.distanceBetween(currentActivity.getStartLatitude(), currentActivity.getStartLongitude(), lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), results);
                sharedPreferences.edit().putInt("LastKnownDistance", (int) results[0]).apply();
                MsList.MsEntry.InVehicleDistanceMeters.setValue(context, (int) results[0]);
                return;
            }
            float[] results = new float[3];
            Location.distanceBetween(lastLatitude, lastLongitude, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), results);
            // The total is published on every call but stored only when the leg is 50 m or more.
            // For example, with 1200 m stored, a 30 m leg publishes 1230 and keeps 1200; a later
            // 80 m leg from the same anchor publishes and stores 1280.
            int totalDistance = sharedPreferences.getInt("LastKnownDistance", 0) + ((int) results[0]);
            MsList.MsEntry.InVehicleDistanceMeters.setValue(context, totalDistance);
            if (results[0] < 50.0f) {
                // The anchor stays fixed for legs under 50 m, so this value counts seconds since
                // the last real move. With an anchor time of 1,000,000 ms and a fix at 1,045,000
                // ms, it is 45.
                MsList.MsEntry.TimeStationaryInVehicle.setValue(context, (int) ((lastKnownLocation.getTime() - lastTime) / 1000));
                return;
            }
            sharedPreferences.edit().putInt("LastKnownDistance", totalDistance).apply();
            sharedPreferences.edit().putFloat("LastLocationLat", (float) lastKnownLocation.getLatitude()).apply();
            sharedPreferences.edit().putFloat("LastLocationLon", (float) lastKnownLocation.getLongitude()).apply();
            sharedPreferences.edit().putLong("LastLocationTime", lastKnownLocation.getTime()).apply();
            MsList.MsEntry.TimeStationaryInVehicle.setValue(context, 0);
            return;
        }
        // Clearing the anchor makes the next in-vehicle call start again from the activity start
        // point. InVehicleDistanceMeters is not reset here.
        sharedPreferences.edit().putFloat("LastLocationLat", 0.0f).apply();
        sharedPreferences.edit().putFloat("LastLocationLon", 0.0f).apply();
        sharedPreferences.edit().putLong("LastLocationTime", 0L).apply();
        MsList.MsEntry.TimeStationaryInVehicle.setValue(context, 0);
        sharedPreferences.edit().putInt("LastKnownDistance", 0).apply();
    }

    /**
     * The value always goes to the SDK as an unindexed overall stat. A local row is written only
     * when StatsDatabase.writeStatsEnabled is non-zero, and the insert is asynchronous.
     */
    public static void recordIntegerStat(Context context, String name, int value) {
        JedAIApiWrapperThreadSafe.getInstance().setUserDefinedIntegerStats(name, Integer.valueOf(value), null, null);
        StatsDatabase statsDatabase = StatsDatabase.getInstance(context);
        if (StatsDatabase.writeStatsEnabled == 0) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("TimeStamp", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("TimeStampLocal", Long.valueOf(DeepMs.currentLocalTimeMillis()));
        contentValues.put("Name", name);
        contentValues.put("Index1", "");
        contentValues.put("Index2", "");
        contentValues.put("TimeRange", "overall");
        contentValues.put("IntegerValue", Integer.valueOf(value));
        statsDatabase.insertAsync("stats_data", contentValues);
    }

    /**
     * Unlike recordIntegerStat, the indexes and time range go to both the SDK and the local row.
     * The SDK gets the original nulls and a parsed TimeRange, while the row stores "" for null
     * indexes and the timeRange string exactly as passed.
     */
    public static void recordIndexedIntegerStat(Context context, String name, int value, String index1, String index2, String timeRange) {
        JedAIApiWrapperThreadSafe.getInstance().setUserDefinedIntegerStats(name, Integer.valueOf(value), index1, index2, TimeRange.fromString(timeRange));
        String index1OrEmpty = index1 == null ? "" : index1;
        String index2OrEmpty = index2 == null ? "" : index2;
        StatsDatabase statsDatabase = StatsDatabase.getInstance(context);
        if (StatsDatabase.writeStatsEnabled == 0) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("TimeStamp", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("TimeStampLocal", Long.valueOf(DeepMs.currentLocalTimeMillis()));
        contentValues.put("Name", name);
        contentValues.put("Index1", index1OrEmpty);
        contentValues.put("Index2", index2OrEmpty);
        contentValues.put("TimeRange", timeRange);
        contentValues.put("IntegerValue", Integer.valueOf(value));
        statsDatabase.insertAsync("stats_data", contentValues);
    }

    /**
     * Same flow as recordIndexedIntegerStat, except that the value goes through the decimal SDK
     * call and into the DecimalValue column, and IntegerValue is left unset.
     */
    public static void recordDecimalStat(Context context, String name, double value, String index1, String index2, String timeRange) {
        JedAIApiWrapperThreadSafe.getInstance().setUserDefinedDecimalStats(name, Double.valueOf(value), index1, index2, TimeRange.fromString(timeRange));
        String index1OrEmpty = index1 == null ? "" : index1;
        String index2OrEmpty = index2 == null ? "" : index2;
        StatsDatabase statsDatabase = StatsDatabase.getInstance(context);
        if (StatsDatabase.writeStatsEnabled == 0) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("TimeStamp", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("TimeStampLocal", Long.valueOf(DeepMs.currentLocalTimeMillis()));
        contentValues.put("Name", name);
        contentValues.put("Index1", index1OrEmpty);
        contentValues.put("Index2", index2OrEmpty);
        contentValues.put("TimeRange", timeRange);
        contentValues.put("DecimalValue", Double.valueOf(value));
        statsDatabase.insertAsync("stats_data", contentValues);
    }

    /**
     * Tracks a visit to a custom place in preferences as a start time, end time, place id and
     * coordinates. A visit is flushed as a row to cp_geofence_data when the device moves to
     * another custom place or leaves custom places altogether. A start time of -1 means no visit
     * is open.
     */
    public static void updateCustomPlaceGeofence(Context context) {
        ReentrantLock reentrantLock = DeepMs.stateLock;
        SharedPreferences sharedPreferences = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        Set<GeofencePlace> currentGeofences = JedAIApiWrapperThreadSafe.getInstance().getCurrentGeofences();
        boolean inCustomPlace = false;
        String customPlaceId = "";
        if (currentGeofences != null) {
            // The loop runs over a list copy of the set, not the set returned by the SDK.
            Iterator it = new ArrayList(currentGeofences).iterator();
            while (it.hasNext()) {
                GeofencePlace geofencePlace = (GeofencePlace) it.next();
                geofencePlace.getName();
                geofencePlace.getPoiType();
                geofencePlace.getBrandName();
                geofencePlace.getId();
                Polygon polygon = geofencePlace.getPolygon();
                String name = geofencePlace.getName();
                String poiType = geofencePlace.getPoiType();
                // Each geofence overwrites these entries, so when several are present the last one
                // iterated remains.
                if (UserContextTracker.appInForeground) {
                    MsList.MsEntry.LastAppOpenGeofencePoiName.setValue(context, name);
                    MsList.MsEntry.LastAppOpenGeofencePoiType.setValue(context, poiType);
                }
                // A polygon without name and POI type is a custom place
                if (polygon != null && name.length() == 0 && poiType.length() == 0) {
                    // If several geofences qualify, the id kept is that of whichever one the
                    // iteration reaches last.
                    customPlaceId = geofencePlace.getId();
                    inCustomPlace = true;
                }
            }
        }
        // Any positive start time marks an open visit, and -1 (the default) marks none.
        long startTime = sharedPreferences.getLong("InCustomPlaceStartTime", -1L);
        boolean wasInCustomPlace = startTime > 0;
        if (inCustomPlace) {
            if (wasInCustomPlace) {
                String storedPlaceId = sharedPreferences.getString("CustomPlaceId", "");
                // Same place as the stored one: only the end time moves forward, while start, id
                // and coordinates stay as they are.
                if (customPlaceId.equals(storedPlaceId)) {
                    ComposeHelpers.putLongPreference(sharedPreferences, "InCustomPlaceEndTime", DeepMs.currentLocalTimeMillis());
                    return;
                }
                // A different custom place: the previous visit is flushed with its stored values
                // before the new visit overwrites them below.
                long endTime = sharedPreferences.getLong("InCustomPlaceEndTime", -1L);
                float latitude = sharedPreferences.getFloat("CustomPlaceLatitude", -1.0f);
                float longitude = sharedPreferences.getFloat("CustomPlaceLongitude", -1.0f);
                StatsDatabase statsDatabase = StatsDatabase.getInstance(context);
                // Without stateFlagH set, no row is written and the previous visit is lost when
                // the preferences are overwritten.
                if (StatsDatabase.stateFlagH != 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("timestamp_start", Long.valueOf(startTime));
                    contentValues.put("timestamp_end", Long.valueOf(endTime));
                    contentValues.put("latitude", Float.valueOf(latitude));
                    contentValues.put("longitude", Float.valueOf(longitude));
                    contentValues.put("place_id", storedPlaceId);
                    statsDatabase.replaceAsync("cp_geofence_data", contentValues);
                }
            }
            // Start and end both begin at now, so a visit seen only once has zero length until a
            // later call for the same place moves the end forward.
            long currentLocalTimeMillis = DeepMs.currentLocalTimeMillis();
            sharedPreferences.edit().putLong("InCustomPlaceStartTime", currentLocalTimeMillis).apply();
            sharedPreferences.edit().putLong("InCustomPlaceEndTime", currentLocalTimeMillis).apply();
            Location lastKnownLocation = JedAIApiWrapperThreadSafe.getInstance().getLastKnownLocation();
            sharedPreferences.edit().putString("CustomPlaceId", customPlaceId).apply();
            // Without a location, the coordinates keep the previous visit's values.
            if (lastKnownLocation != null) {
                sharedPreferences.edit().putFloat("CustomPlaceLatitude", (float) lastKnownLocation.getLatitude()).apply();
                sharedPreferences.edit().putFloat("CustomPlaceLongitude", (float) lastKnownLocation.getLongitude()).apply();
                return;
            }
            return;
        }
        // The start is reset before flushing, but the local startTime still holds the old value
        // for the row. For example, a visit started at 1,000 ms and last extended at 61,000 ms
        // produces a row that spans 60 seconds.
        ComposeHelpers.putLongPreference(sharedPreferences, "InCustomPlaceStartTime", -1L);
        if (wasInCustomPlace) {
            long endTime = sharedPreferences.getLong("InCustomPlaceEndTime", -1L);
            float latitude = sharedPreferences.getFloat("CustomPlaceLatitude", -1.0f);
            float longitude = sharedPreferences.getFloat("CustomPlaceLongitude", -1.0f);
            String storedPlaceId = sharedPreferences.getString("CustomPlaceId", "");
            StatsDatabase statsDatabase = StatsDatabase.getInstance(context);
            if (StatsDatabase.stateFlagH != 0) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("timestamp_start", Long.valueOf(startTime));
                contentValues.put("timestamp_end", Long.valueOf(endTime));
                contentValues.put("latitude", Float.valueOf(latitude));
                contentValues.put("longitude", Float.valueOf(longitude));
                contentValues.put("place_id", storedPlaceId);
                statsDatabase.replaceAsync("cp_geofence_data", contentValues);
            }
        }
    }

    /**
     * Posts an internal application event in the app-state category that carries the state name
     * and its duration.
     */
    public static void postAppStateEvent(long duration, String state) {
        ApplicationEvent applicationEvent = new ApplicationEvent(MsList.AppState_Category);
        applicationEvent.addParameter(MsList.ApplicationEvent_AppState, state);
        applicationEvent.addParameter(MsList.ApplicationEvent_AppState_Duration, duration);
        applicationEvent.markAsInternal();
        JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe = JedAIApiWrapperThreadSafe.getInstance();
        Objects.requireNonNull(jedAIApiWrapperThreadSafe);
        jedAIApiWrapperThreadSafe.postApplicationEvent(applicationEvent);
    }

    public static void postBluetoothDeviceEvent(long duration, String device) {
        ApplicationEvent applicationEvent = new ApplicationEvent(MsList.BtDevice_Category);
        applicationEvent.addParameter(MsList.ApplicationEvent_BtDevice, device);
        // A negative duration leaves out the duration parameter, so a caller can pass -1 to post
        // only the device.
        if (duration >= 0) {
            applicationEvent.addParameter(MsList.ApplicationEvent_BtDevice_Duration, duration);
        }
        applicationEvent.markAsInternal();
        JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(applicationEvent);
    }

    /**
     * Copies access switches and provider-resolution settings from the SDK remote config into
     * preferences. It clears provider stats when resolution changes from on to off, then marks the
     * new config as handled.
     */
    public static void applyRemoteConfig(Context context) {
        ControlAccess controlAccess = JedAIApiWrapperThreadSafe.getInstance().getRemoteConfig().getFenronorDefaultConfig().getOperational().getControlAccess();
        JedAISDKConfig.FenronorDefaultConfig.Services.NetProviderResolution netProviderResolution = JedAIApiWrapperThreadSafe.getInstance().getRemoteConfig().getFenronorDefaultConfig().getServices().getNetProviderResolution();
        ReentrantLock reentrantLock = DeepMs.stateLock;
        SharedPreferences.Editor editor = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit();
        // A null ControlAccess leaves the previously stored access flags unchanged. Each flag is
        // applied separately on the same editor.
        if (controlAccess != null) {
            controlAccess.getSignalsAccessBluetooth();
            controlAccess.getSignalsAccessLan();
            controlAccess.getSignalsAccessLocation();
            controlAccess.getSignalsAccessMotion();
            controlAccess.getSignalsAccessTraceroute();
            controlAccess.getSignalsAccessInstalledApps();
            controlAccess.getSignalsAccessWifi();
            controlAccess.getEnableDownloadableModels();
            editor.putBoolean("SignalAccessBt", controlAccess.getSignalsAccessBluetooth()).apply();
            editor.putBoolean("SignalAccessLan", controlAccess.getSignalsAccessLan()).apply();
            editor.putBoolean("SignalAccessLocation", controlAccess.getSignalsAccessLocation()).apply();
            editor.putBoolean("SignalAccessMotion", controlAccess.getSignalsAccessMotion()).apply();
            editor.putBoolean("SignalAccessTraceRoute", controlAccess.getSignalsAccessTraceroute()).apply();
            editor.putBoolean("SignalAccessInstalledApps", controlAccess.getSignalsAccessInstalledApps()).apply();
            editor.putBoolean("SignalAccessWifi", controlAccess.getSignalsAccessWifi()).apply();
            editor.putBoolean("DownloadbleModelsEnable", controlAccess.getEnableDownloadableModels()).apply();
        }
        if (netProviderResolution != null) {
            boolean active = netProviderResolution.getActive();
            // The old value is read before it is overwritten, so an on-to-off change can be
            // detected.
            boolean wasEnabled = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("NetProviderResolutionEnabled", false);
            editor.putBoolean("NetProviderResolutionEnabled", active).apply();
            editor.putBoolean("NetProviderResolutionGeoAware", netProviderResolution.getGeoAware()).apply();
            // Provider resolution was switched off: drop its collected stats
            if (wasEnabled && !active) {
                // A fresh IspApiResponse is used only to list the MsEntry keys for the cellular,
                // home and work prefixes; its values are never read.
                IspApiResponse ispApiResponse = new IspApiResponse();
                Set<MsList.MsEntry> cellEntries = ispApiResponse.toProviderEntries(IspPrefix.CELLULAR).keySet();
                Set<MsList.MsEntry> homeEntries = ispApiResponse.toProviderEntries(IspPrefix.HOME).keySet();
                Set<MsList.MsEntry> workEntries = ispApiResponse.toProviderEntries(IspPrefix.WORK).keySet();
                Iterator<MsList.MsEntry> cellIterator = cellEntries.iterator();
                while (cellIterator.hasNext()) {
                    // Each stat name is deleted from the SDK and its local tables are cleared
                    // asynchronously, one name per call.
                    String[] names = {cellIterator.next().Name()};
                    JedAIApiWrapperThreadSafe.getInstance().deleteStat(names[0]);
                    StatsDatabase.getInstance(context).clearTablesAsync(names);
                }
                Iterator<MsList.MsEntry> homeIterator = homeEntries.iterator();
                while (homeIterator.hasNext()) {
                    String[] names = {homeIterator.next().Name()};
                    JedAIApiWrapperThreadSafe.getInstance().deleteStat(names[0]);
                    StatsDatabase.getInstance(context).clearTablesAsync(names);
                }
                Iterator<MsList.MsEntry> workIterator = workEntries.iterator();
                while (workIterator.hasNext()) {
                    String[] names = {workIterator.next().Name()};
                    JedAIApiWrapperThreadSafe.getInstance().deleteStat(names[0]);
                    StatsDatabase.getInstance(context).clearTablesAsync(names);
                }
            }
        }
        // commit() writes synchronously, unlike the apply() calls above, so the cleared flag is
        // persisted before the method returns.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", false).commit();
    }

    /**
     * Reads the overall, unindexed stat and wraps it by type. Strings go in the second slot and
     * numbers in the first, with integers widened to double. A missing stat or an unknown type
     * returns null.
     */
    public static VariantValue getStatVariant(String name) {
        Stats stats = JedAIApiWrapperThreadSafe.getInstance().getStats(name, null, null, TimeRange.OVERALL);
        if (stats != null) {
            DataType metricType = stats.getMetricType();
            if (metricType == DataType.STRING) {
                return new VariantValue(null, stats.getStringValue());
            }
            if (metricType == DataType.INTEGER) {
                return new VariantValue((double) stats.getIntegerValue().intValue(), null);
            }
            if (metricType == DataType.DECIMAL) {
                return new VariantValue(stats.getDecimalValue(), null);
            }
            return null;
        }
        return null;
    }

    /**
     * Adapts the SDK's config listener, so the callback receives the DeepMs section of the config
     * as a string together with the changed flag.
     */
    public static void registerConfigListener(ConfigCallback configCallback) {
        JedAIApiWrapperThreadSafe.getInstance().addConfigListener((config, changed) -> configCallback.onConfigChanged(config.getFenronorDefaultConfig().getMsConfiguration().getDeepMs().toString(), changed));
    }
}
