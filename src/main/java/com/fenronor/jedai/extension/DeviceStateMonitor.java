/*
 * Polls the device's screen and lock state, charger and battery level, active network and Wi-Fi,
 * audio output routes and Bluetooth audio links. It compares each with the last values kept in the
 * "JemaDeepMs" shared preferences and, on each change, posts an ApplicationEvent and writes any
 * finished session (screen, battery, Wi-Fi, Bluetooth) as a row in StatsDatabase.
 * updateDeviceStates is the entry point and runs the sections in a fixed order: screen, charging,
 * network and Wi-Fi, audio playback, Bluetooth, audio routes, then Wi-Fi quality and cell
 * sampling. Each section reads the previous state from prefs, acts on the difference, then writes
 * the current state back so the next call sees it. updateBluetoothState opens or refreshes a
 * Bluetooth session, and onBluetoothDisconnected closes it.
 */
package com.fenronor.jedai.extension;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.format.Formatter;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.extension.isp.IspCache;
import com.fenronor.jedai.extension.isp.model.IspPrefix;
import unnamed.ComposeHelpers;
import unnamed.MiscUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, so every caller shares the same prefs-backed state and the one static
 * OUI list below.
 */
public final class DeviceStateMonitor {

    /**
     * Prefix list compared with startsWith against Bluetooth audio device addresses. It is filled
     * from the "CarMacAddressOUI" array of the merged config when it is first needed while empty.
     * If the config yields no entries it stays empty, and loading is tried again on the next SCO
     * match.
     */
    public static final ArrayList<String> carMacOuiList = new ArrayList<String>() {  };
    /**
     * Preference key for the comma-joined list of Bluetooth audio product names seen so far,
     * stored through XorBase64Codec.encode and read back through decode.
     */
    public static final String pairedDevicesKey = "PairedDevicesList";

    /**
     * Returns the first bonded device whose name equals deviceName exactly (case-sensitive
     * contentEquals), or null. It also returns null when there is no default adapter or Bluetooth
     * service, when the name is null or empty, when the bond set is null, or when nothing matches.
     * Callers check Bluetooth permission first, because reading bonded devices and their names
     * needs it.
     */
    public static BluetoothDevice findBondedDeviceByName(Context context, String deviceName) {
        BluetoothDevice device = null;
        BluetoothAdapter blueToothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if ((blueToothAdapter != null) && (bluetoothManager != null) && (deviceName != null)) {
            if (deviceName.length() > 0) {
                Set<BluetoothDevice> bondedDevices = blueToothAdapter.getBondedDevices();
                if (bondedDevices == null) {
                    return null;
                }
                Iterator<BluetoothDevice> dit = bondedDevices.iterator();
                while (dit.hasNext()) {
                    BluetoothDevice setDevice = dit.next();
                    String setDevice_name = setDevice.getName();
                    // Bonded devices that report no name are skipped rather than compared, since
                    // contentEquals cannot take a null.
                    if (setDevice_name == null) {
                        continue;
                    }
                    if (deviceName.contentEquals(setDevice_name)) {
                        device = setDevice;
                        break;
                    }
                }
            }
        }
        return device;
    }

    /**
     * Closes the Bluetooth session opened in updateBluetoothState. A Disconnected event carrying
     * the stored alias is posted on every call. A bt_data row is written only when a session start
     * time is stored. The stored times are then reset to -1, so the next poll treats Bluetooth as
     * absent.
     */
    public static void onBluetoothDisconnected(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        long connectTime = prefs.getLong("BtConnectTime", -1);
        long connectLastSeenTime = prefs.getLong("BtLastConnectSeenTime", -1);
        String connectName = prefs.getString("BtConnectName", "");
        String connectAddress = prefs.getString("BtConnectAddress", "");
        int connectDeviceClass = prefs.getInt("BtConnectDeviceClass", -1);
        int connectMajorClass = prefs.getInt("BtConnectMajorClass", -1);
        String alias = prefs.getString("BtConnectAlias", "");
        String state = MsList.Bluetooth_AevParam_Bluetooth_Disconnected;
        ApplicationEvent aev = new ApplicationEvent(MsList.Bluetooth_Category);
        aev.addParameter(MsList.ApplicationEvent_Bluetooth, state);
        EventHelper.postEvent(aev, MsList.ApplicationEvent_Bluetooth_alias, alias, aev);
        // A BtConnectTime of -1 (the default and the reset value) means no open session, so
        // nothing is written to bt_data.
        if (connectTime > 0) {
            long timestamp_end = DeepMs.currentLocalTimeMillis();
            // timestamp_end starts as now and is moved back to the last-seen time when the gap
            // exceeds 300000 * 1.5 = 450000 ms (7.5 minutes). For example, last seen 10 minutes
            // ago ends the session then; last seen 5 minutes ago ends it now.
            long currentTime = DeepMs.currentLocalTimeMillis();
            // the device was not seen for a while: end the session at the last seen time
            if (currentTime - connectLastSeenTime > 300000L * 1.5) {
                timestamp_end = connectLastSeenTime;
            }
            StatsDatabase statsDb = StatsDatabase.getInstance(context);
            // The row is queued only while StatsDatabase.stateFlagF is nonzero, and getInstance
            // runs first so the database exists before that flag is read.
            if (StatsDatabase.stateFlagF != 0) {
                ContentValues values = new ContentValues();
                values.put("timestamp_start", Long.valueOf(connectTime));
                values.put("timestamp_end", Long.valueOf(timestamp_end));
                values.put("mac_address", connectAddress);
                values.put("name", connectName);
                values.put("device_class", Integer.valueOf(connectDeviceClass));
                values.put("major_class", Integer.valueOf(connectMajorClass));
                statsDb.insertAsync("bt_data", values);
            }
        }
        // The car disconnect time is stamped only when the closing session was a car. This check
        // must come before the flag reset on the next line.
        if (prefs.getBoolean("BtConnectCar", false)) {
            PrefsTimestamp.putCurrentTime(prefs.edit(), "BtCarDisconnectTime");
        }
        // Clearing BtConnectTime and BtLastConnectSeenTime makes lastBtPresent false in
        // updateBluetoothState, so the next detected device opens a fresh session.
        prefs.edit().putBoolean("BtConnectCar", false).apply();
        prefs.edit().putLong("BtConnectTime", -1).apply();
        prefs.edit().putLong("BtLastConnectSeenTime", -1).apply();
    }

