/*
 * Derives the user's current situation from activity recognition, the current visit, a Bluetooth
 * car link and home or work Wi-Fi state. It stores that situation in MsList entries and JemaDeepMs
 * preferences and posts driving, home and work enter or exit events. updateContext runs in stages:
 * first a vehicle context, from which driving start and end events follow, then a home or work
 * place, from which enter and exit events follow; a known place replaces the vehicle result in
 * CurrentContext. Transitions are detected by comparing against flags and strings saved by the
 * previous call. appInForeground, set by AppStateObserver, gates the last-app-open entries.
 */
package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.activity.Activity;
import com.fenronor.jedai.common.activity.ActivityEvent;
import com.fenronor.jedai.common.activity.ActivityInVehicleEvent;
import com.fenronor.jedai.common.visit.Visit;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class UserContextTracker {

    /**
     * Written by AppStateObserver on its lifecycle thread and read here; while true, updateContext
     * also records the context and place as last-app-open values.
     */
    public static boolean appInForeground = false;

    /**
     * Duration is measured from arrivalTime to now, and the office duration is zeroed. Example: an
     * arrival 3 days and 2 hours ago gives 266400 s and HomeStayDays of 266400 / 86400 = 3 after
     * integer division.
     */
    public static void recordHomeStay(Context context, long arrivalTime) {
        long durationMs = System.currentTimeMillis() - arrivalTime;
        int durationSec = (int) (durationMs / 1000);
        MsList.MsEntry.TimeDurationAtHome.setValue(context, durationSec);
        MsList.MsEntry.HomeStayDays.setValue(context, durationSec / 60 / 60 / 24);
        MsList.MsEntry.TimeDurationAtOffice.setValue(context, 0);
        if (context != null) {
            ReentrantLock stateLock = DeepMs.stateLock;
            SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
            // updateContext can reach this twice in one call, once from the visit stage and once
            // from the Wi-Fi stage.
            PrefsTimestamp.putCurrentTime(prefs.edit(), "LastTimeAtHome");
        }
    }

    /**
     * Mirrors recordHomeStay: it sets the office duration in seconds and zeroes both home entries.
     */
    public static void recordWorkStay(Context context, long arrivalTime) {
        long durationMs = System.currentTimeMillis() - arrivalTime;
        int durationSec = (int) (durationMs / 1000);
        MsList.MsEntry.TimeDurationAtHome.setValue(context, 0);
        MsList.MsEntry.HomeStayDays.setValue(context, 0);
        MsList.MsEntry.TimeDurationAtOffice.setValue(context, durationSec);
        if (context != null) {
            ReentrantLock stateLock = DeepMs.stateLock;
            SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
            PrefsTimestamp.putCurrentTime(prefs.edit(), "LastTimeAtWork");
        }
    }

    // Derives the current context (Car, Bus, Train, Home, Work or Other) from activity, visit, Bluetooth and Wi-Fi state
    public static void updateContext(Context context) {
        String currentContext = "Other";
        ReentrantLock stateLock = DeepMs.stateLock;
        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);

        // CAR
        Activity anaActivity;
        HashMap permMap = PermissionUtil.permissionMap;
        // Activity recognition is queried only when SdkPermissionsGranted is stored as true;
        // otherwise the vehicle context can come only from Bluetooth.
        boolean arModulePerm = prefs.getBoolean("SdkPermissionsGranted", false);
        if (arModulePerm) {
            anaActivity = JedAIApiWrapperThreadSafe.getInstance().getCurrentActivity();
        } else {
            anaActivity = null;
        }
        if ((anaActivity != null) && (anaActivity.getActivityType() == ActivityEvent.IN_VEHICLE)) {
            anaActivity.toString();
            // A vehicle type other than car, bus or train leaves the context at Other.
            if (anaActivity.getVehicleType() == ActivityInVehicleEvent.VEHICLE_CAR) {
                currentContext = "Car";
            }
            if (anaActivity.getVehicleType() == ActivityInVehicleEvent.VEHICLE_BUS) {
                currentContext = "Bus";
            }
            if (anaActivity.getVehicleType() == ActivityInVehicleEvent.VEHICLE_TRAIN) {
                currentContext = "Train";
            }
        }

        // BT CAR
        boolean btConnectedCar = false;
        {
            boolean btConCar = prefs.getBoolean("BtConnectCar", false);
            long btDisconnectTimeCar = prefs.getLong("BtCarDisconnectTime", 0);
            long curTimeAfterDisconnect = System.currentTimeMillis() - btDisconnectTimeCar;
            // A live connection, or a disconnect less than 60 s ago, counts as being in the car. A
            // disconnect 45 s ago gives 45000 < 60000, so the result is Car. With no stored
            // disconnect time, the default of 0 puts the difference far outside the window.
            if (btConCar || curTimeAfterDisconnect < 60000L) {
                btConnectedCar = true;
            }
        }
        // Bluetooth wins over activity recognition, so a Bus or Train result becomes Car while the
        // car link is active.
        if (btConnectedCar) {
            currentContext = "Car";
        }
        if (currentContext.equals("Car")) {
            // This default alias stays when Car came from activity recognition alone.
            String cardrivepostfix = MsList.Driving_AevParam_Alias_Car; // default
            if (btConnectedCar) {
                // match the connected BT device against the stored car MACs
                StatsDatabase sdb = StatsDatabase.instance;
                String pairedMacPrimary = prefs.getString("primary_car_mac", "").trim();
                String pairedMacSecondary = prefs.getString("secondary_car_mac", "").trim();
                String currentBtMAC = prefs.getString("BtConnectAddress", "").trim();
                // An empty primary MAC makes any connected device count as the primary car. The
                // secondary alias needs a non-empty exact match; otherwise the default car alias
                // stays.
                if (currentBtMAC.equals(pairedMacPrimary) || (pairedMacPrimary.length() == 0)) {
                    cardrivepostfix = MsList.Driving_AevParam_Alias_PrimaryCar;
                } else {
                    if (currentBtMAC.equals(pairedMacSecondary) && (pairedMacSecondary.length() > 0)) {
                        cardrivepostfix = MsList.Driving_AevParam_Alias_SecondaryCar;
                    }
                }
            }

            // The stored flag makes the start event fire once per drive across calls. Its duration
            // is always 0, and the alias is saved so the end event can reuse it.
            boolean currentlyDrivingString = prefs.getBoolean("CurrentlyDrivingStr", false);
            if (currentlyDrivingString == false) {
                currentlyDrivingString = true;
                PrefsTimestamp.putCurrentTime(prefs.edit(), "DrivingActivityStartTime");
                long duration = 0;
                String AevParamDrivingStr = MsList.Driving_AevParam_Driving_Start;
                ApplicationEvent event = new ApplicationEvent(MsList.Driving_Category);
                event.addParameter(MsList.ApplicationEvent_Driving_Duration, duration);
                event.addParameter(MsList.ApplicationEvent_Driving, AevParamDrivingStr);
                event.addParameter(MsList.ApplicationEvent_Driving_alias, cardrivepostfix);
                event.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(event);
                prefs.edit().putBoolean("CurrentlyDrivingStr", currentlyDrivingString).apply();
                prefs.edit().putString("LastDriveAlias", cardrivepostfix).apply();
            }
            // Called on every pass while in the car, and with false on every pass outside it.
            SdkStatsHelper.updateVehicleDistance(context, true);
        }

         // Runs whenever the vehicle stage did not end in Car, including Bus and Train, so
         // switching from car to bus ends the drive.
         if (currentContext.equals("Car") == false) {
            boolean currentlyDrivingString = prefs.getBoolean("CurrentlyDrivingStr", false);
            if (currentlyDrivingString == true) {
                currentlyDrivingString = false;
                // A start time of -1, which is both the default and the reset value, yields a
                // duration of 0; a drive started 10 minutes earlier gives 600 s.
                long drivingActivityStartTime = prefs.getLong("DrivingActivityStartTime", -1);
                long duration = 0;
                if (drivingActivityStartTime >= 0) {
                   duration = (System.currentTimeMillis() - drivingActivityStartTime) / 1000L;
                }
                String cardrivepostfix = prefs.getString("LastDriveAlias", "");
                String AevParamDrivingStr = MsList.Driving_AevParam_Driving_End;

                ApplicationEvent event = new ApplicationEvent(MsList.Driving_Category);
                event.addParameter(MsList.ApplicationEvent_Driving_Duration, duration);
                event.addParameter(MsList.ApplicationEvent_Driving, AevParamDrivingStr);
                event.addParameter(MsList.ApplicationEvent_Driving_alias, cardrivepostfix);
                event.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(event);

                prefs.edit().putBoolean("CurrentlyDrivingStr", currentlyDrivingString).apply();
                prefs.edit().putLong("DrivingActivityStartTime", -1).apply();

            }
            SdkStatsHelper.updateVehicleDistance(context, false);
        }

        // Saved before the place stage, so this keeps the vehicle result even when a place later
        // replaces CurrentContext.
        prefs.edit().putString("LastContextVehicle", currentContext).apply();

        // HOME OFFICE
        String currentContextHome = "Other";
        {
            boolean visitDetectionPermission = prefs.getBoolean("SdkPermissionsGranted", false);
            Visit currView;
            if (visitDetectionPermission) {
                currView = JedAIApiWrapperThreadSafe.getInstance().getCurrentVisit();
            } else {
                currView = null;
            }
            if (currView != null) {
                currView.toString();
                if (currView.getPoiModel() != null) {
                    // Substring checks on the POI type, home first. A POI type that matches
                    // neither is kept as is and, unless the Wi-Fi stages replace it, becomes
                    // CurrentContext.
                    currentContextHome = currView.getPoiModel().getType();
                    if (currentContextHome.contains("my_home")) {
                        currentContextHome = "Home";
                        recordHomeStay(context, currView.getEnterDateTime());
                    }
                    if (currentContextHome.contains("my_work")) {
                        currentContextHome = "Work";
                        recordWorkStay(context, currView.getEnterDateTime());
                    }

                    // The POI type and name are recorded only while the app is marked as
                    // foreground.
                    if (appInForeground) {
                        String type = currView.getPoiModel().getType();
                        MsList.MsEntry.LastAppOpenPoiType.setValue(context, type);
                        String name = currView.getPoiModel().getName();
                        MsList.MsEntry.LastAppOpenPoiName.setValue(context, name);
                    }
                }
            }
        }


        // WIFI HOME OFFICE
        {
            StatsDatabase sdb = StatsDatabase.instance;
            {
                // A Wi-Fi connection overrides the visit result. Home is checked after work, so
                // Home wins when both flags are set. A connect time in the future skips that
                // stage.
                boolean workStart = prefs.getBoolean("work_wifi_connected", false);
                if (workStart) {
                    long timeStart = prefs.getLong("work_wifi_connect_time", 0);
                    if (System.currentTimeMillis() - timeStart >= 0) {
                        recordWorkStay(context, timeStart);
                        currentContextHome = "Work";
                    }
                }
            }
            {
                boolean homeStart = prefs.getBoolean("home_wifi_connected", false);
                if (homeStart) {
                    long timeStart = prefs.getLong("home_wifi_connect_time", 0);
                    if (System.currentTimeMillis() - timeStart >= 0) {
                        recordHomeStay(context, timeStart);
                        currentContextHome = "Home";
                    }
                }
            }
            // Without a Home or Work result, a Wi-Fi disconnect less than 180000 ms (3 minutes)
            // ago keeps that place. Work is checked second and wins if both disconnects are
            // recent. This also replaces an unmatched POI type.
            if (currentContextHome.equals("Home") == false && currentContextHome.equals("Work") == false) {
                long timeStampDis = prefs.getLong("home_wifi_disconnect_time", 0);
                long diff = System.currentTimeMillis() - timeStampDis;
                if (diff < 180000L) {
                    currentContextHome = "Home";
                }
                timeStampDis = prefs.getLong("work_wifi_disconnect_time", 0);
                diff = System.currentTimeMillis() - timeStampDis;
                if (diff < 180000L) {
                    currentContextHome = "Work";
                }
            }
        }

        {
            // Compares against the previous call's result so each enter or exit event is posted
            // once per transition. At most one home and one work event are posted per call.
            String lastContextHomeWork = prefs.getString("LastContextHomeWork", "");
            // Entering posts a duration of 0 and stores the start time. Leaving posts the seconds
            // since that start, or 0 if none was stored. Example: a start stored at 1,000,000 ms
            // and an exit at 3,700,000 ms gives 2700 s.
            if (currentContextHome.equals("Home") && (lastContextHomeWork.equals("Home") == false)) {
                long duration = 0;
                String AevParamHome = MsList.Home_AevParam_Enter;
                ApplicationEvent event = new ApplicationEvent(MsList.Home_Category);
                event.addParameter(MsList.ApplicationEvent_Home, AevParamHome);
                event.addParameter(MsList.ApplicationEvent_Home_Duration, duration);
                event.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(event);
                PrefsTimestamp.putCurrentTime(prefs.edit(), "HomeStayStartTime");
            } else if (currentContextHome.equals("Home") == false && lastContextHomeWork.equals("Home")) {
                long homeStayStartTime = prefs.getLong("HomeStayStartTime", System.currentTimeMillis());
                String AevParamHome = MsList.Home_AevParam_Exit;
                long duration = (System.currentTimeMillis() - homeStayStartTime) / 1000;
                ApplicationEvent event = new ApplicationEvent(MsList.Home_Category);
                event.addParameter(MsList.ApplicationEvent_Home, AevParamHome);
                event.addParameter(MsList.ApplicationEvent_Home_Duration, duration);
                event.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(event);
            }
            // A move straight from Home to Work posts a home exit and a work enter in the same
            // call.
            if (currentContextHome.equals("Work") && (lastContextHomeWork.equals("Work") == false)) {
                long duration = 0;
                String AevParamHome = MsList.Work_AevParam_Enter;
                ApplicationEvent event = new ApplicationEvent(MsList.Work_Category);
                event.addParameter(MsList.ApplicationEvent_Work, AevParamHome);
                event.addParameter(MsList.ApplicationEvent_Work_Duration, duration);
                event.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(event);
                PrefsTimestamp.putCurrentTime(prefs.edit(), "WorkStayStartTime");
            } else if (currentContextHome.equals("Work") == false && lastContextHomeWork.equals("Work")) {
                long homeStayStartTime = prefs.getLong("WorkStayStartTime", System.currentTimeMillis());
                String AevParamHome = MsList.Work_AevParam_Exit;
                long duration = (System.currentTimeMillis() - homeStayStartTime) / 1000;
                ApplicationEvent event = new ApplicationEvent(MsList.Work_Category);
                event.addParameter(MsList.ApplicationEvent_Work, AevParamHome);
                event.addParameter(MsList.ApplicationEvent_Work_Duration, duration);
                event.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(event);
            }
            prefs.edit().putString("LastContextHomeWork", currentContextHome).apply();
        }

        // Zeroes duration entries left over from earlier calls once the user is no longer at that
        // place.
        if (currentContextHome.equals("Home") == false) {
            MsList.MsEntry.TimeDurationAtHome.setValue(context, 0);
            MsList.MsEntry.HomeStayDays.setValue(context, 0);
        }
        if (currentContextHome.equals("Work") == false) {
            MsList.MsEntry.TimeDurationAtOffice.setValue(context, 0);
        }

        // a known place overrides the vehicle context
        if (currentContextHome.equals("Other") == false) {
            currentContext = currentContextHome;
        }

        MsList.MsEntry.CurrentContext.setValue(context, currentContext);

        // LastAppOpenContext is taken after the place override, so it can hold Home or Work.
        if (appInForeground) {
            MsList.MsEntry.LastAppOpenContext.setValue(context, currentContext);
        }
    }
}