    /**
     * Linear search for an element equal in content to string, over a copy of the set. A null set
     * gives false. string must not be null while the set has entries, since contentEquals on null
     * throws.
     */
    public static boolean containsEqualString(Set<String> set, String string){
        if (set != null) {
            for (String s : new ArrayList<>(set)) {
                if (s.contentEquals(string)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs one full poll. Each section below turns the difference between current state and prefs
     * into events and stats rows, then saves the current state. Calling it twice in a row posts
     * events only on the first call unless something changed.
     */
    public static void updateDeviceStates(Context context) {
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean pmScreenOn = false;
        // Any exception from isInteractive, including a null PowerManager, is swallowed and leaves
        // the screen treated as off.
        try {
            pmScreenOn = powerManager.isInteractive();
        } catch (Exception ex) {
            ex.toString();
        }
        boolean unlocked;
        // Without a KeyguardManager, "unlocked" falls back to "screen interactive", so a lit
        // screen then counts as unlocked.
        if (myKM != null) {
            unlocked = !myKM.isKeyguardLocked();
        } else {
            unlocked = pmScreenOn;
        }

        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);

        // LastScreenState holds one of ACTION_USER_PRESENT, ACTION_SCREEN_ON or ACTION_SCREEN_OFF
        // as written at the end of the screen section. It is empty on first run, which counts as a
        // change for both on-states.
        String lastScreenState = prefs.getString("LastScreenState", "");
        // Defaulting to now makes a missing pulse key never trigger the stale-gap branch below.
        long lastPulseTime = prefs.getLong(DeepMs.lastPulseTimeKey, System.currentTimeMillis());
        // More than 900000 ms (15 minutes) since the last pulse while the screen was last seen on
        // means the off transition was missed. The open screen session is then closed at the last
        // pulse plus 180000 ms (3 minutes). Example: last pulse at 10:00, polled at 10:20, session
        // recorded as ending at 10:03.
        if (System.currentTimeMillis() - lastPulseTime > 900000L) {
            if (lastScreenState.equals(Intent.ACTION_SCREEN_ON) || lastScreenState.equals(Intent.ACTION_USER_PRESENT)) {
                StatsDatabase.getInstance(context);
                long screenOnTime = prefs.getLong("ScreenOnTime", -1);
                final long SCREEN_LASTSEEN_DELAY = 180000L;
                if (screenOnTime >= 0) {
                    // lastPulseTime comes from System.currentTimeMillis, so the default zone's
                    // current offset is added. This puts it on the same scale as
                    // DeepMs.currentLocalTimeMillis, which the start times use.
                    long timestamp_end = lastPulseTime + SCREEN_LASTSEEN_DELAY + TimeZone.getDefault().getOffset(System.currentTimeMillis());
                    StatsDatabase statsDb = StatsDatabase.getInstance(context);
                    if (StatsDatabase.stateFlagM != 0) {
                        ContentValues values = new ContentValues();
                        values.put("timestamp_start", Long.valueOf(screenOnTime));
                        values.put("timestamp_end", Long.valueOf(timestamp_end));
                        statsDb.insertAsync("screen_data", values);
                    }
                    ComposeHelpers.putLongPreference(prefs, "ScreenOnTime", -1);
                    // Only the local copy changes. The off-transition block below then skips a
                    // second screen_data row, and the on-transition block sees a fresh change if
                    // the screen is on now.
                    lastScreenState = Intent.ACTION_SCREEN_OFF;
                }
                // ScreenOffTime is written whenever the stale branch runs on a previously-on
                // screen, even with no open screen session.
                prefs.edit().putLong("ScreenOffTime", lastPulseTime + TimeZone.getDefault().getOffset(System.currentTimeMillis())).apply();
            }
        }

        // Fires on entering either on-state. The first case is lock screen showing (interactive
        // but locked) when the last state was not SCREEN_ON. The second is unlocked when the last
        // state was not USER_PRESENT. Example: last SCREEN_ON, now unlocked goes to the present
        // branch; last USER_PRESENT, now locked with the screen on goes to the ON branch.
        if ((pmScreenOn && !unlocked && !lastScreenState.equals(Intent.ACTION_SCREEN_ON))
                || (unlocked && !lastScreenState.equals(Intent.ACTION_USER_PRESENT))) {
            if (!unlocked) {
                //not unlocked, lockscreen(SCREEN_ON)
                MsList.MsEntry.CurrentDisplayState.setValue(context, MsList.Display_AevParam_Display_ON);
                String state = MsList.Display_AevParam_Display_ON;
                ApplicationEvent aev = new ApplicationEvent(MsList.Display_Category);
                aev.addParameter(MsList.ApplicationEvent_Display, state);
                aev.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(aev);
                // ScreenOnTime becomes the start of the screen session that the off block or the
                // stale-gap block later writes to screen_data.
                prefs.edit().putLong("ScreenOnTime", DeepMs.currentLocalTimeMillis()).apply();
                // Entering the lock screen clears any current best moment value.
                MsList.MsEntry.CurrentBestMoment.setValue(context, "");
                StatsDatabase.getInstance(context);
            } else {
                //unlocked(USER_PRESENT)
                MsList.MsEntry.CurrentDisplayState.setValue(context, MsList.Display_AevParam_Display_PRESENT);
                String state = MsList.Display_AevParam_Display_PRESENT;
                ApplicationEvent aev = new ApplicationEvent(MsList.Display_Category);
                aev.addParameter(MsList.ApplicationEvent_Display, state);
                aev.markAsInternal();
                JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(aev);
                prefs.edit().putLong("ScreenOnTime", DeepMs.currentLocalTimeMillis()).apply();
                StatsDatabase.getInstance(context);
                // best_moments is a set of hour strings compared with the current hour of day (0
                // to 23). An entry that is not a number makes Long.valueOf throw.
                Set<String> bestMoments = prefs.getStringSet("best_moments", null);
                if (bestMoments != null) {
                    int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    for (String bestMoment : bestMoments) {
                        long momentHour = Long.valueOf(bestMoment);
                        if (momentHour == currentHour) {
                            // Both context values default to "Other" when never stored.
                            String contextHomeWork = prefs.getString("LastContextHomeWork", "Other");
                            String contextZone = prefs.getString("LastContextVehicle", "Other");
                            String userZone;
                            SharedPreferences fenronorPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
                            Set<String> homeHoursSet = fenronorPrefs.getStringSet("best_moment_home_hours_set", null);
                            Set<String> workHoursSet = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getStringSet("best_moment_office_hours_set", null);
                            // Home hours win over work hours when an hour is in both sets, and an
                            // hour in neither gives "Other".
                            if ((homeHoursSet != null) && homeHoursSet.contains(String.valueOf(currentHour))) {
                                userZone = "Home";
                            } else if ((workHoursSet != null) && workHoursSet.contains(String.valueOf(currentHour))) {
                                userZone = "Work";
                            } else {
                                userZone = "Other";
                            }
                            long lastCheckHour = prefs.getLong("last_best_moment_hour_check", -1);
                            // Starts a best moment unless the vehicle context is "Car". It also
                            // needs the hour's zone to be "Other", or to equal the stored
                            // home/work context, or this hour to have been checked on the previous
                            // match. Example: hour 9 in the work set, stored context "Home", last
                            // check 8 means skip. The next unlock in the same hour has last check
                            // 9 and fires.
                            if (!contextZone.contentEquals("Car")
                                    && (userZone.contentEquals("Other")
                                        || userZone.contentEquals(contextHomeWork)
                                        || (lastCheckHour == momentHour))
                                    ) {
                                String state_moment = MsList.BestMoment_AevParam_START;
                                ApplicationEvent aev_moment = new ApplicationEvent(MsList.BestMoment_Category);
                                EventHelper.postEvent(aev_moment, MsList.ApplicationEvent_BestMoment, state_moment, aev_moment);
                                MsList.MsEntry.CurrentBestMoment.setValue(context, MsList.BestMoment_AevParam_START);
                                prefs.edit().putBoolean("current_best_moment_state", true).apply();
                                // BestMomentManager.callback and .listener are static hooks, and a
                                // null means nobody is listening, so that step is skipped.
                                BestMomentCallback momentCallback = BestMomentManager.callback;
                                if (momentCallback != null) {
                                    momentCallback.onBestMoment();
                                }
                                SharedPreferences fenronorSharedPref = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
                                // The interval defaults to 5 minutes, and the elapsed time is
                                // truncated to whole minutes. Example: last shown 4 min 59 s ago
                                // gives 4 < 5, so no notification. Never shown gives a default of
                                // 0 and a very large difference, so it is allowed.
                                int minTimeIntervalMin = fenronorSharedPref.getInt("best_moment_min_interval", 5);
                                long lastNotificationTime = fenronorSharedPref.getLong("last_notification_display_time", 0);
                                long lastNotificationTimeDiff = (System.currentTimeMillis() - lastNotificationTime) / 1000 / 60;

                                if (lastNotificationTimeDiff >= minTimeIntervalMin) {
                                    // A popped notification map is passed on only to a registered
                                    // listener, and the display time is stamped only in that case,
                                    // so the minimum interval counts from actual deliveries.
                                    Map<String, String> pnsBestMoment = BestMomentManager.popNotification(context, 0);
                                    if (pnsBestMoment != null) {
                                        BestMomentInterface momentInterface = BestMomentManager.listener;
                                        if (momentInterface != null) {
                                            momentInterface.onPnsBestMoment(pnsBestMoment);
                                            PrefsTimestamp.putCurrentTime(fenronorSharedPref.edit(), "last_notification_display_time");
                                        }
                                    }
                                }
                            }
                            // The matched hour is saved whether or not the moment fired, which is
                            // what lets a second unlock in the same hour pass the lastCheckHour
                            // test. The break stops after the first matching entry.
                            ComposeHelpers.putLongPreference(prefs, "last_best_moment_hour_check", momentHour);
                            break;
                        }
                    }
                }
            }

            // Runs only when the screen has just come on from off. A pending proximity
            // notification time is consumed (reset to 0) and adjusts a counter. Under 5000 ms
            // since it was shown increments it. Over 10000 ms decrements it, never below 0.
            // Between 5 and 10 seconds it is left unchanged.
            if (lastScreenState.equals(Intent.ACTION_SCREEN_OFF)) {
                long proximityNotifTime = prefs.getLong("proximity_notif_time", 0);
                long proximityNotifDisabledCounter = 0;
                if (proximityNotifTime > 0) { // notification was shown
                    ComposeHelpers.putLongPreference(context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE), "proximity_notif_time", 0); // reset
                    proximityNotifDisabledCounter = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getLong("proximity_screen_disabled", 0);
                    long delay_after_notif = System.currentTimeMillis() - proximityNotifTime;
                    if (delay_after_notif < 5 * 1000) {
                        // screen disabled immediately after showing notification
                        proximityNotifDisabledCounter++;
                    } else if ((proximityNotifDisabledCounter > 0) && (delay_after_notif > 10000)) {
                        proximityNotifDisabledCounter--;
                    }
                    ComposeHelpers.putLongPreference(context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE), "proximity_screen_disabled", proximityNotifDisabledCounter);
                }
            }
        }

        // Screen-off transition: stamps ScreenOffTime, posts Display OFF, and closes any open
        // screen session into screen_data. It is skipped when the stale-gap branch already set the
        // local state to SCREEN_OFF.
        if (!pmScreenOn && !lastScreenState.equals(Intent.ACTION_SCREEN_OFF)) {
            StatsDatabase.getInstance(context);
            prefs.edit().putLong("ScreenOffTime", DeepMs.currentLocalTimeMillis()).apply();
            MsList.MsEntry.CurrentDisplayState.setValue(context, MsList.Display_AevParam_Display_OFF);
            String state = MsList.Display_AevParam_Display_OFF;
            ApplicationEvent aev = new ApplicationEvent(MsList.Display_Category);
            EventHelper.postEvent(aev, MsList.ApplicationEvent_Display, state, aev);
            long screenOnTime = prefs.getLong("ScreenOnTime", -1);
            if (screenOnTime >= 0) {
                long timestamp_end = DeepMs.currentLocalTimeMillis();
                StatsDatabase statsDb = StatsDatabase.getInstance(context);
                if (StatsDatabase.stateFlagM != 0) {
                    ContentValues values = new ContentValues();
                    values.put("timestamp_start", Long.valueOf(screenOnTime));
                    values.put("timestamp_end", Long.valueOf(timestamp_end));
                    statsDb.insertAsync("screen_data", values);
                }
                ComposeHelpers.putLongPreference(prefs, "ScreenOnTime", -1);
            }
            // The END event is posted only when a best moment was active. The flag is then cleared
            // and CurrentBestMoment set to END in every case.
            if (prefs.getBoolean("current_best_moment_state", false)) {
                String state_moment = MsList.BestMoment_AevParam_END;
                ApplicationEvent aev_moment = new ApplicationEvent(MsList.BestMoment_Category);
                EventHelper.postEvent(aev_moment, MsList.ApplicationEvent_BestMoment, state_moment, aev_moment);
            }
            prefs.edit().putBoolean("current_best_moment_state", false).apply();
            MsList.MsEntry.CurrentBestMoment.setValue(context, MsList.BestMoment_AevParam_END);
        }
        // Persisted state order is unlocked, then screen on, then off. ScreenOffTime is zeroed
        // whenever the screen is on, so a nonzero value means off since that time.
        if (unlocked) {
            prefs.edit().putString("LastScreenState", Intent.ACTION_USER_PRESENT).apply();
            prefs.edit().putLong("ScreenOffTime", 0).apply();
        } else if (pmScreenOn) {
            prefs.edit().putString("LastScreenState", Intent.ACTION_SCREEN_ON).apply();
            prefs.edit().putLong("ScreenOffTime", 0).apply();
        } else {
            prefs.edit().putString("LastScreenState", Intent.ACTION_SCREEN_OFF).apply();
        }
        //
        // THE CHARGING PART
        //
        BatteryManager myBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Charging section. Plug state comes from the sticky battery broadcast, level from
        // BatteryManager, and the previous plug state from LastChargerState.
        if (myBatteryManager != null) {
            boolean pmIsCharged = false;
            IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver returns the current sticky ACTION_BATTERY_CHANGED intent
            // without keeping any receiver, or null if none.
            Intent batteryStatus = context.registerReceiver(null, iFilter);
            if (batteryStatus != null) {
                int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // Any of the four plug types counts as charging. A missing extra (-1) or 0 means
                // on battery.
                pmIsCharged = (chargePlug == BatteryManager.BATTERY_PLUGGED_AC
                        || chargePlug == BatteryManager.BATTERY_PLUGGED_USB
                        || chargePlug == BatteryManager.BATTERY_PLUGGED_DOCK
                        || chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS);
            }

            // LastChargerState stores BatteryManager status constants. The initial -1 counts as
            // not charging, so the first poll while plugged in posts a Connected event.
            boolean lastChargerState = prefs.getInt("LastChargerState", -1) == BatteryManager.BATTERY_STATUS_CHARGING;

            // Plugging in ends the discharge interval that began at the last unplug. It is written
            // to battery_data from BateryLevelStartTime and level to now and the current level,
            // and only if a start time was stored (at least 0).
            if (pmIsCharged && !lastChargerState) {
                MsList.MsEntry.IsChargerConnected.setValue(context, MsList.DeepTrue);
                String state = MsList.Charging_AevParam_Charger_Connected;
                ApplicationEvent aev = new ApplicationEvent(MsList.Charging_Category);
                EventHelper.postEvent(aev, MsList.ApplicationEvent_Charging, state, aev);
                int batteryLevel = myBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                int startChargeBateryLevel = prefs.getInt("BateryLevelStartCharge", -1);
                long startChargeBateryTime = prefs.getLong("BateryLevelStartTime", -1);
                if (startChargeBateryTime >= 0) {
                    long timestamp_end = DeepMs.currentLocalTimeMillis();
                    StatsDatabase statsDb = StatsDatabase.getInstance(context);
                    if (StatsDatabase.stateFlagE != 0) {
                        ContentValues values = new ContentValues();
                        values.put("timestamp_start", Long.valueOf(startChargeBateryTime));
                        values.put("timestamp_end", Long.valueOf(timestamp_end));
                        values.put("level_start", Integer.valueOf(startChargeBateryLevel));
                        values.put("level_end", Integer.valueOf(batteryLevel));
                        statsDb.insertAsync("battery_data", values);
                    }
                }
            }
            // Unplugging posts Disconnected and starts a new discharge interval by storing the
            // current level and local time.
            if (!pmIsCharged && lastChargerState) {
                MsList.MsEntry.IsChargerConnected.setValue(context, "FALSE");
                String state = MsList.Charging_AevParam_Charger_Disconnected;
                ApplicationEvent aev = new ApplicationEvent(MsList.Charging_Category);
                EventHelper.postEvent(aev, MsList.ApplicationEvent_Charging, state, aev);
                int batteryLevel = myBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                prefs.edit().putInt("BateryLevelStartCharge", batteryLevel).apply();
                prefs.edit().putLong("BateryLevelStartTime", DeepMs.currentLocalTimeMillis()).apply();
            }
            if (pmIsCharged) {
                prefs.edit().putInt("LastChargerState", BatteryManager.BATTERY_STATUS_CHARGING).apply();
            } else {
                // not charging now. Check for low battery level, store in prefs to avoid multiple triggers
                prefs.edit().putInt("LastChargerState", BatteryManager.BATTERY_STATUS_NOT_CHARGING).apply();
                // keep monitoring battery level
                int currentBatteryLevel = myBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                String lastSentEventStr = prefs.getString("LastSentBatteryEvent", "");

                // Levels below 5 are critical, 5 to 14 are low, and 15 or more clears the memory.
                // Each state is posted once until it changes. Example: 14 gives low, 13 gives
                // nothing, 4 gives critical, 20 resets, and a later 14 posts low again.
                if (currentBatteryLevel < 15) {
                    // battery level < 15%
                    // check low and critical
                    if (currentBatteryLevel < 5) {
                        if (!lastSentEventStr.contentEquals(MsList.AevParam_Battery_State_Critical)) {
                            ApplicationEvent aev = new ApplicationEvent(MsList.Battery_Category);
                            aev.addParameter(MsList.ApplicationEvent_Battery_State, MsList.AevParam_Battery_State_Critical);
                            aev.addParameter(MsList.ApplicationEvent_Battery_Level, currentBatteryLevel);
                            aev.markAsInternal();
                            JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(aev);
                            prefs.edit().putString("LastSentBatteryEvent", MsList.AevParam_Battery_State_Critical).apply();
                        }
                    } else {
                        if (!lastSentEventStr.contentEquals(MsList.AevParam_Battery_State_low)) {
                            ApplicationEvent aev = new ApplicationEvent(MsList.Battery_Category);
                            aev.addParameter(MsList.ApplicationEvent_Battery_State, MsList.AevParam_Battery_State_low);
                            aev.addParameter(MsList.ApplicationEvent_Battery_Level, currentBatteryLevel);
                            aev.markAsInternal();
                            JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(aev);
                            prefs.edit().putString("LastSentBatteryEvent", MsList.AevParam_Battery_State_low).apply();
                        }
                    }
                } else {
                    // battery level >= 15%, reset
                    prefs.edit().putString("LastSentBatteryEvent", "").apply();
                }
            }
        }
        //
        // END OF THE CHARGING PART
        //
        //
        // THE WIFI AND NETWORK PART
        //
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network section. Without ACCESS_NETWORK_STATE, or if the check throws, networkInfo stays
        // null and the network counts as neither available nor Wi-Fi.
        NetworkInfo networkInfo = null;
        boolean _isNetworkAvailable = false;
        boolean _isNetworkWifi = false;
        if (connManager != null) {
            boolean hasNetworkStatePermission;
            try {
                hasNetworkStatePermission = context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            } catch (Throwable th) {
                hasNetworkStatePermission = false;
            }
            if (hasNetworkStatePermission) {
                networkInfo = connManager.getActiveNetworkInfo();
            }
        }
        _isNetworkAvailable = ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()));
        _isNetworkWifi = (networkInfo != null) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
        // A connected or connecting mobile network asks IspCache to refresh the cellular ISP
        // entry, passing the preference key it is given.
        if (!_isNetworkWifi && (networkInfo != null) && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) && _isNetworkAvailable) {
            IspCache.refreshIsp(IspPrefix.CELLULAR, "LastCellIspUpdate", context);
        }
        int isWifi = 0;
        try {
            // Reads the global WIFI_ON setting. A failed read leaves 0, which is treated as Wi-Fi
            // off.
            isWifi = Settings.Global.getInt(context.getContentResolver(), Settings.Global.WIFI_ON);
        } catch (Exception e) {
            e.toString();
        }
        // 3600 * 1000 = 3600000 ms, one hour.
        final long WIFI_WATCHDOG_DELAY = 3600 * 1000L;

        long wifiDisableTime;

        // The first poll that sees Wi-Fi off stamps WifiDisableTime. The block below then runs
        // when Wi-Fi is on, or once an hour has passed since that stamp. Example: stamped 12:00
        // with Wi-Fi off, a 12:30 poll skips and a 13:00 poll runs.
        wifiDisableTime = prefs.getLong("WifiDisableTime", -1);
        if (wifiDisableTime == -1 && isWifi == 0) {
            wifiDisableTime = System.currentTimeMillis();
            ComposeHelpers.putLongPreference(prefs, "WifiDisableTime", wifiDisableTime);
        }
        if ((isWifi != 0) || (System.currentTimeMillis() - wifiDisableTime >= WIFI_WATCHDOG_DELAY)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = (wifiManager != null) ? wifiManager.getConnectionInfo() : null;
            if (wifiInfo != null) {
                String ip = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                if (!ip.equals("0.0.0.0")) {
                    boolean IsWifiAlreadyConnected = prefs.getBoolean("IsWifiAlreadyConnected", false);
                    // The address changed during a connection. The old session is closed into
                    // wifi_data and all connection flags are cleared without an event. Because
                    // IsWifiAlreadyConnected is now false, the Wi-Fi branch below then posts a
                    // fresh Connected for the new address.
                    if (IsWifiAlreadyConnected && !ip.equals(prefs.getString("WifiIpAddress", ""))) {
                        prefs.edit().putBoolean("IsWifiAlreadyConnected", false).apply();
                        prefs.edit().putBoolean("wifi_connected", false).apply();
                        prefs.edit().putBoolean("work_wifi_connected", false).apply();
                        prefs.edit().putLong("work_wifi_connect_time", 0).apply();
                        prefs.edit().putBoolean("home_wifi_connected", false).apply();
                        prefs.edit().putLong("home_wifi_connect_time", 0).apply();

                        String bssid = prefs.getString("WifiBssid", "");
                        String ipAddress = prefs.getString("WifiIpAddress", "");
                        long wifiConnectTime = prefs.getLong("WifiConnectTime", -1);
                        // An empty stored IP means no session was recorded, so no row is written.
                        // The end time is the last poll that saw Wi-Fi, or now if that was never
                        // stored.
                        if (ipAddress.length() > 0) {
                            long timestamp_end = prefs.getLong("WifiLastSeenTime", DeepMs.currentLocalTimeMillis());
                            StatsDatabase statsDb = StatsDatabase.getInstance(context);
                            if (StatsDatabase.stateFlagQ != 0) {
                                ContentValues values = new ContentValues();
                                values.put("timestamp_start", Long.valueOf(wifiConnectTime));
                                values.put("timestamp_end", Long.valueOf(timestamp_end));
                                values.put("ip_address", ipAddress);
                                values.put("ssid", bssid);
                                statsDb.insertAsync("wifi_data", values);
                            }
                        }
                    }
                }
                // The active network is not Wi-Fi. The connection flag is always cleared, and only
                // when it had been set is the session closed and a Disconnected event posted.
                if (!_isNetworkWifi) {
                    boolean IsWifiAlreadyConnected = prefs.getBoolean("IsWifiAlreadyConnected", false);
                    prefs.edit().putBoolean("IsWifiAlreadyConnected", false).apply();
                    if (IsWifiAlreadyConnected) {
                        String alias = MsList.Local_Network_AevParam_Unknown;
                        MsList.MsEntry.IsWifiConnected.setValue(context, "FALSE");
                        prefs.edit().putBoolean("wifi_connected", false).apply();
                        String bssid = prefs.getString("WifiBssid", "");
                        String ipAddress = prefs.getString("WifiIpAddress", "");
                        long wifiConnectTime = prefs.getLong("WifiConnectTime", -1);
                        if (ipAddress.length() > 0) {
                            long timestamp_end = prefs.getLong("WifiLastSeenTime", DeepMs.currentLocalTimeMillis());
                            StatsDatabase statsDb = StatsDatabase.getInstance(context);
                            if (StatsDatabase.stateFlagQ != 0) {
                                ContentValues values = new ContentValues();
                                values.put("timestamp_start", Long.valueOf(wifiConnectTime));
                                values.put("timestamp_end", Long.valueOf(timestamp_end));
                                values.put("ip_address", ipAddress);
                                values.put("ssid", bssid);
                                statsDb.insertAsync("wifi_data", values);
                            }
                        }
                        Set<String> homeAddress = prefs.getStringSet("home_wifi_address", null);

                        if (homeAddress != null) {
                            // The alias comes from the stored IP being in the home or work address
                            // sets. Work is checked second and wins when an address is in both,
                            // and each match also stamps that place's disconnect time.
                            if (containsEqualString(homeAddress, ipAddress)) {
                                PrefsTimestamp.putCurrentTime(prefs.edit(), "home_wifi_disconnect_time");
                                alias = MsList.Local_Network_AevParam_Home;
                            }
                        }
                        Set<String> workAddress = prefs.getStringSet("work_wifi_address", null);

                        if (workAddress != null) {
                            if (containsEqualString(workAddress, ipAddress)) {
                                PrefsTimestamp.putCurrentTime(prefs.edit(), "work_wifi_disconnect_time");
                                alias = MsList.Local_Network_AevParam_Work;
                            }
                        }
                        String state = MsList.Local_Network_AevParam_Disconnected;
                        ApplicationEvent aev = new ApplicationEvent(MsList.Local_Network_Category);
                        aev.addParameter(MsList.ApplicationEvent_Local_Network_State, state);
                        aev.addParameter(MsList.ApplicationEvent_Local_Network_alias, alias);
                        aev.markAsInternal();
                        JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(aev);
                        prefs.edit().putBoolean("work_wifi_connected", false).apply();
                        prefs.edit().putLong("work_wifi_connect_time", 0).apply();
                        prefs.edit().putBoolean("home_wifi_connected", false).apply();
                        prefs.edit().putLong("home_wifi_connect_time", 0).apply();
                    }
                } else {
                    // On Wi-Fi with an address, WifiLastSeenTime is refreshed on every poll. Only
                    // the first poll of a connection marks it connected, resolves the home/work
                    // alias, refreshes that ISP entry and posts Connected.
                    if (!ip.equals("0.0.0.0")) {
                        boolean IsWifiAlreadyConnected = prefs.getBoolean("IsWifiAlreadyConnected", false);
                        prefs.edit().putBoolean("IsWifiAlreadyConnected", true).apply();
                        long lastSeenTime = DeepMs.currentLocalTimeMillis();
                        prefs.edit().putLong("WifiLastSeenTime", lastSeenTime).apply();
                        if (!IsWifiAlreadyConnected) {
                            String alias = MsList.Local_Network_AevParam_Unknown;
                            MsList.MsEntry.IsWifiConnected.setValue(context, MsList.DeepTrue);
                            prefs.edit().putBoolean("wifi_connected", true).apply();
                            String bssid = "";
                            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().toString();
                            Set<String> homeAddress = prefs.getStringSet("home_wifi_address", null);
                            if (homeAddress != null) {
                                if (containsEqualString(homeAddress, ip)) {
                                    alias = MsList.Local_Network_AevParam_Home;
                                    prefs.edit().putBoolean("home_wifi_connected", true).apply();
                                    PrefsTimestamp.putCurrentTime(prefs.edit(), "home_wifi_connect_time");
                                    IspCache.refreshIsp(IspPrefix.HOME, "LastHomeIspUpdate", context);
                                }
                            }

                            Set<String> workAddress = prefs.getStringSet("work_wifi_address", null);
                            if (workAddress != null) {
                                if (containsEqualString(workAddress, ip)) {
                                    alias = MsList.Local_Network_AevParam_Work;
                                    prefs.edit().putBoolean("work_wifi_connected", true).apply();
                                    PrefsTimestamp.putCurrentTime(prefs.edit(), "work_wifi_connect_time");
                                    IspCache.refreshIsp(IspPrefix.WORK, "LastWorkIspUpdate", context);
                                }
                            }

                            String state = MsList.Local_Network_AevParam_Connected;
                            ApplicationEvent aev = new ApplicationEvent(MsList.Local_Network_Category);
                            aev.addParameter(MsList.ApplicationEvent_Local_Network_State, state);
                            aev.addParameter(MsList.ApplicationEvent_Local_Network_alias, alias);
                            aev.markAsInternal();
                            JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(aev);
                            // The stored IP is what later polls compare to detect an address
                            // change and to pick the disconnect alias.
                            prefs.edit().putString("WifiIpAddress", ip).apply();
                            prefs.edit().putString("WifiBssid", bssid).apply();
                            prefs.edit().putLong("WifiConnectTime", DeepMs.currentLocalTimeMillis()).apply();
                        }
                    }
                }
            }
        }
        //
        // END OF THE WIFI AND NETWORK PART
        //

        AudioMonitor.checkPlaybackState(context);
        // Bluetooth state is updated after audio playback is checked and before output routes are
        // compared below.
        updateBluetoothState(context);

        //
        // THE AUDIO ROUTING PART
        //
        final String knownAudioDevicesKey = "connected_audio_devices";
        final String _OR = ",";

        prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Audio route section. The current outputs are reduced to a comma-joined alias string and
        // compared by substring with the string saved on the last poll.
        AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

        String knownAliases = prefs.getString(knownAudioDevicesKey, "");
        String currentAliases = "";
        for (AudioDeviceInfo device : audioDevices) {
            AudioMonitor.deviceTypeName(device.getType());
            String alias = "";
            // Output types not listed keep an empty alias and so never produce events.
            switch (device.getType())
            {
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                    alias = MsList.AevParam_Audio_Alias_WIRED;
                    break;

                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    alias = MsList.AevParam_Audio_Alias_Bluetooth;
                    break;

                case AudioDeviceInfo.TYPE_DOCK:
                    alias = MsList.AevParam_Audio_Alias_Dock;
                    break;

                case AudioDeviceInfo.TYPE_USB_DEVICE:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                case AudioDeviceInfo.TYPE_USB_ACCESSORY:
                    alias = MsList.AevParam_Audio_Alias_Usb;
                    break;

                case AudioDeviceInfo.TYPE_HEARING_AID:
                    alias = MsList.AevParam_Audio_Alias_HearingAid;
                    break;

                case AudioDeviceInfo.TYPE_BLE_HEADSET:
                case AudioDeviceInfo.TYPE_BLE_SPEAKER:
                    alias = MsList.AevParam_Audio_Alias_Bluetooth;
                    break;
            }
            // Empty aliases are never appended, since every string contains "". Two outputs with
            // the same alias (for example A2DP and SCO, both Bluetooth) are appended and announced
            // once. Connected is posted only for aliases absent from the previous string.
            if (!currentAliases.contains(alias)) {
                currentAliases = MiscUtils.concatThree(currentAliases, alias, _OR);
                if ((alias != null) && (alias.length() > 0) && !knownAliases.contains(alias)) {
                    String state = MsList.AevParam_Audio_State_Connected;
                    ApplicationEvent aev = new ApplicationEvent(MsList.Audio_Category);
                    aev.addParameter(MsList.ApplicationEvent_Audio_State, state);
                    EventHelper.postEvent(aev, MsList.ApplicationEvent_Audio_Alias, alias, aev);
                }
            }
        }

        // Posts Disconnected for each saved alias missing now. An empty saved string splits to a
        // single "", which every string contains, so no event results.
        for (String alias : Arrays.asList(knownAliases.split(","))) {
            if (!currentAliases.contains(alias)) {
                String state = MsList.AevParam_Audio_State_Disconnected;
                ApplicationEvent aev = new ApplicationEvent(MsList.Audio_Category);
                aev.addParameter(MsList.ApplicationEvent_Audio_State, state);
                EventHelper.postEvent(aev, MsList.ApplicationEvent_Audio_Alias, alias, aev);
            }
        }

        // The current alias string replaces the saved one for the next poll, so each connect or
        // disconnect is posted once.
        prefs.edit().putString(knownAudioDevicesKey, currentAliases).apply();
        //
        // END OF THE AUDIO ROUTING PART
        //
        //
        // THE WIFI STRENGTH AND QUALITY PART
        //
        WifiQualityCollector.sampleWifiQuality(context);
        CellStateRecorder.recordCellState(context);
        //
        // END OF THE WIFI STRENGTH AND QUALITY PART
        //
    }

    /**
     * Works out the currently connected Bluetooth audio device, then opens, refreshes or closes
     * the stored session. It is skipped entirely when SignalAccessBt is false (default true). A
     * bonded device is looked up by product name when permitted. Without one, on API 28 or higher,
     * car detection falls back to audio device addresses and product-name patterns.
     */
    public static void updateBluetoothState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        if (prefs.getBoolean("SignalAccessBt", true)) {
            BluetoothDevice device = null;
            String address = "";
            String name = "";
            int deviceClass = -1;
            int majorDeviceClass = -1;
            // Defaults used when nothing is classified: the Unknown alias, class values of -1, and
            // not a car.
            String alias = MsList.Bluetooth_AevParam_Bluetooth_Unknown;
            boolean isCar = false;

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Bonded-device access is allowed with BLUETOOTH_CONNECT, or with the older BLUETOOTH
            // permission below API 31 (S). The same test guards every bonded lookup below.
            boolean hasBluetoothConnectPermission = PermissionUtil.hasPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT);
            boolean hasBluetoothPermission = PermissionUtil.hasPermission(context, android.Manifest.permission.BLUETOOTH);

            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            AudioDeviceInfo[] audioDevicesInputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            // Product names are added only if not already a substring of the list, so a name
            // contained in an earlier one is not added again.
            String pairedDevicesList = XorBase64Codec.decode(prefs.getString(pairedDevicesKey, ""));
            for (AudioDeviceInfo output : audioDevices) {
                if (output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || output.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET || output.getType() == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    String deviceName = (String) output.getProductName();
                    if (hasBluetoothConnectPermission || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasBluetoothPermission)) {
                        // device is overwritten for each Bluetooth output and then each input,
                        // including with null, so the last matching entry decides the result.
                        device = findBondedDeviceByName(context, deviceName);
                    }
                    if (!pairedDevicesList.contains(deviceName)) {
                        pairedDevicesList = MiscUtils.concatThree(pairedDevicesList, deviceName, ",");
                    }
                }
            }
            for (AudioDeviceInfo input : audioDevicesInputs) {
                if (input.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || input.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || input.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET || input.getType() == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    String deviceName = (String) input.getProductName();
                    if (hasBluetoothConnectPermission || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasBluetoothPermission)) {
                        device = findBondedDeviceByName(context, deviceName);
                    }
                    if (!pairedDevicesList.contains(deviceName)) {
                        pairedDevicesList = MiscUtils.concatThree(pairedDevicesList, deviceName, ",");
                    }
                }
            }
            // The encoded list is rewritten on every call, even when no name was added.
            prefs.edit().putString(pairedDevicesKey, XorBase64Codec.encode(pairedDevicesList)).apply();

            // Bonded device classification. Handsfree or car-audio class marks a car unless
            // CarModelLookup blacklists the name, and wearable headset, headphones or loudspeaker
            // classes set their own aliases.
            if ((device != null) && (hasBluetoothConnectPermission || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasBluetoothPermission))) {
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                name = device.getName();
                address = device.getAddress();
                if (bluetoothClass != null) {
                    deviceClass = bluetoothClass.getDeviceClass();
                    majorDeviceClass = bluetoothClass.getMajorDeviceClass();
                    if (!CarModelLookup.isBlacklistedBrand(context, name)) {
                        if ((BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE == deviceClass) || (BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO == deviceClass)) {
                            isCar = true;
                            alias = MsList.Bluetooth_AevParam_Bluetooth_Car;
                            // Compare car connection with preferences
                            String primary = XorBase64Codec.decode(prefs.getString("primary_car_mac", ""));
                            String secondary = XorBase64Codec.decode(prefs.getString("secondary_car_mac", ""));
                            device.getAddress();
                            // The car counts as primary when its address equals the stored
                            // primary, or when no primary is stored. It is secondary only on an
                            // exact match with a non-empty stored secondary, and otherwise keeps
                            // the generic Car alias.
                            if (device.getAddress().equals(primary) || (primary.length() == 0)) {
                                alias = MsList.Bluetooth_AevParam_Bluetooth_PrimaryCar;
                            } else if (device.getAddress().equals(secondary) && secondary.length() > 0) {
                                alias = MsList.Bluetooth_AevParam_Bluetooth_SecondaryCar;
                            }
                        }
                    }
                    // These class checks come after the car check but use different class values,
                    // so at most one of them sets the alias.
                    if (BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET == deviceClass) {
                        alias = MsList.Bluetooth_AevParam_Bluetooth_Headset;
                    }
                    if (BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES == deviceClass) {
                        alias = MsList.Bluetooth_AevParam_Bluetooth_Headphones;
                    }
                    if (BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER == deviceClass) {
                        alias = MsList.Bluetooth_AevParam_Bluetooth_Loudspeaker;
                    }
                }
            }

            // carDetected: matched by MAC prefix, modelDetected: matched by product name pattern
            boolean carDetected = false;
            boolean modelDetected = false;
            boolean btTypeDetected = false;
            // The fallback needs AudioDeviceInfo.getAddress (API 28, P) and runs only when no
            // bonded device was resolved. An SCO output paired with an SCO input at the same
            // address is tested as a car, and other Bluetooth outputs are classified by type.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && (device == null)) {
                AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                AudioDeviceInfo[] inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
                outputLoop:
                for (AudioDeviceInfo output : outputDevices) {
                    String outputAddress = output.getAddress();
                    String productName = (String) output.getProductName();
                    if (output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        for (AudioDeviceInfo input : inputDevices) {
                            String inputAddress = input.getAddress();
                            input.getProductName().toString();
                            if (inputAddress.equals(output.getAddress()) && input.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                // The OUI list is loaded once per process, and only when this
                                // first car candidate is seen.
                                if (carMacOuiList.isEmpty()) {
                                    carMacOuiList.clear();
                                    try {
                                        String content = ConfigLoader.loadMergedConfig(context);
                                        JSONObject json = new JSONObject(content);
                                        JSONArray ouiArray = json.getJSONArray("CarMacAddressOUI");
                                        if (ouiArray.length() > 0) {
                                            for (int i = 0; i < ouiArray.length(); ++i) {
                                                // Each array element must be an object with an "OUI"
                                                // string. A parse failure part way keeps the entries
                                                // added so far and swallows the error.
                                                String oui = ouiArray.getJSONObject(i).getString("OUI");
                                                carMacOuiList.add(oui);
                                            }
                                        }
                                    } catch (Exception exception) {
                                        exception.toString();
                                    }
                                }
                                for (String oui : carMacOuiList) {
                                    // The first prefix that begins the address marks a car with
                                    // handsfree and audio/video class values, and the product name
                                    // and address become the session's name and address.
                                    if (outputAddress.startsWith(oui)) {
                                        output.getType();
                                        name = productName;
                                        address = outputAddress;
                                        deviceClass = BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE;
                                        majorDeviceClass = BluetoothClass.Device.Major.AUDIO_VIDEO;
                                        carDetected = true;
                                        break; // for
                                    }
                                } // for
                                if (!carDetected) {
                                    // The name is trimmed and underscores become spaces, and each
                                    // modelPatterns key is compiled as a regex that must match the
                                    // whole name. Example: " AB_12 " is tested as "AB 12". A key
                                    // that fails to compile is skipped.
                                    String trimmedName = productName.trim();
                                    // Brands and patterns are loaded before modelPatterns is
                                    // iterated, so the map is filled when first read.
                                    ConfigLoader.loadCarBrands(context);
                                    for (Map.Entry<String, String> entry : CarModelLookup.modelPatterns.entrySet()) {
                                        String key = entry.getKey();
                                        try {
                                            Pattern pattern = Pattern.compile(key);
                                            Matcher matcher = pattern.matcher(trimmedName.replace("_", " "));
                                            if (matcher.matches()) {
                                                output.getType();
                                                name = productName;
                                                address = outputAddress;
                                                deviceClass = BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE;
                                                majorDeviceClass = BluetoothClass.Device.Major.AUDIO_VIDEO;
                                                modelDetected = true;
                                                break; // for
                                            }
                                        } catch (Exception e) {
                                            e.toString();
                                        }
                                    }
                                }
                                // An unmatched or blacklisted candidate leaves only the inner
                                // input loop. Scanning then continues with the generic type check
                                // below and with later outputs.
                                if ((!modelDetected && !carDetected) || CarModelLookup.isBlacklistedBrand(context, name)) {
                                    break; // for
                                }
                                isCar = true;
                                alias = MsList.Bluetooth_AevParam_Bluetooth_Car;
                                // Compare car connection with preferences
                                String primary = XorBase64Codec.decode(prefs.getString("primary_car_mac", ""));
                                String secondary = XorBase64Codec.decode(prefs.getString("secondary_car_mac", ""));
                                // Primary and secondary are resolved as in the bonded branch, but
                                // against the audio device address.
                                if (outputAddress.equals(primary) || (primary.length() == 0)) {
                                    alias = MsList.Bluetooth_AevParam_Bluetooth_PrimaryCar;
                                } else if (outputAddress.equals(secondary) && (secondary.length()) > 0) {
                                    alias = MsList.Bluetooth_AevParam_Bluetooth_SecondaryCar;
                                }
                                // An accepted car ends the scan of all outputs, so no later output
                                // can overwrite its name or alias.
                                break outputLoop;
                            } // if
                        } // for
                    }
                    // A generic Bluetooth output is used only while no car or model match exists.
                    // BLE speaker maps to loudspeaker, BLE headset to headset, and SCO or A2DP to
                    // the Unknown alias with headphones class. Later outputs overwrite earlier
                    // ones because the loop continues.
                    if (!modelDetected && !carDetected &&
                            ((output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) || (output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) || (output.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET) || (output.getType() == AudioDeviceInfo.TYPE_BLE_SPEAKER))) {
                        output.getType();
                        if (output.getType() == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                            alias = MsList.Bluetooth_AevParam_Bluetooth_Loudspeaker;
                            name = productName;
                            address = outputAddress;
                            deviceClass = BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER;
                            majorDeviceClass = BluetoothClass.Device.Major.AUDIO_VIDEO;
                        } else if (output.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET) {
                            alias = MsList.Bluetooth_AevParam_Bluetooth_Headset;
                            name = productName;
                            address = outputAddress;
                            deviceClass = BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET;
                            majorDeviceClass = BluetoothClass.Device.Major.AUDIO_VIDEO;
                        } else {
                            alias = MsList.Bluetooth_AevParam_Bluetooth_Unknown;
                            name = productName;
                            address = outputAddress;
                            deviceClass = BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES;
                            majorDeviceClass = BluetoothClass.Device.Major.AUDIO_VIDEO;
                        }
                        btTypeDetected = true;
                    }
                } // for
            }

            // A stored start time above 0 means a session is open, so lastBtPresent reflects the
            // previous poll's result.
            final long lastConnectTime = prefs.getLong("BtConnectTime", -1);
            boolean lastBtPresent = lastConnectTime > 0;
            // With nothing detected by any path, an open session is closed, and with no open
            // session nothing happens.
            if (!modelDetected && !carDetected && (null == device) && !btTypeDetected) {
                if (lastBtPresent) {
                    onBluetoothDisconnected(context);
                }
            } else {
                if (lastBtPresent) {
                    // The stored name is decoded and compared with the current one. An equal name
                    // only refreshes the last-seen time. A different or null name closes the old
                    // session so a new one opens below.
                    String lastBtName = XorBase64Codec.decode(prefs.getString("BtConnectName", ""));
                    String currentBtName = name;
                    if ((null != currentBtName) && (lastBtName.contentEquals(currentBtName))) {
                        prefs.edit().putLong("BtLastConnectSeenTime", DeepMs.currentLocalTimeMillis()).apply();
                    } else {
                        onBluetoothDisconnected(context);
                        lastBtPresent = false;
                    }
                }
                // Opens a session by storing start time, encoded address and name, alias, class
                // values, last-seen time and the car flag, then posts Connected. A car also stamps
                // CarBtConnectTime.
                if (!lastBtPresent) {
                    prefs.edit().putLong("BtConnectTime", DeepMs.currentLocalTimeMillis()).apply();
                    prefs.edit().putString("BtConnectAddress", XorBase64Codec.encode(address)).apply();
                    prefs.edit().putString("BtConnectAlias", alias).apply();
                    prefs.edit().putString("BtConnectName", XorBase64Codec.encode(name)).apply();
                    prefs.edit().putInt("BtConnectDeviceClass", deviceClass).apply();
                    prefs.edit().putInt("BtConnectMajorClass", majorDeviceClass).apply();
                    prefs.edit().putLong("BtLastConnectSeenTime", DeepMs.currentLocalTimeMillis()).apply();
                    if (isCar) {
                        PrefsTimestamp.putCurrentTime(prefs.edit(), "CarBtConnectTime");
                    }
                    prefs.edit().putBoolean("BtConnectCar", isCar).apply();
                    String state = MsList.Bluetooth_AevParam_Bluetooth_Connected;
                    ApplicationEvent aev = new ApplicationEvent(MsList.Bluetooth_Category);
                    aev.addParameter(MsList.ApplicationEvent_Bluetooth, state);
                    EventHelper.postEvent(aev, MsList.ApplicationEvent_Bluetooth_alias, alias, aev);
                }
            }
        }
    }

}
