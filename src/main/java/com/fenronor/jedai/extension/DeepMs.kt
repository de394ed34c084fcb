package com.fenronor.jedai.extension

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import com.fenronor.jedai.common.config.VariantValue
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.common.JedAIWeekData
import com.fenronor.jedai.extension.sim_detection.SimDetectionManager
import com.fenronor.jedai.extension.traffic.calculator.TrafficMetricsCalculator
import com.fenronor.jedai.extension.traffic.traffic_manager.TrafficRecorder
import org.json.JSONException
import org.json.JSONObject
import unnamed.ComposeHelpers
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock

object DeepMs {

    /** Guards starting and stopping */
    @JvmField
    val stateLock: ReentrantLock = ReentrantLock()

    /** Additional lock for refreshDeep */
    @JvmField
    val pulseLock: ReentrantLock = ReentrantLock()

    @JvmField
    var appContext: Context? = null

    @JvmField
    var lifecycleObserver: AppStateObserver? = null

    const val lastPulseTimeKey = "lastPulseTime"

    /**
     * When this is set and the hour has not changed, refreshDeep runs HourlyStats.update once and
     * clears the flag.
     */
    @JvmField
    var hourlyTasksPending = false

    @JvmField
    var started = false

    const val lastAlarmClockKey = "LastAlarmClock"

    @JvmField
    var executor: ExecutorService? = null

    @JvmStatic
    fun sendTwelveHourPulse(context: Context, sharedPreferences: SharedPreferences, force: Boolean) {
        val next12hoursPulse = sharedPreferences.getLong("next12hoursPulse", -1)
        // The -1 default is always in the past, so the first call runs the pulse.
        if (System.currentTimeMillis() > next12hoursPulse || force) {
            // The next run is stamped before the work, so a failure below does not retry until the
            // next 12-hour window. The window is 43,200,000 ms.
            sharedPreferences.edit().putLong("next12hoursPulse", System.currentTimeMillis() + 12 * 60 * 60 * 1000).apply()
            val db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
            if (db != null) {
                val query = DbQueries.buildTriggerSummaryQuery(7L)
                var cursor: Cursor? = null
                try {
                    cursor = DbQueries.runQuery(db, query)
                    if (cursor != null && cursor.count > 0) {
                        // Every row overwrites the same entries, so the last row wins.
                        while (cursor.moveToNext()) {
                            val triggers = cursor.getInt(0)
                            val clicks = cursor.getInt(1)
                            val clickRatio = cursor.getDouble(2)
                            val notifications = cursor.getInt(3)
                            val notificationClicks = cursor.getInt(4)
                            MsList.MsEntry.Last7DaysTriggers.setValue(context, triggers)
                            MsList.MsEntry.Last7DaysClicks.setValue(context, clicks)
                            MsList.MsEntry.Last7DaysClickRatio.setValue(context, clickRatio)
                            // The usage event counters are queried only on API 29 and above. Below
                            // that, the external entries are left unchanged.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val eventCount = UsageEventsAnalyzer.countEventsLastWeek(context)
                                val unlockCount = UsageEventsAnalyzer.countUnlockSequencesLastWeek(context)
                                // External counts subtract activity from this module's own
                                // notifications from the system-wide weekly counts. For example,
                                // 120 unlocks minus 15 notification clicks gives 105.
                                MsList.MsEntry.Last7DaysClicksExternal.setValue(context, unlockCount - notificationClicks)
                                MsList.MsEntry.Last7DaysNotificationsExternal.setValue(context, eventCount - notifications)
                            }
                        }
                    } else {
                        // With no trigger rows there is nothing to subtract, so the raw system
                        // counts are stored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val eventCount = UsageEventsAnalyzer.countEventsLastWeek(context)
                            val unlockCount = UsageEventsAnalyzer.countUnlockSequencesLastWeek(context)
                            MsList.MsEntry.Last7DaysClicksExternal.setValue(context, unlockCount)
                            MsList.MsEntry.Last7DaysNotificationsExternal.setValue(context, eventCount)
                        }
                    }
                } finally {
                    cursor?.close()
                }
            }
        }
    }

    @JvmStatic
    fun sendSixHourPulse(context: Context, sharedPreferences: SharedPreferences, force: Boolean) {
        val next6hoursPulse = sharedPreferences.getLong("next6hoursPulse", -1)
        if (System.currentTimeMillis() > next6hoursPulse || force) {
            // The next run is stamped before the work. The 6-hour window is 21,600,000 ms.
            sharedPreferences.edit().putLong("next6hoursPulse", System.currentTimeMillis() + 6 * 60 * 60 * 1000).apply()
            var db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
            var lastGasFillTime = 0L
            if (db != null) {
                var cursor: Cursor? = null
                try {
                    // The query finds gas station visits lasting 150 to 1,800 s that overlap an
                    // activity of type 4 or 8 within 5 minutes on either side. Only the newest
                    // exit time is read.
                    cursor = DbQueries.runQuery(
                        db,
                        "SELECT\n" +
                                "ExitTimestamp,\n" +
                                "(ExitTimestamp-EnterTimestamp)/(1000) AS visitDuration,\n" +
                                "a._id AS InVehicleId\t\t\n" +
                                "FROM\n" +
                                "PlaceVisit v LEFT JOIN Activity a ON (a.StartTimestampLocal<=v.ExitTimestampLocal+5*60000 \n" +
                                "AND a.StopTimestampLocal>=v.EnterTimestampLocal-5*60000\n" +
                                "AND (a.ActivityType==4 OR a.ActivityType==8))\t\n" +
                                "WHERE\n" +
                                "((InVehicleId IS NOT NULL) AND (INSTR(Type, 'gas_station')!=0) AND visitDuration > 150 and visitDuration < 1800)\n" +
                                "ORDER BY ExitTimestamp DESC LIMIT 1"
                    )
                    if (cursor != null && cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            lastGasFillTime = cursor.getLong(0)
                        }
                    }
                } finally {
                    cursor?.close()
                }
            }
            // With no qualifying gas station visit, both gas-fill entries keep their previous
            // values.
            if (lastGasFillTime > 0) {
                // The age is divided down from milliseconds to whole days and truncated. For
                // example, 270,000,000 ms (3 days 3 hours) gives 3.
                val daysSinceGasFill = (System.currentTimeMillis() - lastGasFillTime) / 60000 / 60 / 24
                MsList.MsEntry.DaysSinceGasFill.setValue(context, daysSinceGasFill.toInt())
                db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
                var kmSinceGasFill = 0L
                if (db != null) {
                    // Distance is summed in meters and cast to whole kilometers. Only drives
                    // starting after the last fill are included. With no rows the result is 0 km.
                    val builder = StringBuilder("SELECT\nCAST(SUM(Distance)/1000 AS INTEGER)\nFROM\nActivity a \n")
                    val query = LogAppender.appendToBuilder("WHERE ActivityType=4 And VehicleType=2 AND StartTimestamp > ", lastGasFillTime, "\n", builder)
                        .append("GROUP BY ActivityType")
                        .toString()
                    var cursor: Cursor? = null
                    try {
                        cursor = DbQueries.runQuery(db, query)
                        if (cursor != null && cursor.count > 0) {
                            while (cursor.moveToNext()) {
                                kmSinceGasFill = cursor.getLong(0)
                            }
                        }
                    } finally {
                        cursor?.close()
                    }
                }
                MsList.MsEntry.KmSinceGasFill.setValue(context, kmSinceGasFill.toInt())
            }
            val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
            var hasMotionAndLocBackground = true
            // Below API 29 only fine location is required. From API 29, activity recognition and
            // background location are required as well. This flag selects the data source in
            // updateLongestDriveDuration, updateHomeWorkStats and updateDrivingStats.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasMotionAndLocBackground = PermissionUtil.hasPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
                        && PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            hasMotionAndLocBackground = hasMotionAndLocBackground && PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            prefs.edit().putBoolean("SdkPermissionsGranted", hasMotionAndLocBackground).apply()
            // Each mapped permission is reported as DeepTrue or DeepFalse through the API. A
            // stats_data row is added only when writeStatsEnabled is non-zero.
            for (permission in PermissionUtil.permissionMap.entries) {
                val key = permission.key
                if (PermissionUtil.hasPermission(context, permission.value)) {
                    val value = MsList.DeepTrue
                    JedAIApiWrapperThreadSafe.getInstance().setUserDefinedStringStats(key, value, null, null)
                    val stats = StatsDatabase.getInstance(context)
                    if (StatsDatabase.writeStatsEnabled == 0) {
                        // Only the database row is skipped. The API stat has already been set.
                        continue
                    }
                    val values = ContentValues()
                    values.put("TimeStamp", System.currentTimeMillis())
                    values.put("TimeStampLocal", currentLocalTimeMillis())
                    values.put("Name", key)
                    values.put("Index1", "")
                    values.put("Index2", "")
                    values.put("TimeRange", "overall")
                    values.put("StringValue", value)
                    stats.insertRow("stats_data", values)
                } else {
                    val value = MsList.DeepFalse
                    JedAIApiWrapperThreadSafe.getInstance().setUserDefinedStringStats(key, value, null, null)
                    val stats = StatsDatabase.getInstance(context)
                    if (StatsDatabase.writeStatsEnabled != 0) {
                        val values = ContentValues()
                        values.put("TimeStamp", System.currentTimeMillis())
                        values.put("TimeStampLocal", currentLocalTimeMillis())
                        values.put("Name", key)
                        values.put("Index1", "")
                        values.put("Index2", "")
                        values.put("TimeRange", "overall")
                        values.put("StringValue", value)
                        stats.insertRow("stats_data", values)
                    }
                }
            }
            val manager = NotificationManagerCompat.from(context.applicationContext)
            if (manager.areNotificationsEnabled()) {
                MsList.MsEntry.NotificationsPermissionGranted.setValue(context, MsList.DeepTrue)
            } else {
                MsList.MsEntry.NotificationsPermissionGranted.setValue(context, MsList.DeepFalse)
            }
            // Bytes are divided down to MB before toInt, so large volumes fit in an Int. For
            // example, 128 GiB gives 131,072.
            val internalTotalStat = (StorageStats.getTotalBytes(Environment.getDataDirectory()) / 1024 / 1024).toInt()
            val internalFreeStat = (StorageStats.getAvailableBytes(Environment.getDataDirectory()) / 1024 / 1024).toInt()
            val externalTotalStat = (StorageStats.getTotalBytes(Environment.getExternalStorageDirectory()) / 1024 / 1024).toInt()
            val externalFreeStat = (StorageStats.getAvailableBytes(Environment.getExternalStorageDirectory()) / 1024 / 1024).toInt()
            MsList.MsEntry.InternalMemoryMB.setValue(context, internalTotalStat)
            MsList.MsEntry.FreeInternalMemoryMB.setValue(context, internalFreeStat)
            MsList.MsEntry.ExternalMemoryMB.setValue(context, externalTotalStat)
            MsList.MsEntry.FreeExternalMemoryMB.setValue(context, externalFreeStat)
            val localPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
            val homeCountry = localPrefs.getString("homeCountry", "")
            // The abroad check is skipped until updateUserCountry has stored a home country.
            if (!homeCountry!!.isEmpty()) {
                var countHome = 0
                var countAbroad = 0
                val stats = StatsDatabase.getInstance(context)
                // This reads the four newest cell_data rows. homeLocation is 1 when net_country
                // matches the stored home country. abroadLocation is 1 when net_country differs
                // and is non-empty. Only these two columns, index 4 and 5, are read below.
                val sampleQuery =
                    "    SELECT \n" +
                            "                CAST(STRFTIME('%J', timestamp / 1000 - 12*60*60, 'unixepoch') AS INTEGER) jDay,\n" +
                            "                CAST(STRFTIME('%d', timestamp / 1000, 'unixepoch') AS INTEGER) Day,\n" +
                            "                CAST(STRFTIME('%m', timestamp / 1000, 'unixepoch') AS INTEGER) Month,\n" +
                            "                CAST(STRFTIME('%Y', timestamp / 1000, 'unixepoch') AS INTEGER) Year,\n" +
                            " CASE WHEN (net_country='$homeCountry') THEN 1 ELSE 0 END AS homeLocation,\n" +
                            " CASE WHEN (net_country!='$homeCountry' AND net_country!='') THEN 1 ELSE 0 END AS abroadLocation,\n" +
                            "                 CASE WHEN (net_country='' OR (net_country IS null)) THEN 1 ELSE 0 END AS emptyLocation \n" +
                            "           FROM cell_data                \n" +
                            "           ORDER by timestamp DESC LIMIT 4"
                var cursor: Cursor? = null
                try {
                    cursor = stats.rawQuerySync(sampleQuery, null)
                    if (cursor != null && cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            countHome += cursor.getInt(4)
                            countAbroad += cursor.getInt(5)
                        }
                    }
                } catch (e: Exception) {
                    e.toString()
                } finally {
                    cursor?.close()
                }
                // Status 0 means none of the last four samples had a country. Status 1 means at
                // least one home sample, so home wins even over 3 abroad samples. Status 2 means
                // abroad samples only. Only status 2 marks the user as abroad.
                val dominantStatus = when {
                    countHome + countAbroad == 0 -> 0
                    countHome > 0 || countAbroad <= 0 -> 1
                    else -> 2
                }
                // Abroad samples reset DaysSinceAbroad to -1 and record the current time as the
                // last abroad date.
                if (dominantStatus == 2) {
                    MsList.MsEntry.CurrentlyAbroad.setValue(context, MsList.DeepTrue)
                    PrefsTimestamp.putCurrentTime(localPrefs.edit(), "abroadLastDate")
                    MsList.MsEntry.DaysSinceAbroad.setValue(context, -1)
                } else if (dominantStatus == 1) {
                    MsList.MsEntry.CurrentlyAbroad.setValue(context, MsList.DeepFalse)
                    val abroadLastDate = localPrefs.getLong("abroadLastDate", 0)
                    if (abroadLastDate > 0) {
                        // This is milliseconds divided down to whole days. For example,
                        // 172,800,000 ms gives 2.
                        val daysSinceAbroad = (System.currentTimeMillis() - abroadLastDate) / 24 / 60 / 60 / 1000
                        MsList.MsEntry.DaysSinceAbroad.setValue(context, daysSinceAbroad)
                    }
                }
            }
            // These always run once the 6-hour gate opens, whatever happened in the branches
            // above.
            DeviceStateCollector.collectDeviceState(context)
            TrafficMetricsCalculator.updateAllMetrics(context)
        }
    }

    /**
     * Does nothing until initContext has run and startDeepMs has finished.
     */
    @JvmStatic
    fun startPulseWorker() {
        val context = appContext
        if (context != null && started) {
            StatsDatabase.getInstance(context)
            Workers.pulseWorker1.enqueue(context)
        }
    }

    /**
     * startDeepMs does nothing if the module has already started. It holds stateLock for the whole
     * setup so it cannot interleave with shutdown.
     */
    @JvmStatic
    fun startDeepMs() {
        stateLock.lock()
        if (started) {
            stateLock.unlock()
            return
        }
        // initContext or stop must have set appContext first.
        val context = appContext ?: return

        // Clear the stopped flag
        val sharedPreferences = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("DeepMsStopped", false).apply()

        // Enable the intents receiver component
        val componentContext = appContext!!
        val componentName = ComponentName(componentContext, AndroidIntents::class.java)
        componentContext.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // Thread CPU time is measured across the whole setup and added to the daily CPU tally at
        // the end.
        val cpuStart = SystemClock.currentThreadTimeMillis()

        // Increment process restarts counter
        ComposeHelpers.putLongPreference(sharedPreferences, "ProcessRestarts", sharedPreferences.getLong("ProcessRestarts", 0) + 1)

        // First initialization.
        if (sharedPreferences.getLong("FirstInstallTime", 0) == 0L) {
            PrefsTimestamp.putCurrentTime(sharedPreferences.edit(), "FirstInstallTime")
        }

        // Configure groups
        JedAIApiWrapperThreadSafe.getInstance().configureActiveMicrosegmentGroups(listOf(*MicrosegmentGroup.values()))

        // Create the observer
        lifecycleObserver = AppStateObserver()

        // Post to register the observer on the main thread
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver!!)
        }

        // Apply remote config if present
        val configContext = appContext!!
        val config = try {
            JedAIApiWrapperThreadSafe.getInstance().getDeepMsConfig()
        } catch (e: NoSuchMethodError) {
            e.toString()
            null
        }
        SdkStatsHelper.applyRemoteConfig(configContext)

        // Update config file
        val updateStats = configContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        // There are three cases. With a remote config that matches the saved one and a stored
        // config version already equal to the current code, the saved merged config is reused.
        // With a new or changed remote config, defaults and remote are merged again and both files
        // are saved. Without a remote config, defaults are re-saved only when the stored config
        // version differs.
        val updatedConfig = if (config != null && config.isNotEmpty()) {
            val current = ConfigLoader.loadRemoteConfig(configContext)
            if (current.isNotEmpty() && config == current
                && updateStats.getLong("UpdatedConfigVersion", 0) == 4051001L
            ) {
                ConfigLoader.loadMergedConfig(configContext)
            } else {
                val merged = ConfigLoader.mergeConfigs(
                    configContext,
                    ConfigLoader.extractAssetConfig(configContext),
                    config
                )
                ConfigLoader.saveRemoteConfig(configContext, config)
                ConfigLoader.saveMergedConfig(configContext, merged)
                merged
            }
        } else if (updateStats.getLong("UpdatedConfigVersion", 0) != 4051001L) {
            val defaultConfig = ConfigLoader.extractAssetConfig(configContext)
            ConfigLoader.saveMergedConfig(configContext, defaultConfig)
            defaultConfig
        } else {
            ConfigLoader.loadMergedConfig(configContext)
        }
        ConfigLoader.storeParameters(configContext, updatedConfig)
        // Stamping the config version here makes the next start with an unchanged remote config
        // take the cheap reuse path. The value must stay equal to the literals compared above and
        // to DeepMsVersionCode.
        updateStats.edit().putLong("UpdatedConfigVersion", 4051001L).apply()

        // Register audio callback
        AudioMonitor.registerAudioCallbacks(appContext!!)

        MediaStoreTracker.registerObservers(appContext!!)

        // Register intent receiver
        val receiverContext = appContext!!
        val filter = IntentFilter(Intent.ACTION_BOOT_COMPLETED)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        val receiverPrefs = receiverContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        // Screen events are added only when enable_write_Screen is 1. It defaults to 1, so screen
        // events are on until the preference is set otherwise.
        if (receiverPrefs.getInt("enable_write_Screen", 1) == 1) {
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_USER_PRESENT)
        }
        // Power events are added only when enable_write_Battery is 1. It defaults to 1.
        if (receiverContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("enable_write_Battery", 1) == 1) {
            filter.addAction(Intent.ACTION_POWER_CONNECTED)
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // The instance is kept so shutdown can unregister the same receiver object.
        AndroidIntents.instance = AndroidIntents()
        receiverContext.registerReceiver(AndroidIntents.instance, filter)

        // Register sim listeners
        SimDetectionManager.registerListeners(appContext!!)

        // Installed apps listener.
        if (appContext!!.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                .getBoolean("SignalAccessInstalledApps", true)
        ) {
            val installContext = appContext!!
            if (installContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("enable_write_Install", 1) != 0) {
                val installFilter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
                installFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
                installFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
                // Package broadcasts carry a package: data URI. Without this scheme the filter
                // would never match them.
                installFilter.addDataScheme("package")
                DeepMsReceiver.instance = DeepMsReceiver()
                installContext.registerReceiver(DeepMsReceiver.instance, installFilter)
            }
        }

        WifiNetworkMonitor.registerWifiCallback(appContext!!)

        StatsDatabase.getInstance(appContext!!)

        // Update version info
        if (sharedPreferences.getString("lastDeepVersion", "") != "4.51.1.1") {
            updateVersionInfo(appContext!!)
            sharedPreferences.edit().putInt("lastHourTasks", -1).apply()
            sharedPreferences.edit().putLong("next15minPulse", -1).apply()
            sharedPreferences.edit().putLong("next6hoursPulse", -1).apply()
            sharedPreferences.edit().putLong("next12hoursPulse", -1).apply()
            sharedPreferences.edit().putInt("lastDayTasks", -1).apply()
        }

        // Mark module as started
        started = true

        // Start watchdog
        WatchDog.scheduleWatchdog(appContext!!)
        Workers.pulseWorker1.enqueue(appContext!!)

        // Update CPU stats
        val cpuEnd = SystemClock.currentThreadTimeMillis()
        // The elapsed thread CPU time of this startup is added to the daily tally.
        updateCpuUsage(appContext!!, (cpuEnd - cpuStart))

        stateLock.unlock()
    }

    /**
     * This overload stores the listener. refreshDeep delivers released notifications only to this
     * listener.
     */
    @JvmStatic
    fun setBestMomentCallback(callbackInterface: BestMomentInterface?) {
        BestMomentManager.listener = callbackInterface
    }

    @JvmStatic
    fun setBestMomentNotificationData(context: Context, intent: Map<String, String>?) {
        if (intent != null) {
            BestMomentManager.saveNotification(context.applicationContext, intent)
        }
    }

    /**
     * This overload stores a separate callback field and leaves the listener untouched.
     */
    @JvmStatic
    fun setBestMomentCallback(callbackInterface: BestMomentCallback?) {
        BestMomentManager.callback = callbackInterface
    }

    /**
     * Returns false and stores nothing when initContext has not run yet.
     */
    @JvmStatic
    fun setBestMomentNotificationData(intent: Map<String, String>?): Boolean {
        val context = appContext
        if (context != null) {
            if (intent != null) {
                BestMomentManager.saveNotification(context.applicationContext, intent)
            }
            return true
        }

        return false
    }

    /**
     * Stores the 90th percentile of drive durations, in seconds, over the last 30 days, counting
     * only drives over 3 minutes and excluding today. Without the SDK permissions, Bluetooth
     * sessions from bt_data are used. With them, the Activity table is used.
     */
    @JvmStatic
    fun updateLongestDriveDuration(context: Context) {
        val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

        val hasPermissions = prefs.getBoolean("SdkPermissionsGranted", false)
        var maxDriveDuration = -1L
        if (!hasPermissions) {
            val stats = StatsDatabase.getInstance(context)
            val builder = StringBuilder(
                "WITH Drives AS (\n" +
                        "    SELECT         \n" +
                        "        (timestamp_end - timestamp_start) / 1000 AS DrivingTime\n" +
                        "    FROM bt_data\n" +
                        "    WHERE device_class=1032 AND major_class=1024 AND DrivingTime>3*60 \n"
            )
            // 2,592,000,000 ms is 30 days.
            val query = LogAppender.appendToBuilder("        AND timestamp_start>", System.currentTimeMillis() - 2592000000L, " \n", builder)
                .append("          AND timestamp_start/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER))\n     \n    SELECT * FROM Drives")
                .toString()

            var cursor: Cursor? = null
            val drives = ArrayList<Long>()
            try {
                cursor = stats.rawQuerySync(query, null)
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        val drivingTime = cursor.getLong(0)
                        drives.add(drivingTime)
                    }
                }
            } catch (e: Exception) {
                e.toString()
            } finally {
                cursor?.close()
            }

            // At least 11 drives are needed. With fewer, maxDriveDuration stays -1 and nothing is
            // written.
            if (drives.size > 10) {
                maxDriveDuration = ArrayStatistics.percentile(drives, 90.0)
            }
        } else {
            val db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
            if (db != null) {
                val builder = StringBuilder(
                    "WITH Drives AS (\n" +
                            "    SELECT         \n" +
                            "        (StopTimestamp - StartTimestamp) / 1000 AS DrivingTime       \n" +
                            "    FROM Activity\n" +
                            "    WHERE ActivityType == 4 AND (VehicleType==2 OR VehicleType==1) AND DrivingTime>3*60\n"
                )
                val query = LogAppender.appendToBuilder("        AND StartTimestampLocal>", System.currentTimeMillis() - 2592000000L, " \n", builder)
                    .append("          AND StartTimestampLocal/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER))    \n    \n        SELECT * FROM Drives")
                    .toString()
                var cursor: Cursor? = null
                val drives = ArrayList<Long>()
                try {
                    cursor = DbQueries.runQuery(db, query)
                    if (cursor != null && cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            val drivingTime = cursor.getLong(0)
                            drives.add(drivingTime)
                        }
                    }
                } finally {
                    cursor?.close()
                }
                if (drives.size > 10) {
                    maxDriveDuration = ArrayStatistics.percentile(drives, 90.0)
                }
            }
        }

        if (maxDriveDuration > 0) {
            MsList.MsEntry.LongerThanCommonDriveDuration.setValue(context, maxDriveDuration)
        }
    }

    /**
     * This is the main periodic pulse. Each task block has its own persisted gate: about 1 minute,
     * 15 minutes, hour of day, 6 hours, 12 hours and day of year. force bypasses every gate.
     * Before startDeepMs has finished it returns without recording a pulse time.
     */
    @JvmStatic
    fun refreshDeep(context: Context, force: Boolean) {
        var notificationJson = ""

        // Make sure module is started
        if (!started) {
            val currentContext = appContext
            if (currentContext != null) {
                StatsDatabase.getInstance(currentContext)
            }
            return
        }

        // Skip when another refresh is running.
        if (pulseLock.tryLock()) {
            val sharedPrefsMS = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

            // (Re)try scheduling watchdog.
            WatchDog.scheduleWatchdog(context)

            // Cancel notification
            val manager = appContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            try {
                // This cancels the notification with this fixed id. A missing NotificationManager
                // is caught here.
                manager!!.cancel(1678234)
            } catch (e: Exception) {
                e.toString()
            }

            // Get other stats
            NotificationTracker.trackActiveNotifications(context)
            DeviceStateMonitor.updateDeviceStates(context)
            UserContextTracker.updateContext(context)
            SdkStatsHelper.updateCustomPlaceGeofence(context)
            DeviceFinder.scanDevices(context)

            // Listeners are unregistered before registering again so repeated pulses never stack
            // duplicate registrations.
            if (sharedPrefsMS.getInt("sensors_activated", 0) > 0) {
                // Accelerometer
                SensorMonitor.sensorManager =
                    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
                SensorMonitor.appContext = context.applicationContext
                val sensorManagerAccelerometer = SensorMonitor.sensorManager
                val accelerometerListener = SensorMonitor.accelerometerListener
                sensorManagerAccelerometer!!.unregisterListener(accelerometerListener)
                try {
                    val sensorManager = SensorMonitor.sensorManager!!
                    sensorManager.registerListener(
                        accelerometerListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
                } catch (e: Exception) {
                    e.toString()
                }

                // Get pressure
                SensorMonitor.sensorManager =
                    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
                SensorMonitor.appContext = context.applicationContext
                val sensorManagerPressure = SensorMonitor.sensorManager
                val pressureListener = SensorMonitor.pressureListener
                sensorManagerPressure!!.unregisterListener(pressureListener)
                try {
                    val sensorManager = SensorMonitor.sensorManager!!
                    sensorManager.registerListener(
                        pressureListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE),
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
                } catch (e: Exception) {
                    e.toString()
                }
            }

            val next1minPulse = sharedPrefsMS.getLong("next1minPulse", -1)
            if (System.currentTimeMillis() > next1minPulse || force) {
                // The window is 59 s rather than 60. A caller firing every 60 seconds therefore
                // always passes the gate, even with a few milliseconds of jitter.
                sharedPrefsMS.edit().putLong("next1minPulse", System.currentTimeMillis() + 59 * 1000).apply()

                // Save alarm clock change
                val nextAlarmClock = (context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextAlarmClock
                if (nextAlarmClock != null) {
                    val triggerTime = nextAlarmClock.triggerTime
                    val alarmPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                    // A row is written only when the next alarm actually changes. The stored
                    // timestamp adds the zone offset in effect at the trigger instant. For
                    // example, 07:00 UTC in a UTC+2 zone is stored as the 09:00 wall-clock value.
                    if (triggerTime != alarmPrefs.getLong(lastAlarmClockKey, -1)) {
                        alarmPrefs.edit().putLong(lastAlarmClockKey, triggerTime).apply()
                        val localTriggerTime = triggerTime + TimeZone.getDefault().getOffset(triggerTime)
                        val stats = StatsDatabase.getInstance(context)
                        if (StatsDatabase.writeAlarmEnabled != 0) {
                            val values = ContentValues()
                            values.put("timestamp", localTriggerTime)
                            stats.insertOrReplaceRow("alarm_data", null, values)
                        }
                    }
                }

                val timerPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                val timer1startTimestamp = timerPrefs.getLong("timer_1_start_ms", -1)
                // The value is negative once the start has passed. The end adds the duration in
                // seconds to the seconds-to-start. For example, a start 120 s away with a 600 s
                // duration gives 120 and 720. Five minutes after the start it gives -300 and 300.
                val timeSecondsToTimer1Start = (timer1startTimestamp - System.currentTimeMillis()) / 1000
                val timer1endTimestamp =
                    timerPrefs.getLong("timer_1_duration_seconds", 0) + timeSecondsToTimer1Start
                // A negative start, including the -1 default, leaves both timer entries unchanged.
                if (timer1startTimestamp >= 0) {
                    MsList.MsEntry.TimeToTimer1Start.setValue(context, timeSecondsToTimer1Start.toInt())
                    MsList.MsEntry.TimeToTimer1End.setValue(context, timer1endTimestamp.toInt())
                }

                val timer2startTimestamp = timerPrefs.getLong("timer_2_start_ms", -1)
                // Timer 2's time to start is expressed in whole minutes, unlike timer 1.
                val timeMinutesToTimer2Start = (timer2startTimestamp - System.currentTimeMillis()) / 60000
                val timer2endTimestamp =
                    timerPrefs.getLong("timer_2_duration_seconds", 0) + timeMinutesToTimer2Start
                if (timer2startTimestamp >= 0) {
                    MsList.MsEntry.TimeToTimer2Start.setValue(context, timeMinutesToTimer2Start.toInt())
                    MsList.MsEntry.TimeToTimer2End.setValue(context, timer2endTimestamp.toInt())
                }

                // Time since last Beacon scan
                val lastBleScanTime = timerPrefs.getLong("last_ble_scan_time", 0)
                if (lastBleScanTime > 0) {
                    val timeSinceLastBleScan = (System.currentTimeMillis() - lastBleScanTime) / 1000
                    MsList.MsEntry.SecondsSinceSeenBeacon.setValue(context, timeSinceLastBleScan.toInt())
                }

                // Time since last BT device
                val lastBtFindTime = timerPrefs.getLong("last_device_found_time_bt", 0)
                if (lastBtFindTime > 0) {
                    // These are compared against local-time milliseconds. The found times are
                    // therefore expected to be stored as local time, unlike the BLE scan time
                    // above.
                    val timeSinceLastBtFind = (currentLocalTimeMillis() - lastBtFindTime) / 1000
                    MsList.MsEntry.SecondsSinceSeenBtDevice.setValue(context, timeSinceLastBtFind.toInt())
                }

                // Time since last wifi device
                val lastWifiFindTime = timerPrefs.getLong("last_device_found_time_wifi", 0)
                if (lastWifiFindTime > 0) {
                    val timeSinceLastWifiFind = (currentLocalTimeMillis() - lastWifiFindTime) / 1000
                    MsList.MsEntry.SecondsSinceSeenWifiDevice.setValue(context, timeSinceLastWifiFind.toInt())
                }

                // Currently driving
                if (timerPrefs.getBoolean("CurrentlyDrivingStr", false)) {
                    MsList.MsEntry.CurrentlyDriving.setValue(context, MsList.DeepTrue)
                } else {
                    MsList.MsEntry.CurrentlyDriving.setValue(context, MsList.DeepFalse)
                }

                // Time zone.
                val timeZone = TimeZone.getDefault()
                MsList.MsEntry.CurrentTimeZone.setValue(context, timeZone.getID())
                timeZone.getID()

                // Update CPU time process info.
                try {
                    val processCpuTime = Process.getElapsedCpuTime()
                    // totalTime is wall time since this process started. processCpuTime is the CPU
                    // time this process has used.
                    val totalTime = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()

                    // If process restarted, add old totals.
                    val startTime = Process.getStartElapsedRealtime().toString()
                    val cacheStartTime = sharedPrefsMS.getString("LastCpuStatStartTime", "")

                    sharedPrefsMS.edit().putString("LastCpuStatStartTime", startTime).apply()

                    if (cacheStartTime != startTime) {
                        val oldTotalTime = sharedPrefsMS.getLong("TempCpuStatTotalTime", 0)
                        val newTotalTime = sharedPrefsMS.getLong("CpuStatTotalTime", 0) + oldTotalTime
                        sharedPrefsMS.edit().putLong("CpuStatTotalTime", newTotalTime).apply()

                        val oldCpuStatProcessTime = sharedPrefsMS.getLong("TempCpuStatProcessTime", 0)
                        val newCpuStatProcessTime = sharedPrefsMS.getLong("CpuStatProcessTime", 0) + oldCpuStatProcessTime
                        sharedPrefsMS.edit().putLong("CpuStatProcessTime", newCpuStatProcessTime).apply()
                    }

                    // Save total/process info.
                    sharedPrefsMS.edit().putLong("TempCpuStatTotalTime", totalTime).apply()
                    sharedPrefsMS.edit().putLong("TempCpuStatProcessTime", processCpuTime).apply()
                } catch (e: Exception) {
                    e.toString()
                }

                // Refresh SDK config.
                if (sharedPrefsMS.getBoolean("NewConfigCheck", false)) {
                    val config = try {
                        JedAIApiWrapperThreadSafe.getInstance().getDeepMsConfig()
                    } catch (e: NoSuchMethodError) {
                        e.toString()
                        null
                    }
                    SdkStatsHelper.applyRemoteConfig(context)
                    if (config != null && config.isNotEmpty() && config != ConfigLoader.loadRemoteConfig(context)) {
                        val merged = ConfigLoader.mergeConfigs(
                            context,
                            ConfigLoader.extractAssetConfig(context),
                            config
                        )
                        ConfigLoader.storeParameters(context, merged)
                        ConfigLoader.saveRemoteConfig(context, config)
                        ConfigLoader.saveMergedConfig(context, merged)
                    }
                }

                val notificationLock = BestMomentManager.lock
                // The notification file is read under BestMomentManager.lock so it is not read while
                // another holder of that lock is writing it. On failure the lock is released
                // before the error is rethrown.
                notificationLock.lock()
                try {
                    val bytes = ConfigLoader.readFileBytes(context, "notification_file.bin")
                    if (bytes != null) {
                        notificationJson = String(bytes, StandardCharsets.UTF_8)
                    }
                } catch (e: Throwable) {
                    BestMomentManager.lock.unlock()
                    throw e
                }
                notificationLock.unlock()

                val json: JSONObject? = if (notificationJson.isNotEmpty()) {
                    try {
                        JSONObject(notificationJson)
                    } catch (e: JSONException) {
                        e.toString()
                        null
                    }
                } else {
                    null
                }

                var bestMoment: Map<String, String>? = null
                if (json != null) {
                    val notifications = json.optJSONArray("notifications")
                    if (notifications != null) {
                        val infoSharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                        // Both limits are in minutes. The defaults are 1,440 minutes (1 day) for
                        // release and 10,080 minutes (7 days) for discard.
                        val releaseStat = infoSharedPrefs.getInt("best_moment_max_time_before_release", 24 * 60).toLong()
                        val discardStat = infoSharedPrefs.getInt("best_moment_max_time_before_discard", 24 * 60 * 7).toLong()
                        for (i in 0 until notifications.length()) {
                            val info = notifications.opt(i) as JSONObject? ?: continue
                            val timestamp = info.optLong("intentHQ_notification_received_time", System.currentTimeMillis())
                            val minutesElapsed = (System.currentTimeMillis() - timestamp) / 60000
                            // A notification older than the release age is removed from the store.
                            // It is delivered only if it is still younger than the discard age,
                            // and delivery ends the loop. Older ones are removed and skipped. A
                            // missing received time counts as now, so that entry is never
                            // released.
                            if (minutesElapsed > releaseStat) {
                                val infoStats = BestMomentManager.popNotification(context, i)
                                if (minutesElapsed < discardStat) {
                                    bestMoment = infoStats
                                    break
                                }
                            }
                        }
                    }
                }

                if (bestMoment != null) {
                    // Show notification
                    val listener = BestMomentManager.listener
                    if (listener != null) {
                        listener.onPnsBestMoment(bestMoment)

                        // Update save time
                        PrefsTimestamp.putCurrentTime(sharedPrefsMS.edit(), "last_notification_display_time")
                    }
                }
            }

            val next15minPulse = sharedPrefsMS.getLong("next15minPulse", -1)
            if (System.currentTimeMillis() > next15minPulse || force) {
                sharedPrefsMS.edit().putLong("next15minPulse", System.currentTimeMillis() + 15 * 60 * 1000).apply()

                val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                val sharedPrefsSegments = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

                // Time before leaving work
                val calendar = Calendar.getInstance()
                val hours = calendar[Calendar.HOUR_OF_DAY]
                // This is seconds since local midnight, so 14:30 gives 52,200. Each TimeBefore
                // value below is the usual time minus this, and it goes negative once that time
                // has passed today.
                val secondsWithinDay = calendar[Calendar.MINUTE] * 60 + hours * 60 * 60
                val usuallyLeaveWorkInSegments = sharedPrefsSegments.getInt("UsuallyLeaveWork", -1)
                if (usuallyLeaveWorkInSegments >= 0) {
                    MsList.MsEntry.TimeBeforeLeaveWork.setValue(context, usuallyLeaveWorkInSegments - secondsWithinDay)
                }

                // Time before leaving home to work
                val usuallyLeaveHomeToWorkInSegments = sharedPrefsSegments.getInt("UsuallyLeaveHomeToWork", -1)
                if (usuallyLeaveHomeToWorkInSegments >= 0) {
                    MsList.MsEntry.TimeBeforeLeaveHomeToWork.setValue(context, usuallyLeaveHomeToWorkInSegments - secondsWithinDay)
                }

                // Time before enter home
                val usuallyEnterHome = sharedPrefsSegments.getInt("UsuallyEnterHome", -1)
                if (usuallyEnterHome >= 0) {
                    MsList.MsEntry.TimeBeforeEnterHome.setValue(context, usuallyEnterHome - secondsWithinDay)
                }

                // Time before enter work
                val usuallyEnterWork = sharedPrefsSegments.getInt("UsuallyEnterWork", -1)
                if (usuallyEnterWork >= 0) {
                    MsList.MsEntry.TimeBeforeEnterWork.setValue(context, usuallyEnterWork - secondsWithinDay)
                }

                // Time before night start
                val nightStartTime = sharedPrefsSegments.getInt("NightStartTime", -1)
                if (nightStartTime >= 0) {

                    // A night start before 03:00 that has already passed today counts towards the next day.
                    val timeStatVal: Int = if (nightStartTime < 3 * 60 * 60 && secondsWithinDay > nightStartTime) {
                        (24 * 60 * 60) - secondsWithinDay + nightStartTime
                    } else {
                        // A night start of 03:00 or later goes negative once passed. For example,
                        // a 22:00 start seen at 23:00 gives -3,600. A 01:00 start seen at 23:00
                        // takes the branch above: 86,400 - 82,800 + 3,600 = 7,200.
                        nightStartTime - secondsWithinDay
                    }
                    MsList.MsEntry.TimeBeforeNightStart.setValue(context, timeStatVal)
                }

                // Meters from home
                val metersFromHome: Double = JedAIApiWrapperThreadSafe.getInstance().distanceFromHome

                // Time since last home
                val lastTimeAtHome = sharedPrefs.getLong("LastTimeAtHome", 0)
                if (lastTimeAtHome > 0) {
                    val timeSinceLastHome = (System.currentTimeMillis() - lastTimeAtHome) / 1000
                    MsList.MsEntry.TimeSinceLastHome.setValue(context, timeSinceLastHome.toInt())
                }

                // Set stats
                if (metersFromHome >= 0) {
                    MsList.MsEntry.MetersFromHome.setValue(context, metersFromHome.toInt())
                }

                // Time connected to car BT
                val btChTime = sharedPrefs.getLong("CarBtConnectTime", -1)
                // The -1 default means not connected, and 0 seconds is reported.
                if (btChTime >= 0) {
                    val secondsSinceConnected = (System.currentTimeMillis() - btChTime) / 1000
                    MsList.MsEntry.TimeConnectedToCarBt.setValue(context, secondsSinceConnected.toInt())
                } else {
                    MsList.MsEntry.TimeConnectedToCarBt.setValue(context, 0)
                }

                // Set days since last app open.
                val time = sharedPrefs.getLong("LastTimeOpenedApp", -1)
                if (time >= 0) {
                    // This is milliseconds divided down to whole days.
                    val daysSinceAppLastOpen = (System.currentTimeMillis() - time) / 24 / 60 / 60000
                    MsList.MsEntry.DaysSinceAppOpen.setValue(context, daysSinceAppLastOpen.toInt())
                }

                AppInstallStats.syncInstalledApps(context)

                // Update traffic usage stats every 15 mins.
                TrafficRecorder.recordTrafficUsage(context, System.currentTimeMillis(), false)
            }

            // Enable user location scans if home or work wifis are connected.
            val isHomeWifiConnected = sharedPrefsMS.getBoolean("home_wifi_connected", false)
            val isWorkWifiConnected = sharedPrefsMS.getBoolean("work_wifi_connected", false)
            // Home Wi-Fi takes precedence over work Wi-Fi. Each has its own next-scan key, so a
            // home scan does not delay a work scan. The window is 43,200,000 ms, which is 12
            // hours. With neither connected, a scan runs only on force.
            if (isHomeWifiConnected) {
                val nextWifiScanTime = sharedPrefsMS.getLong("NextWifiScanTime", 0)

                // Scan at most every 12 hours while connected.
                if (System.currentTimeMillis() > nextWifiScanTime || force) {
                    sharedPrefsMS.edit().putLong("NextWifiScanTime", System.currentTimeMillis() + 1000 * 60 * 60 * 12).apply()
                    DiscoveryManager.startScan(context)
                }
            } else if (isWorkWifiConnected) {
                val nextWifiScanTime = sharedPrefsMS.getLong("NextWorkWifiScanTime", 0)

                // Scan at most every 12 hours while connected.
                if (System.currentTimeMillis() > nextWifiScanTime || force) {
                    sharedPrefsMS.edit().putLong("NextWorkWifiScanTime", System.currentTimeMillis() + 1000 * 60 * 60 * 12).apply()
                    DiscoveryManager.startScan(context)
                }
            } else {
                if (force) {
                    DiscoveryManager.startScan(context)
                }
            }

            val last1hourTasks = sharedPrefsMS.getInt("lastHourTasks", -1)
            val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // The gate compares hour of day only. Within the same hour, a pending hourly update
            // still runs once through hourlyTasksPending.
            if (currentHour == last1hourTasks && !force) {
                if (hourlyTasksPending) {
                    HourlyStats.update(context)
                    hourlyTasksPending = false
                }
            } else {
                sharedPrefsMS.edit().putInt("lastHourTasks", currentHour).apply()

                // Update weather every day.
                val applicationContext = context.applicationContext
                val prefsLocal = applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                val nextWeatherUpdate = prefsLocal.getLong("NextWeatherUpdate", 0)
                val weatherApiKey = prefsLocal.getString("UserDefinedWeatherApiKey", null)
                // Weather is fetched only after setOpenWeatherApiKey has stored a key.
                if (weatherApiKey != null) {
                    if (System.currentTimeMillis() >= nextWeatherUpdate) {

                        // Get home location from segments
                        val home = JedAIApiWrapperThreadSafe.getInstance().home
                        val homeLat = if (home != null) {
                            home.latitude
                        } else {
                            -1.0
                        }
                        val home1 = JedAIApiWrapperThreadSafe.getInstance().home
                        val homeLon = if (home1 != null) {
                            home1.longitude
                        } else {
                            -1.0
                        }
                        // A missing home is stored as -1.0 for both coordinates. In that case no
                        // request is made and the next attempt waits 24 hours.
                        if (homeLat != -1.0 || homeLon != -1.0) {
                            // Locale.US keeps '.' as the decimal separator. Locales such as German
                            // would otherwise format 52.5 as 52,5 and break the query.
                            val url = "https://api.openweathermap.org/data/2.5/forecast?" + String.format(
                                Locale.US,
                                "lat=%f&lon=%f&units=metric&cnt=24&appid=%s",
                                homeLat, homeLon, weatherApiKey
                            )
                            val requestContext = applicationContext.applicationContext
                            requestContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                            var error = false
                            try {
                                val jsonString = NetworkFetcher.fetchUrl(url)
                                if (jsonString != null) {
                                    val jArray = JSONObject(jsonString).getJSONArray("list")

                                    // One record is filled and saved for each forecast entry
                                    val weatherData = WeatherData()
                                    // One record is saved per forecast entry.
                                    for (i in 0 until jArray.length()) {
                                        val child = jArray.getJSONObject(i)
                                        // The forecast dt field is Unix seconds, so it is scaled
                                        // to milliseconds to match weather_data timestamps.
                                        weatherData.timestamp = child.getLong("dt") * 1000
                                        val main = child.getJSONObject("main")
                                        weatherData.minTemp = main.getDouble("temp_min")
                                        weatherData.maxTemp = main.getDouble("temp_max")
                                        weatherData.feelTemp = main.getDouble("feels_like")
                                        weatherData.uvi = -1.0
                                        weatherData.pressure = main.getLong("pressure")
                                        weatherData.humidity = main.getLong("humidity")
                                        val weatherArray = child.getJSONArray("weather")
                                        weatherData.weather = weatherArray.getJSONObject(0).getString("main")
                                        weatherData.description = weatherArray.getJSONObject(0).getString("description")
                                        weatherData.clouds = child.getJSONObject("clouds").getLong("all")
                                        val windObject = child.getJSONObject("wind")
                                        weatherData.windSpeed = windObject.getDouble("speed")
                                        // getDouble and getLong throw JSONException when a field
                                        // is missing, for example "gust". That takes the error
                                        // path and a retry one hour later. Entries before it have
                                        // already been saved.
                                        weatherData.windGust = windObject.getDouble("gust")
                                        weatherData.visibility = child.getLong("visibility")
                                        weatherData.latitude = homeLat
                                        weatherData.longitude = homeLon

                                        // Save weather stats to DB
                                        StatsDatabase.getInstance(requestContext).saveWeather(weatherData)
                                    }
                                    weatherData.toString()
                                } else {
                                    error = true
                                }
                            } catch (e: JSONException) {
                                error = true
                                e.toString()
                            }

                            // Update next time.
                            if (error) {
                                prefsLocal.edit().putLong("NextWeatherUpdate", System.currentTimeMillis() + 1000 * 60 * 60)
                                    .apply()
                            } else {
                                prefsLocal.edit().putLong("NextWeatherUpdate", System.currentTimeMillis() + 1000 * 60 * 60 * 24)
                                    .apply()
                            }

                        } else {
                            prefsLocal.edit().putLong("NextWeatherUpdate", System.currentTimeMillis() + 1000 * 60 * 60 * 24).apply()
                        }
                    }
                    val timeStamp = System.currentTimeMillis()

                    // Save max min weather values for the next 24 hours.
                    var minTemp = -271.0
                    var maxTemp = -271.0
                    var forcastString: String? = null
                    var forcastStringDetailed: String? = null
                    val statsDatabase = StatsDatabase.getInstance(applicationContext)
                    // This covers forecast rows from now until 86,400,000 ms (24 hours) ahead. The
                    // aggregate always yields one row. With no matching rows the weather text is
                    // NULL, so the -271 placeholders are never written.
                    val nextDayQuery = "SELECT MAX(max_temp) max_t,MIN(min_temp) min_t , \n" +
                            "\t    MAX(wind_speed) max_w_speed,MIN(wind_speed) min_w_speed, \n" +
                            "\t    group_concat(DISTINCT weather) AS weatherGlobal, \n" +
                            "\t    group_concat(DISTINCT description) AS weatherDetailed, \n" +
                            "\t    MAX(uvi) max_uvi, \n" +
                            "\t    MIN(visibility) min_visibility, \n" +
                            "\t    MAX(humidity) max_humidity \n" +
                            "FROM weather_data \n" +
                            "WHERE timestamp>=" + timeStamp + " AND timestamp<" + (timeStamp + 86400000L)
                    var cursor: Cursor? = null
                    try {
                        cursor = statsDatabase.rawQuerySync(nextDayQuery, null)
                        if (cursor != null && cursor.count > 0) {
                            while (cursor.moveToNext()) {
                                // Temperatures are read with getLong, so fractional degrees are
                                // dropped: 21.7 becomes 21.
                                maxTemp = cursor.getLong(0).toDouble()
                                minTemp = cursor.getLong(1).toDouble()
                                cursor.getLong(2)
                                cursor.getLong(3)
                                forcastString = cursor.getString(4)
                                forcastStringDetailed = cursor.getString(5)
                                cursor.getLong(6)
                                cursor.getLong(7)
                                cursor.getLong(8)
                            }
                        }
                    } catch (e: Exception) {
                        e.toString()
                    } finally {
                        cursor?.close()
                    }

                    // Save weather
                    if (forcastString != null) {
                        MsList.MsEntry.HomeTempMaxNext24Hours.setValue(applicationContext, maxTemp)
                        MsList.MsEntry.HomeTempMinNext24Hours.setValue(applicationContext, minTemp)
                        MsList.MsEntry.HomeWeatherNext24Hours.setValue(applicationContext, forcastString)
                        MsList.MsEntry.HomeWeatherDetailedNext24Hours.setValue(applicationContext, forcastStringDetailed)
                    }
                }

                // Register steps in the last hour (by adding the last two hours)
                val db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
                if (db != null) {
                    val localTimeStamp = currentLocalTimeMillis()
                    val builder = StringBuilder(
                        "WITH StepsHourAgg AS ( \n" +
                                "SELECT NumberOfSteps, \n" +
                                "CAST(STRFTIME('%H', StartTimeStampLocal/1000, 'unixepoch') AS INTEGER) Hour \n" +
                                "FROM Steps \n"
                    )
                    // The inner CTE keeps steps from the last two hours of local time. The outer
                    // query keeps only the previous clock hour. At 14:20 local, rows from 12:20
                    // onward are read and only hour 13 is summed.
                    val query = LogAppender.appendToBuilder(
                        "WHERE Hour=CAST(STRFTIME('%H', ", localTimeStamp, "/1000, 'unixepoch') AS INTEGER) - 1 \n",
                        LogAppender.appendToBuilder("WHERE StartTimeStampLocal > ", localTimeStamp, "-2*60*60000) \n", builder)
                            .append("SELECT SUM(NumberOfSteps) TotalSteps, Hour \nFROM StepsHourAgg \n")
                    )
                        .append("GROUP BY Hour\n")
                        .toString()
                    var cursor: Cursor? = null
                    try {
                        cursor = DbQueries.runQuery(db, query)
                        if (cursor != null && cursor.count > 0) {
                            while (cursor.moveToNext()) {
                                val hourSteps = cursor.getInt(0)
                                MsList.MsEntry.LastHourSteps.setValue(context, hourSteps)
                            }
                        } else {
                            // With no step rows for the hour, the entry is set to 0 rather than
                            // left stale.
                            MsList.MsEntry.LastHourSteps.setValue(context, 0)
                        }
                    } finally {
                        cursor?.close()
                    }
                }

                // The hourly stats run after this hour's step count is stored, and the pending
                // flag is cleared.
                HourlyStats.update(context)
                hourlyTasksPending = false
            }

            // Update 6, 12 hour stats.
            sendSixHourPulse(context, sharedPrefsMS, force)
            sendTwelveHourPulse(context, sharedPrefsMS, force)

            // Run logic every day (or if forced via refresh())
            val last1DayTasks = sharedPrefsMS.getInt("lastDayTasks", -1)
            val currentDay = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
            // The daily gate compares DAY_OF_YEAR only. forceRefresh reaches the worker through a
            // static field set just before enqueueing.
            if (currentDay != last1DayTasks || force) {
                sharedPrefsMS.edit().putInt("lastDayTasks", currentDay).apply()

                Workers.OnceAdayWork.appContext = context.applicationContext
                Workers.OnceAdayWork.forceRefresh = force
                // On API 31+ the request is expedited. When expedited quota is exhausted it falls
                // back to ordinary work instead of failing.
                val workRequest: OneTimeWorkRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    OneTimeWorkRequest.Builder(
                        Workers.OnceAdayWork::class.java
                    ).setExpedited(
                        OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                    ).build()
                } else {
                    OneTimeWorkRequest.Builder(
                        Workers.OnceAdayWork::class.java
                    ).build()
                }

                WorkScheduler.enqueueUniqueWork2(
                    context,
                    "OnceAday",
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
            }
            pulseLock.unlock()
        } else {
            // A refresh is already running, so only the stats database is opened.
            StatsDatabase.getInstance(appContext!!)
        }
        // This is recorded even when another refresh held pulseLock and this call did no work.
        PrefsTimestamp.putCurrentTime(context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit(), lastPulseTimeKey)
    }

    @JvmStatic
    fun updateUserCountry(context: Context) {
        // Update Sim country for 2 months back
        val stats = StatsDatabase.getInstance(context)
        // 5,184,000,000 ms is 60 days. The most frequent sim_country in that window becomes the
        // home country. With no rows, an empty country is stored, and the abroad check in
        // sendSixHourPulse is skipped.
        val startDate = currentLocalTimeMillis() - 5184000000L
        val endDate = currentLocalTimeMillis()
        val builder1 = StringBuilder(
            "WITH InitialData as ( \n" +
                    "SELECT timestamp,sim_country,net_country, \n" +
                    "CAST(STRFTIME('%J', timestamp/1000-12*60*60, 'unixepoch') AS INTEGER) Day \n" +
                    "FROM cell_data) \n" +
                    "SELECT sim_country, Count(*) TotalSamples \n" +
                    "FROM InitialData \n"
        )
        val countryQuery = builder1.append("WHERE timestamp>" + startDate + " AND timestamp<=" + endDate + " \n").append("GROUP BY sim_country \nORDER BY TotalSamples DESC LIMIT 1").toString()
        var country: String? = ""
        var cursor: Cursor? = null
        try {
            cursor = stats.rawQuerySync(countryQuery, null)
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    country = cursor.getString(0)
                }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            cursor?.close()
        }
        MsList.MsEntry.UserCountry.setValue(context, country)
        val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        prefs.edit().putString("homeCountry", country).apply()
    }

    @JvmStatic
    fun currentLocalTimeMillis(): Long {
        // The offset includes daylight saving at the current instant. In UTC+3, 10,800,000 ms is
        // added. Passing the result to SQLite 'unixepoch' then yields local wall-clock fields.
        val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
        return System.currentTimeMillis() + offset
    }

    /**
     * Keeping the application context rather than the caller's avoids holding an Activity.
     */
    @JvmStatic
    fun initContext(context: Context) {
        // Init stats database
        appContext = context.applicationContext
        StatsDatabase.getInstance(appContext!!)

        SdkStatsHelper.registerConfigListener { config, changed -> onConfigChanged(config, changed) }
    }

    /**
     * Home and work durations, in seconds per day, come from POI visits when the SDK permissions
     * are granted. Otherwise they come from collected signals. Each entry is written only below
     * 86,400.
     */
    @JvmStatic
    fun updateHomeWorkStats(context: Context, force: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

        val hasPermissions = sharedPrefs.getBoolean("SdkPermissionsGranted", false)

        StatsDatabase.getInstance(context).updateScreenUsage(context)
        StatsDatabase.getInstance(context).updateWorkWifiAddresses(context)

        // Day of week
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // The DbQueries and StatsDatabase counter classes are distinct types, so signal and POI
        // results stay in separate variables.
        var timeAtWorkStatsUsingPois: DbQueries.TwoCounters? = null
        var workStatsFromSignals: StatsDatabase.SpanTotals? = null
        var homeDurationStatsUsingPois: DbQueries.FourCounters? = null
        var homeStatsFromSignals: StatsDatabase.CommuteStats? = null

        if (hasPermissions) {
            // Commute time
            DbQueries.updateUsualTimes(context, dayOfWeek)

            // Get time at work
            val db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
            if (db != null) {
                val builder = StringBuilder(
                    "WITH workVisit AS (\n" +
                            "    SELECT \n" +
                            "           CAST(STRFTIME('%H',EnterTimestampLocal/1000,'unixepoch') AS INTEGER) AS inWorkH,\n" +
                            "           CAST(STRFTIME('%M',EnterTimestampLocal/1000,'unixepoch') AS INTEGER) AS inWorkM,\n" +
                            "           CAST(STRFTIME('%H',ExitTimestampLocal/1000,'unixepoch') AS INTEGER) AS outWorkH,\n" +
                            "           CAST(STRFTIME('%M',ExitTimestampLocal/1000,'unixepoch') AS INTEGER) AS outWorkM,\n" +
                            "           CAST(STRFTIME('%J', EnterTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) dayStart,\n" +
                            "           CAST(STRFTIME('%J', ExitTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) dayEnd,\n" +
                            "           CAST(STRFTIME('%w', EnterTimestampLocal/1000, 'unixepoch') AS INTEGER) weekDayStart\n" +
                            "    FROM Visit v LEFT JOIN VisitedPois vp on vp._id=v.PoiId\n" +
                            "    WHERE \n" +
                            "        vp.Type='my_work'\n"
                )
                // Only visits that ended in the last 30 days are read. startDate is the earliest
                // visit ever and sets the time frame below.
                val queryStr = LogAppender.appendToBuilder("        AND ExitTimestampLocal>", System.currentTimeMillis() - 2592000000L, "\n", builder)
                    .append("), \n Stats AS ( \nSELECT \n   (SELECT MIN(EnterTimestampLocal) FROM Visit) startDate) \nSELECT *,startDate FROM workVisit,stats\n")
                    .toString()

                val timeAtWorkWeekEndsList = ArrayList<Int>()
                val fullWeek = ArrayList<Int>()
                // Weekend days use SQLite %w numbering, with 0 for Sunday, to match weekDayStart
                // from the query.
                val weekendBegin = JedAIWeekData.getInstance().getSQLiteWeekendBegin()
                val weekendEnd = JedAIWeekData.getInstance().getSQLiteWeekendEnd()
                for (i in 0 until 7) {
                    // Weekend list
                    if (i == weekendBegin || i == weekendEnd) {
                        timeAtWorkWeekEndsList.add(i)
                    }
                    fullWeek.add(i)
                }
                var cursor: Cursor? = null
                try {
                    cursor = DbQueries.runQuery(db, queryStr)
                    if (cursor != null && cursor.count > 0) {
                        var timeAtWorkWeekEnds = 0L
                        var timeFrame = 0L
                        var timeAtWorkAllDays = 0L
                        while (cursor.moveToNext()) {
                            val inWorkH = cursor.getLong(0)
                            val inWorkM = cursor.getLong(1)
                            val outWorkH = cursor.getLong(2)
                            val outWorkM = cursor.getLong(3)
                            val dayStart = cursor.getLong(4)
                            val dayEnd = cursor.getLong(5)
                            val weekDayStart = cursor.getLong(6)
                            // These are entry and exit times in seconds since midnight. For
                            // example, 08:45 gives 31,500.
                            val inWorkSeconds = inWorkM * 60 + inWorkH * 3600
                            val outWorkSeconds = outWorkM * 60 + outWorkH * 3600
                            timeFrame = cursor.getLong(7)
                            // The %J day numbers are taken 12 hours earlier, so each day runs from
                            // noon to noon. A visit entered at 22:00 and left at 07:00 the next
                            // morning falls in one shifted day, and dayDiff is 0.
                            val dayDiff = dayEnd - dayStart
                            val weekDay = weekDayStart.toInt()
                            timeAtWorkAllDays += StatsDatabase.overlapSeconds(
                                inWorkSeconds, outWorkSeconds, dayDiff, weekDay, 0L, 86400L, fullWeek
                            )
                            timeAtWorkWeekEnds += StatsDatabase.overlapSeconds(
                                inWorkSeconds, outWorkSeconds, dayDiff, weekDay, 0L, 86400L, timeAtWorkWeekEndsList
                            )
                        }

                        // Transform to 5 week days and 2 weekend days.
                        val daysTimeFrame = Math.min((System.currentTimeMillis() - timeFrame) / 24 / 3600 / 1000, 30L)
                        if (daysTimeFrame >= 7) {
                            val counters = DbQueries.TwoCounters()
                            counters.value1 = timeAtWorkAllDays / daysTimeFrame * 7 / 5
                            counters.value2 = timeAtWorkWeekEnds / daysTimeFrame * 7 / 2
                            timeAtWorkStatsUsingPois = counters
                        }
                    }
                } finally {
                    cursor?.close()
                }
            }

            // Get time at home
            val db1 = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
            if (db1 != null) {
                val builder = StringBuilder(
                    "WITH homeVisit AS (\n" +
                            "    SELECT            CAST(STRFTIME('%H',EnterTimestampLocal/1000,'unixepoch') AS INTEGER) AS inHomeH,\n" +
                            "           CAST(STRFTIME('%M',EnterTimestampLocal/1000,'unixepoch') AS INTEGER) AS inHomeM,\n" +
                            "           CAST(STRFTIME('%H',ExitTimestampLocal/1000,'unixepoch') AS INTEGER) AS outHomeH,\n" +
                            "           CAST(STRFTIME('%M',ExitTimestampLocal/1000,'unixepoch') AS INTEGER) AS outHomeM,\n" +
                            "           CAST(STRFTIME('%J', EnterTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) dayStart,\n" +
                            "           CAST(STRFTIME('%J', ExitTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) dayEnd,\n" +
                            "           CAST(STRFTIME('%w', EnterTimestampLocal/1000, 'unixepoch') AS INTEGER) weekDayStart\n" +
                            "    FROM Visit v LEFT JOIN VisitedPois vp on vp._id=v.PoiId\n" +
                            "    WHERE \n" +
                            "        vp.Type='my_home'\n"
                )
                val queryStr = LogAppender.appendToBuilder("        AND ExitTimestampLocal>", System.currentTimeMillis() - 2592000000L, "\n", builder)
                    .append("), \n Stats AS ( \nSELECT \n   (SELECT MIN(EnterTimestampLocal) FROM Visit) startDate) \nSELECT *,startDate FROM homeVisit,Stats\n")
                    .toString()

                val timeAtHomeWeekEndsList = ArrayList<Int>()
                val timeAtHomeWeekDaysList = ArrayList<Int>()
                val fullWeek = ArrayList<Int>()
                val weekendBegin = JedAIWeekData.getInstance().getSQLiteWeekendBegin()
                val weekendEnd = JedAIWeekData.getInstance().getSQLiteWeekendEnd()
                for (i in 0 until 7) {
                    // Weekend list
                    if (i != weekendBegin && i != weekendEnd) {
                        timeAtHomeWeekDaysList.add(i)
                    } else {
                        timeAtHomeWeekEndsList.add(i)
                    }
                    fullWeek.add(i)
                }
                var cursor: Cursor? = null
                try {
                    cursor = DbQueries.runQuery(db1, queryStr)
                    if (cursor != null && cursor.count > 0) {
                        var timeAtHomeAlways = 0L
                        var timeFrame = 0L
                        var timeAtHomeWeekEnds = 0L
                        var timeAtHomeWeekDays = 0L
                        var timeAtHomeWeekDaysEvenings = 0L
                        while (cursor.moveToNext()) {
                            val inHomeH = cursor.getLong(0)
                            val inHomeM = cursor.getLong(1)
                            val outHomeH = cursor.getLong(2)
                            val outHomeM = cursor.getLong(3)
                            val dayStart = cursor.getLong(4)
                            val dayEnd = cursor.getLong(5)
                            val weekDayStart = cursor.getLong(6)
                            val inHomeSeconds = inHomeM * 60 + inHomeH * 3600
                            val outHomeSeconds = outHomeM * 60 + outHomeH * 3600
                            timeFrame = cursor.getLong(7)
                            val dayDiff = dayEnd - dayStart
                            val weekDay = weekDayStart.toInt()
                            // The weekday and weekend home windows are 32,400 to 61,200 s, which
                            // is 09:00 to 17:00. The evening window is 64,800 to 79,200 s, which
                            // is 18:00 to 22:00. The all-day total uses 0 to 86,400 across the
                            // full week.
                            timeAtHomeWeekDays += StatsDatabase.overlapSeconds(
                                inHomeSeconds, outHomeSeconds, dayDiff, weekDay, 32400L, 61200L, timeAtHomeWeekDaysList
                            )
                            timeAtHomeWeekEnds += StatsDatabase.overlapSeconds(
                                inHomeSeconds, outHomeSeconds, dayDiff, weekDay, 32400L, 61200L, timeAtHomeWeekEndsList
                            )
                            timeAtHomeWeekDaysEvenings += StatsDatabase.overlapSeconds(
                                inHomeSeconds, outHomeSeconds, dayDiff, weekDay, 64800L, 79200L, timeAtHomeWeekDaysList
                            )
                            timeAtHomeAlways += StatsDatabase.overlapSeconds(
                                inHomeSeconds, outHomeSeconds, dayDiff, weekDay, 0L, 86400L, fullWeek
                            )
                        }

                        // Transform to 5 week days and 2 weekend days.
                        val daysTimeFrame = Math.min((System.currentTimeMillis() - timeFrame) / 24 / 3600 / 1000, 30L)
                        if (daysTimeFrame >= 7) {
                            val counters = DbQueries.FourCounters()
                            counters.value4 = timeAtHomeAlways / daysTimeFrame
                            counters.value3 = timeAtHomeWeekDaysEvenings / daysTimeFrame
                            counters.value1 = timeAtHomeWeekDays / daysTimeFrame * 7 / 5
                            counters.value2 = timeAtHomeWeekEnds / daysTimeFrame * 7 / 2
                            homeDurationStatsUsingPois = counters
                        }
                    }
                } finally {
                    cursor?.close()
                }
            }
        } else {
            // Calendar.DAY_OF_WEEK is 1 for Sunday, so this passes 0 to 6.
            StatsDatabase.getInstance(context).updateCommuteTimes(context, dayOfWeek - 1)
            homeStatsFromSignals = StatsDatabase.getInstance(context).getWeeklyStats(context)
            workStatsFromSignals = StatsDatabase.getInstance(context).estimateWorkWifiUsage(context)
        }

        var homeDurationWeekDays = 0L
        var homeDuration = 0L
        var homeDurationWeekEnds = 0L
        var homeDurationEvenings = 0L

        // Home stats from collected signals
        if (homeStatsFromSignals != null) {
            homeDuration = homeStatsFromSignals.dayStart
            homeDurationEvenings = homeStatsFromSignals.weekdayEveningSeconds
            homeDurationWeekDays = homeStatsFromSignals.weekdayWorkSeconds
            homeDurationWeekEnds = homeStatsFromSignals.weekendDaySeconds
        }
        // Update stats based on POI stats.
        if (homeDurationStatsUsingPois != null) {
            // The larger of the signal-based and POI-based estimates is kept for each home
            // duration.
            homeDuration = Math.max(homeDurationStatsUsingPois.value4, homeDuration)
            homeDurationEvenings = Math.max(homeDurationStatsUsingPois.value3, homeDurationEvenings)
            homeDurationWeekDays = Math.max(homeDurationStatsUsingPois.value1, homeDurationWeekDays)
            homeDurationWeekEnds = Math.max(homeDurationStatsUsingPois.value2, homeDurationWeekEnds)
        }
        if (homeStatsFromSignals == null && homeDurationStatsUsingPois == null) {
            MsList.MsEntry.IsHomeDetected.setValue(context, MsList.DeepFalse)
        } else {
            // Values of a full day (86,400 s) or more are not written, and the previous stat
            // stays.
            if (homeDuration < 24 * 60 * 60) {
                MsList.MsEntry.HomeDuration.setValue(context, homeDuration)
            }
            if (homeDurationEvenings < 24 * 60 * 60) {
                MsList.MsEntry.HomeDurationEvenings.setValue(context, homeDurationEvenings)
            }
            if (homeDurationWeekDays < 24 * 60 * 60) {
                MsList.MsEntry.HomeDurationWeekDays.setValue(context, homeDurationWeekDays)
            }
            if (homeDurationWeekEnds < 24 * 60 * 60) {
                MsList.MsEntry.HomeDurationWeekEnds.setValue(context, homeDurationWeekEnds)
            }
            MsList.MsEntry.IsHomeDetected.setValue(context, MsList.DeepTrue)
        }

        // Work stats from collected signals
        var workDuration = 0L
        var workDurationWeekEnds = 0L
        if (workStatsFromSignals != null) {
            workDuration = workStatsFromSignals.enterTime
            workDurationWeekEnds = workStatsFromSignals.exitTime
        }
        // Update stats based on POI stats for work
        if (timeAtWorkStatsUsingPois != null) {
            workDuration = Math.max(timeAtWorkStatsUsingPois.value1, workDuration)
            workDurationWeekEnds = Math.max(timeAtWorkStatsUsingPois.value2, workDurationWeekEnds)
        }

        // Work counts as detected when either source produced stats.
        if (workStatsFromSignals == null && timeAtWorkStatsUsingPois == null) {
            MsList.MsEntry.IsWorkDetected.setValue(context, MsList.DeepFalse)
        } else {
            if (workDuration < 24 * 60 * 60) {
                MsList.MsEntry.WorkDuration.setValue(context, workDuration)
            }
            if (workDurationWeekEnds < 24 * 60 * 60) {
                MsList.MsEntry.WorkDurationWeekEnds.setValue(context, workDurationWeekEnds)
            }
            MsList.MsEntry.IsWorkDetected.setValue(context, MsList.DeepTrue)
        }

        // Segments are saved whether or not home or work was detected.
        StatsDatabase.getInstance(context).updateHomeLocation(context, force)
        StatsDatabase.getInstance(context).updateWorkLocation(context, force)
    }

    /**
     * stop runs this on the executor. It holds stateLock, so it cannot interleave with
     * startDeepMs. started is cleared first, so pulses arriving meanwhile do nothing.
     */
    @JvmStatic
    fun shutdown(resetSegments: Boolean) {
        val context = appContext
        if (context != null) {
            stateLock.lock()

            started = false

            // Disable the intents receiver component
            val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
            prefs?.edit()?.putBoolean("DeepMsStopped", true)?.apply()
            val componentName = ComponentName(context, AndroidIntents::class.java)
            context.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )

            SensorMonitor.sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            SensorMonitor.appContext = context.applicationContext
            SensorMonitor.sensorManager!!.unregisterListener(SensorMonitor.pressureListener)

            SensorMonitor.sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            SensorMonitor.appContext = context.applicationContext
            SensorMonitor.sensorManager!!.unregisterListener(SensorMonitor.lightListener)

            SensorMonitor.sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            SensorMonitor.appContext = context.applicationContext
            SensorMonitor.sensorManager!!.unregisterListener(SensorMonitor.accelerometerListener)

            // Cancel scheduled work.
            Workers.OnceAdayWork.appContext = context.applicationContext
            Workers.OnceAdayWork.forceRefresh = false
            WorkScheduler.cancelUniqueWork2(context, "OnceAday")
            WorkScheduler.cancelUniqueWork2(context, "PW_1")
            WorkScheduler.cancelUniqueWork2(context, "PW_2")

            // Remove receiver
            val intentsReceiver = AndroidIntents.instance
            if (intentsReceiver != null) {
                try {
                    // unregisterReceiver throws when the receiver is not registered, so that case
                    // is caught.
                    context.unregisterReceiver(intentsReceiver)
                } catch (e: Exception) {
                    e.toString()
                }
                // Clearing the stored instances makes a later shutdown skip unregistering.
                AndroidIntents.instance = null
            }

            // Receiver of new installed apps.
            val installReceiver = DeepMsReceiver.instance
            if (installReceiver != null) {
                context.unregisterReceiver(installReceiver)
                DeepMsReceiver.instance = null
            }

            WifiNetworkMonitor.unregisterWifiCallback()

            // Unregister audio callbacks
            AudioMonitor.unregisterAudioCallbacks(context)
            MediaStoreTracker.unregisterObservers(context)

            // Remove SIM receivers
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SimDetectionManager.unregisterSimStateReceiver(context)
                SimDetectionManager.unregisterNetworkCallback(context)
            }
            // Reset lifecycles observer (in the main thread)
            if (lifecycleObserver != null) {
                // Removing the lifecycle observer is posted to the main thread for the same reason
                // it was added there.
                Handler(Looper.getMainLooper()).post(DeepMsCleanupTask())
            }
            // Cancel the daily work.
            Workers.OnceAdayWork.appContext = context.applicationContext
            Workers.OnceAdayWork.forceRefresh = false
            WorkScheduler.cancelUniqueWork2(context, "OnceAday")

            // Stop device discovery.
            DiscoveryManager.appContext = context.applicationContext
            BluetoothScanTask.active = false
            WifiScanTask.active = false
            LanScanTask.active = false
            // Releasing the semaphore lets a thread blocked on it continue after the scan flags
            // are cleared.
            DiscoveryManager.scanSemaphore?.release()

            if (resetSegments) {
                // Clearing every JemaDeepMs preference also drops FirstInstallTime,
                // lastDeepVersion and UpdatedConfigVersion. Together with the deleted files, the
                // next start rebuilds the config from defaults.
                prefs?.edit()?.clear()?.apply()

                // Reset config
                ConfigLoader.deleteFile(context, "fenronor_lsh_model.bin")
                ConfigLoader.deleteFile(context, "fenronor_js_model.bin")
                ConfigLoader.deleteFile(context, "remote_config.bin")
                ConfigLoader.deleteFile(context, "merged_config.bin")

                try {
                    StatsDatabase.getInstance(context).clearAllData()
                    StatsDatabase.getInstance(context).loadAsync(context)
                } catch (e: Exception) {
                    e.toString()
                }
            }

            stateLock.unlock()
        }
        started = false
    }

    @JvmStatic
    fun getExecutor(): ExecutorService {
        // One lazily created single thread runs start, stop and forceRecalculateAll in submission
        // order. A stop queued after a start therefore runs after it.
        synchronized(this) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor()
            }
            return executor!!
        }
    }

    /**
     * Needs appContext to be set. commit writes NewConfigCheck synchronously, so the flag is
     * persisted before a start worker can run.
     */
    @JvmStatic
    fun onConfigChanged(newConfig: String?, enabled: Boolean) {
        if (enabled) {
            // Check config once on next 'refresh' call.
            appContext!!.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()

            // Start if not running.
            if (!started) {
                Workers.startDeepWorker.enqueue(appContext!!)
            }
        } else {
            // Stop when disabled.
            if (started) {
                stop(appContext!!, false)
            }
        }
    }

    @JvmStatic
    fun refresh(context: Context) {
        // Do deep refresh stats update.
        refreshDeep(context.applicationContext, true)
    }

    /**
     * A setting value of 1 maps to DeepTrue and any other integer to DeepFalse. A missing setting
     * or denied access maps to DeepUnknown.
     */
    @JvmStatic
    fun getGlobalSetting(context: Context, setting: String): String {
        return try {
            val results = Settings.Global.getInt(context.contentResolver, setting)
            if (results == 1) {
                MsList.DeepTrue
            } else {
                MsList.DeepFalse
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.message
            MsList.DeepUnknown
        } catch (e: SecurityException) {
            e.message
            MsList.DeepUnknown
        }
    }

    /**
     * Adds cpuTime, in ms, to a running tally. Once 24 hours (86,400,000 ms) have passed since
     * CpuMillisStartTime, the percentages are written and the counters reset. For example, 864,000
     * ms of CPU over one day gives 1.0.
     */
    @JvmStatic
    fun updateCpuUsage(context: Context, cpuTime: Long) {
        val sdkStatsSP = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

        // Reset timer if this is the first run.
        var cpuMillisSoFar = sdkStatsSP.getLong("CpuMillisSoFar", -1)
        // -1 marks the first call, which starts the measuring period now.
        if (cpuMillisSoFar == -1L) {
            PrefsTimestamp.putCurrentTime(sdkStatsSP.edit(), "CpuMillisStartTime")
            cpuMillisSoFar = 0
        }

        // Update CPU time so far.
        cpuMillisSoFar += cpuTime
        sdkStatsSP.edit().putLong("CpuMillisSoFar", cpuMillisSoFar).apply()

        val currentTime: Long = System.currentTimeMillis() - sdkStatsSP.getLong("CpuMillisStartTime", 0)
        val cpuMillisSoFarTemp = sdkStatsSP.getLong("TempCpuStatProcessTime", 0)
        val cpuMillisSoFarStored = sdkStatsSP.getLong("CpuStatProcessTime", 0)
        val processRestarts = sdkStatsSP.getLong("ProcessRestarts", 0)
        val cpuMillisSoFarNew = cpuMillisSoFarStored + cpuMillisSoFarTemp

        // Update every day
        if (currentTime >= 1000 * 60 * 60 * 24) {
            // Calculate percent out of all time.
            val elapsed = currentTime.toFloat()
            MsList.MsEntry.LmsCpuTimeLastDay.setValue(context, cpuMillisSoFar / elapsed * 100.0f)
            // Process CPU adds the persisted totals from earlier processes to the current
            // process's latest value.
            MsList.MsEntry.ProcessCpuTimeLastDay.setValue(context, cpuMillisSoFarNew / elapsed * 100.0f)
            MsList.MsEntry.ProcessRestartsLastDay.setValue(context, processRestarts)
            // Reset timer for next run.
            sdkStatsSP.edit().putLong("CpuMillisSoFar", 0).apply()

            // Reset process time
            sdkStatsSP.edit().putLong("CpuStatProcessTime", 0).apply()

            // Reset total time
            sdkStatsSP.edit().putLong("CpuStatTotalTime", 0).apply()

            // Reset amount of restarts
            sdkStatsSP.edit().putLong("ProcessRestarts", 0).apply()

            // Reset start time
            PrefsTimestamp.putCurrentTime(sdkStatsSP.edit(), "CpuMillisStartTime")
        }
    }

    /**
     * Each of these setters stores its flag and raises NewConfigCheck. refreshDeep then re-reads
     * and merges the remote config on its next 1-minute task.
     */
    @JvmStatic
    fun SetDownloadbleModelsEnable(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("DownloadbleModelsEnable", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetNetProviderResolution(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("NetProviderResolutionEnabled", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetNetProviderResolutionGeoAware(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("NetProviderResolutionGeoAware", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccesBluetooth(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessBt", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccesInstalledApps(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessInstalledApps", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccesTraceRoute(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessTraceRoute", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccesWifi(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessWifi", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccessLan(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessLan", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccessLocation(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessLocation", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun SetSignalAccessMotion(context: Context, enable: Boolean) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("SignalAccessMotion", enable).apply()

        // Check config once on next 'refresh' call.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putBoolean("NewConfigCheck", true).commit()
    }

    @JvmStatic
    fun updateAppInstallRates(context: Context) {
        val stats = StatsDatabase.getInstance(context)
        currentLocalTimeMillis()
        currentLocalTimeMillis()
        // The installed_apps rows group events per noon-shifted day and trimmed package name.
        // Because MAX(timestamp) is the only aggregate, SQLite takes the bare installed column
        // from the newest row, so lastEvent is that day's final event. An install counts only when
        // that day's event count is odd and the final event is an install. For example, install,
        // uninstall, install on one day gives 3 events and counts once. Install then uninstall
        // gives a final 0 and counts as an uninstall.
        val query = "WITH installed_apps as (\n" +
                "SELECT\n" +
                "CAST(STRFTIME('%J', timestamp/1000-12*60*60, 'unixepoch') AS INTEGER) eventDay, \n" +
                "COUNT(*) AS cnt, \n" +
                "MAX(timestamp) ts, \n" +
                "installed as lastEvent \n" +
                "FROM install_data \n" +
                "GROUP BY eventDay,trim(package_name)), \n" +
                "dates as (SELECT \n" +
                "CAST(STRFTIME('%J', MIN(timestamp)/1000-12*60*60, 'unixepoch') AS INTEGER) firstDay, \n" +
                "CAST(STRFTIME('%J', MAX(timestamp)/1000-12*60*60, 'unixepoch') AS INTEGER) lastDay \n" +
                "FROM install_data), \n" +
                "installs as ( \n" +
                "SELECT \n" +
                "ts,eventDay,cnt,COUNT(*) numInstalls \n" +
                "FROM installed_apps \n" +
                "WHERE cnt%2=1 AND lastEvent=1 \n" +
                "GROUP BY eventDay ), \n" +
                "uninstalls as ( \n" +
                "SELECT \n" +
                "ts,eventDay,cnt,COUNT(*) numUnInstalls \n" +
                "FROM installed_apps \n" +
                "WHERE lastEvent=0 \n" +
                "GROUP BY eventDay \n" +
                ") \n" +
                "SELECT \n" +
                "CAST((SELECT SUM(numInstalls)  FROM installs) AS REAL)/MAX(1,(lastDay-firstDay)) installRate, \n" +
                "CAST((SELECT SUM(numUnInstalls)  FROM uninstalls) AS REAL)/MAX(1,(lastDay-firstDay)) uninstallRate \n" +
                "FROM dates "
        var cursor: Cursor? = null
        var installRate = 0.0
        var uninstallRate = 0.0
        try {
            cursor = stats.rawQuerySync(query, null)
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    installRate = cursor.getDouble(0)
                    uninstallRate = cursor.getDouble(1)
                }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            cursor?.close()
        }
        // Rates are events per day across the days spanned by install_data, with at least 1 day.
        // For example, 6 installs over 20 days gives 0.3.
        MsList.MsEntry.AppsInstallsRate.setValue(context, installRate)
        MsList.MsEntry.AppsUninstallRate.setValue(context, uninstallRate)
    }

    @JvmStatic
    fun updateKeyboardLanguages(context: Context) {
        // This reads the system locale list. The first two locales fill the main and second
        // entries, and the list length gives the language count.
        val list = ConfigurationCompat.getLocales(
            Resources.getSystem().configuration
        )
        var localesList = 0
        for (i in 0 until list.size()) {
            if (i == 0) {
                MsList.MsEntry.MainKeyboardLanguage.setValue(context, list.get(i)!!.language.lowercase(Locale.ROOT))
                MsList.MsEntry.MainKeyboardCountry.setValue(context, list.get(i)!!.country.lowercase(Locale.ROOT))
            }
            if (i == 1) {
                MsList.MsEntry.SecondKeyboardLanguage.setValue(
                    context,
                    list.get(i)!!.language.lowercase(Locale.ROOT)
                )
                MsList.MsEntry.SecondKeyboardCountry.setValue(
                    context,
                    list.get(i)!!.country.lowercase(Locale.ROOT)
                )
            }
            localesList++
        }
        MsList.MsEntry.LanguagesNumber.setValue(context, localesList)

        // An empty locale list gives a count of 0 and DeepFalse.
        if (localesList > 1) {
            MsList.MsEntry.Multilingual.setValue(context, MsList.DeepTrue)
        } else {
            MsList.MsEntry.Multilingual.setValue(context, MsList.DeepFalse)
        }
    }

    /**
     * This is queued on the shared executor after any earlier start or stop.
     */
    @JvmStatic
    fun forceRecalculateAll(context: Context) {
        getExecutor().execute { refreshDeep(context.applicationContext, true) }
    }

    @JvmStatic
    fun updateSelfNotifications(context: Context) {
        val entryInfo1 = StatsDatabase.getInstance(context).getNotificationSummary(7L)
        val count = entryInfo1.count
        MsList.MsEntry.SelfNotificationsLast7Days.setValue(context, count)
        MsList.MsEntry.SelfNotificationsDuration.setValue(context, entryInfo1.averageDuration)
        val lastDayCount = StatsDatabase.getInstance(context).getNotificationSummary(1L).count
        MsList.MsEntry.SelfNotificationsLastDay.setValue(context, lastDayCount)
    }

    @JvmStatic
    fun getEncodedEnrichment(context: Context): Map<String, ArrayList<Double>> {
        @Suppress("UNCHECKED_CAST")
        return ConfigLoader.loadEnrichmentValues(context) as Map<String, ArrayList<Double>>
    }

    @JvmStatic
    fun getEnrichment(context: Context): Map<String, VariantValue> {
        @Suppress("UNCHECKED_CAST")
        return ConfigLoader.loadRawEnrichmentValues(context) as Map<String, VariantValue>
    }

    @JvmStatic
    fun updateScreenUsage(context: Context) {
        // Screen sessions of the last 8 days.
        val stats = StatsDatabase.getInstance(context)
        // 691,200,000 ms is 8 days. Sessions are grouped by noon-shifted day.
        val startDate = currentLocalTimeMillis() - 691200000L
        val endDate = currentLocalTimeMillis()
        val builder = StringBuilder(
            "WITH InitialData as ( \n" +
                    "SELECT timestamp_start,timestamp_end, \n" +
                    "CAST(timestamp_end-timestamp_start AS INTEGER)/1000 Duration, \n" +
                    "CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) Day \n" +
                    "FROM screen_data \n" +
                    "WHERE Duration >=0) \n" +
                    "SELECT Day,SUM(Duration) total_time, \n" +
                    "COUNT(*) NumSessions \n" +
                    "FROM InitialData \n"
        )
        val query = builder.append("WHERE timestamp_start>" + startDate + " AND timestamp_start<=" + endDate + " \n").append("GROUP BY Day").toString()
        var cursor: Cursor? = null
        var averageDuration = 0L
        var numSessions = 0L
        try {
            cursor = stats.rawQuerySync(query, null)
            if (cursor != null && cursor.count > 0) {
                val durationList = ArrayList<Long>()
                val numSessionsList = ArrayList<Long>()
                while (cursor.moveToNext()) {
                    durationList.add(cursor.getLong(1))
                    numSessionsList.add(cursor.getLong(2))
                }
                // The first and last day groups are partial, so only the days between them are
                // averaged. Eight groups average days 2 to 7 over 6 days. A non-zero average needs
                // at least 3 groups.
                if (durationList.size > 1) {
                    // The first and the last day are left out
                    var numDays = 0
                    for (i in 1 until durationList.size - 1) {
                        averageDuration += durationList.get(i)
                        numSessions += numSessionsList.get(i)
                        numDays++
                    }
                    averageDuration /= numDays
                    numSessions /= numDays
                }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            cursor?.close()
        }
        if (averageDuration < (24 * 60 * 60) && averageDuration >= 0) {
            MsList.MsEntry.AverageDailyScreenTime.setValue(context, averageDuration)
        }
        if (numSessions < 60 * 5) {
            MsList.MsEntry.AverageDailyScreenSessions.setValue(context, numSessions)
        }

        // Heavy/light usr logic.
        MsList.MsEntry.IsHeavyUser.setValue(context, MsList.DeepFalse)
        MsList.MsEntry.IsLightUser.setValue(context, MsList.DeepFalse)
        // Heavy use is at least 14,400 s (4 hours) per day. Light use is at most 7,200 s (2
        // hours). Between the two, both flags stay DeepFalse. With no data the average stays 0,
        // which marks a light user.
        if (averageDuration >= 4 * 60 * 60 && averageDuration < (24 * 60 * 60)) {
            MsList.MsEntry.IsHeavyUser.setValue(context, MsList.DeepTrue)
            MsList.MsEntry.IsLightUser.setValue(context, MsList.DeepFalse)
        }
        if (averageDuration <= 2 * 60 * 60 && averageDuration >= 0) {
            MsList.MsEntry.IsHeavyUser.setValue(context, MsList.DeepFalse)
            MsList.MsEntry.IsLightUser.setValue(context, MsList.DeepTrue)
        }
    }

    /**
     * The lastDeepVersion string written here is what startDeepMs compares. It must change
     * together with the version code.
     */
    @JvmStatic
    fun updateVersionInfo(context: Context) {

        // Store the current version.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit()
            .putString("lastDeepVersion", "4.51.1.1").apply()

        // Sdk version.
        MsList.MsEntry.DeepMsVersion.setValue(context, "4.51.1.1")
        MsList.MsEntry.DeepMsVersionCode.setValue(context, 4051001)

        // Update JedAi version.
        MsList.MsEntry.JedAiVersion.setValue(context, JedAIApiWrapperThreadSafe.getInstance().getVersion())

        // Version info
        MsList.MsEntry.AndroidSdkVersion.setValue(context, Build.VERSION.SDK_INT)
        MsList.MsEntry.AndroidVersionName.setValue(context, Build.VERSION.RELEASE)

        // Register OS version
        MsList.MsEntry.OsVersion.setValue(context, Build.VERSION.RELEASE)
    }

    @JvmStatic
    fun updateRenewalInfo(context: Context) {
        val prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

        // Days until renewal
        val renewalDate = prefs.getLong("renewal_date", 0)
        if (renewalDate > 0) {
            // Days are truncated toward zero, so 36 hours gives 1. The value is negative after the
            // renewal date.
            val daysToRenewal =
                (renewalDate - System.currentTimeMillis()) / 24 / 60 / 60000
            MsList.MsEntry.DaysToRenewalDate.setValue(context, daysToRenewal.toInt())
        }

        // Seconds since car change
        val primaryCarChangeDate = prefs.getLong("primary_car_change_data", 0)
        if (primaryCarChangeDate > 0) {
            val timeSincePrimaryCarChange = (System.currentTimeMillis() - primaryCarChangeDate) / 1000
            // A change date in the future is not reported.
            if (timeSincePrimaryCarChange > 0) {
                MsList.MsEntry.TimeSinceCarChange.setValue(context, timeSincePrimaryCarChange.toInt())
            }
        }
    }

    /**
     * Builds weekly driving profiles from the last 42 days, excluding today. Without the SDK
     * permissions, Bluetooth sessions from bt_data are used. With them, the Activity table is
     * used. The last two queries take yesterday's duration from both sources.
     */
    @JvmStatic
    fun updateDrivingStats(context: Context) {
        val sharedPrefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)

        val hasPermissions = sharedPrefs.getBoolean("SdkPermissionsGranted", false)

        // Driving stats
        var drivingDurationDaily = 0L
        var drivingEventsDaily = 0L
        var drivingDurationWeekly = 0L
        var drivingEventsWeekly = 0L
        var drivingDaysWeekly = 0L
        var earliestStartTime = 0L
        var earliestEndTime = 0L
        var latestStartTime = 0L
        var latestEndTime = 0L

        // Driving statistics.
        var btStats: DbQueries.NineCounters? = null
        var activityStats: DbQueries.NineCounters? = null
        if (!hasPermissions) {
            val stats = StatsDatabase.getInstance(context)
            // Week is the number of whole weeks back from the start of today. This source drops
            // rides of 4 hours or more and days totalling 4 hours or more.
            val query = "WITH BtRides AS (\n" +
                    "    SELECT name,\n" +
                    "        timestamp_start,\n" +
                    "        timestamp_end,\n" +
                    "        CAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) AS StartH,\n" +
                    "        CAST(STRFTIME('%M',timestamp_start/1000,'unixepoch') AS INTEGER) AS StartM,\n" +
                    "        CAST(STRFTIME('%H',timestamp_end/1000,'unixepoch') AS INTEGER) AS EndH,\n" +
                    "        CAST(STRFTIME('%M',timestamp_end/1000,'unixepoch') AS INTEGER) AS EndM,\n" +
                    "        CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) StartDay,\n" +
                    "        CAST(STRFTIME('%J', timestamp_end/1000-12*60*60, 'unixepoch') AS INTEGER) EndDay,\n" +
                    "        (CAST(STRFTIME('%s','now','start of day') AS INTEGER) - CAST(STRFTIME('%s', timestamp_start/1000, 'unixepoch') AS INTEGER))/7/60/60/24 Week,\n" +
                    "        CAST(STRFTIME('%w', timestamp_start/1000, 'unixepoch') AS INTEGER) WeekDay,\n" +
                    "        (timestamp_end - timestamp_start) / 1000 AS DrivingTime\n" +
                    "    FROM bt_data\n" +
                    "    WHERE  \n" +
                    "        device_class=1032 AND major_class=1024 AND DrivingTime>3*60 AND DrivingTime<4*60*60\n" +
                    "        AND timestamp_start/1000>CAST(STRFTIME('%s','now','start of day') AS INTEGER)-42*24*60*60\n" +
                    "        AND timestamp_start/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER)),\n" +
                    "DayStat AS (    \n" +
                    "        SELECT \n" +
                    "            SUM(DrivingTime) DrivingTime1,\n" +
                    "            MIN(StartH*60*60+StartM*60) EarliestStart,\n" +
                    "            MAX(StartH*60*60+StartM*60) LatestStart,\n" +
                    "            MIN(EndH*60*60+EndM*60) EarliestEnd,\n" +
                    "            MAX(EndH*60*60+EndM*60) LatestEnd,\n" +
                    "            COUNT(*) as NumRides,\n" +
                    "            Week,\n" +
                    "            WeekDay\n" +
                    "        FROM BtRides\n" +
                    "        GROUP BY StartDay),\n" +
                    "        \n" +
                    "        WeekStat AS (    \n" +
                    "        SELECT \n" +
                    "            AVG(DrivingTime1) DrivingTimeDaily,\n" +
                    "            AVG(NumRides)    NumRidesDaily,\n" +
                    "            SUM(DrivingTime1) DrivingTimeWeekly,\n" +
                    "            MIN(EarliestStart) EarliestStart,\n" +
                    "            MAX(LatestStart) LatestStart,\n" +
                    "            MIN(EarliestEnd) EarliestEnd,\n" +
                    "            MAX(LatestEnd) LatestEnd,\n" +
                    "            SUM(NumRides) NumRidesWeekly,\n" +
                    "            COUNT(*) NumDaysWeekly,\n" +
                    "            Week\n" +
                    "        FROM DayStat \n" +
                    "        WHERE DrivingTime1<4*60*60 \n" +
                    "        GROUP BY Week) \n" +
                    "        \n" +
                    "        SELECT * FROM WeekStat"
            val drivingTimeDaily = ArrayList<Double>()
            val numRidesDaily = ArrayList<Double>()
            val drivingTimeWeekly = ArrayList<Double>()
            val earliestDriveStart = ArrayList<Double>()
            val latestDriveStart = ArrayList<Double>()
            val earliestDriveEnd = ArrayList<Double>()
            val latestDriveEnd = ArrayList<Double>()
            val numRidesWeekly = ArrayList<Double>()
            val numDaysWeekly = ArrayList<Double>()
            var cursor: Cursor? = null
            try {
                cursor = stats.rawQuerySync(query, null)
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        drivingTimeDaily.add(cursor.getDouble(0))
                        numRidesDaily.add(cursor.getDouble(1))
                        drivingTimeWeekly.add(cursor.getDouble(2))
                        earliestDriveStart.add(cursor.getDouble(3))
                        latestDriveStart.add(cursor.getDouble(4))
                        earliestDriveEnd.add(cursor.getDouble(5))
                        latestDriveEnd.add(cursor.getDouble(6))
                        numRidesWeekly.add(cursor.getDouble(7))
                        numDaysWeekly.add(cursor.getDouble(8))
                        cursor.getLong(9)
                        cursor.getDouble(0)
                        cursor.getDouble(1)
                        cursor.getDouble(2)
                        cursor.getDouble(7)
                        cursor.getDouble(8)
                        // Rows after the second to last one are left out
                        if (cursor.position >= cursor.count - 2) {
                            cursor.count
                            cursor.position
                            break
                        }
                    }
                    val counters = DbQueries.NineCounters()
                    btStats = counters
                    // value1 and value2 are daily driving seconds and rides. value3 to value5 are
                    // weekly seconds, rides and driving days. value6 to value9 are the earliest
                    // start, earliest end, latest start and latest end, in seconds since midnight.
                    counters.value1 = Math.round(ArrayStatistics.mean(drivingTimeDaily))
                    counters.value2 = Math.round(ArrayStatistics.mean(numRidesDaily))
                    counters.value3 = ArrayStatistics.mean(drivingTimeWeekly).toLong()
                    counters.value4 = ArrayStatistics.mean(numRidesWeekly).toLong()
                    counters.value5 = ArrayStatistics.mean(numDaysWeekly).toLong()
                    counters.value6 = ArrayStatistics.min(earliestDriveStart).toLong()
                    counters.value7 = ArrayStatistics.min(earliestDriveEnd).toLong()
                    counters.value8 = ArrayStatistics.max(latestDriveStart).toLong()
                    counters.value9 = ArrayStatistics.max(latestDriveEnd).toLong()
                }
            } catch (e: Exception) {
                e.toString()
            } finally {
                cursor?.close()
            }
            val counters = btStats
            if (counters != null) {
                drivingDurationDaily = counters.value1
                drivingEventsDaily = counters.value2
                drivingDurationWeekly = counters.value3
                drivingEventsWeekly = counters.value4
                drivingDaysWeekly = counters.value5
                earliestStartTime = counters.value6
                earliestEndTime = counters.value7
                latestStartTime = counters.value8
                latestEndTime = counters.value9
            }
        } else {
            val db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
            if (db != null) {
                val drivingTimeDaily = ArrayList<Double>()
                val numRidesDaily = ArrayList<Double>()
                val drivingTimeWeekly = ArrayList<Double>()
                val earliestDriveStart = ArrayList<Double>()
                val latestDriveStart = ArrayList<Double>()
                val earliestDriveEnd = ArrayList<Double>()
                val latestDriveEnd = ArrayList<Double>()
                val numRidesWeekly = ArrayList<Double>()
                val numDaysWeekly = ArrayList<Double>()
                var cursor: Cursor? = null
                try {
                    cursor = DbQueries.runQuery(
                        db,
                        "WITH Drives AS (\n" +
                                "    SELECT \n" +
                                "        _id, \n" +
                                "        StartTimestampLocal,\n" +
                                "        StopTimestampLocal,\n" +
                                "        CAST(STRFTIME('%H',StartTimestampLocal/1000,'unixepoch') AS INTEGER) AS StartH,\n" +
                                "        CAST(STRFTIME('%M',StartTimestampLocal/1000,'unixepoch') AS INTEGER) AS StartM,\n" +
                                "        CAST(STRFTIME('%H',StopTimestampLocal/1000,'unixepoch') AS INTEGER) AS EndH,\n" +
                                "        CAST(STRFTIME('%M',StopTimestampLocal/1000,'unixepoch') AS INTEGER) AS EndM,\n" +
                                "        CAST(STRFTIME('%J', StartTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) StartDay,\n" +
                                "        CAST(STRFTIME('%J', StopTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) EndDay,\n" +
                                "        (CAST(STRFTIME('%s','now','start of day') AS INTEGER) - CAST(STRFTIME('%s', StartTimestampLocal/1000, 'unixepoch') AS INTEGER))/7/60/60/24 Week,\n" +
                                "        CAST(STRFTIME('%w', StartTimestampLocal/1000, 'unixepoch') AS INTEGER) WeekDay,\n" +
                                "        VehicleType,\n" +
                                "        (StopTimestamp - StartTimestamp) / 1000 AS DrivingTime,\n" +
                                "        Distance DrivingDistance\n" +
                                "    FROM Activity\n" +
                                "    WHERE ActivityType == 4 AND (VehicleType==2 OR VehicleType==1)\n" +
                                "         AND StartTimestampLocal/1000>CAST(STRFTIME('%s','now','start of day') AS INTEGER)-42*24*60*60\n" +
                                "         AND StartTimestampLocal/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER)    ORDER BY _id),\n" +
                                "    \n" +
                                "    DayStat AS (    \n" +
                                "        SELECT \n" +
                                "            SUM(DrivingTime) DrivingTime,\n" +
                                "            SUM(DrivingDistance) DrivingDistance,\n" +
                                "            MIN(StartH*60*60+StartM*60) EarliestStart,\n" +
                                "            MAX(StartH*60*60+StartM*60) LatestStart,\n" +
                                "            MIN(EndH*60*60+EndM*60) EarliestEnd,\n" +
                                "            MAX(EndH*60*60+EndM*60) LatestEnd,\n" +
                                "            COUNT(*) as NumRides,\n" +
                                "            Week,\n" +
                                "            WeekDay\n" +
                                "        FROM Drives\n" +
                                "        GROUP BY StartDay),\n" +
                                "        \n" +
                                "        WeekStat AS (    \n" +
                                "        SELECT \n" +
                                "            AVG(DrivingTime) DrivingTimeDaily,\n" +
                                "            AVG(NumRides)    NumRidesDaily,\n" +
                                "            SUM(DrivingTime) DrivingTimeWeekly,\n" +
                                "            SUM(DrivingDistance) DrivingDistanceWeekly,\n" +
                                "            MIN(EarliestStart) EarliestStart,\n" +
                                "            MAX(LatestStart) LatestStart,\n" +
                                "            MIN(EarliestEnd) EarliestEnd,\n" +
                                "            MAX(LatestEnd) LatestEnd,\n" +
                                "            SUM(NumRides) NumRidesWeekly,\n" +
                                "            COUNT(*) NumDaysWeekly,\n" +
                                "            Week\n" +
                                "        FROM DayStat\n" +
                                "        GROUP BY Week)\n" +
                                "        \n" +
                                "        SELECT * FROM WeekStat"
                    )
                    if (cursor != null && cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            drivingTimeDaily.add(cursor.getDouble(0))
                            numRidesDaily.add(cursor.getDouble(1))
                            drivingTimeWeekly.add(cursor.getDouble(2))
                            // Column 3 is the weekly distance and is not used, so later indices
                            // are shifted by one compared with the Bluetooth query.
                            earliestDriveStart.add(cursor.getDouble(4))
                            latestDriveStart.add(cursor.getDouble(5))
                            earliestDriveEnd.add(cursor.getDouble(6))
                            latestDriveEnd.add(cursor.getDouble(7))
                            numRidesWeekly.add(cursor.getDouble(8))
                            numDaysWeekly.add(cursor.getDouble(9))
                            cursor.getLong(10)
                            cursor.getDouble(0)
                            cursor.getDouble(1)
                            cursor.getDouble(2)
                            cursor.getDouble(8)
                            cursor.getDouble(9)
                            // Rows after the second to last one are left out
                            if (cursor.position >= cursor.count - 2) {
                                cursor.count
                                cursor.position
                                break
                            }
                        }
                        val counters = DbQueries.NineCounters()
                        activityStats = counters
                        counters.value1 = Math.round(ArrayStatistics.mean(drivingTimeDaily))
                        counters.value2 = Math.round(ArrayStatistics.mean(numRidesDaily))
                        counters.value3 = ArrayStatistics.mean(drivingTimeWeekly).toLong()
                        counters.value4 = ArrayStatistics.mean(numRidesWeekly).toLong()
                        counters.value5 = ArrayStatistics.mean(numDaysWeekly).toLong()
                        counters.value6 = ArrayStatistics.min(earliestDriveStart).toLong()
                        counters.value7 = ArrayStatistics.min(earliestDriveEnd).toLong()
                        counters.value8 = ArrayStatistics.max(latestDriveStart).toLong()
                        counters.value9 = ArrayStatistics.max(latestDriveEnd).toLong()
                    }
                } finally {
                    cursor?.close()
                }
            }
            val counters = activityStats
            if (counters != null) {
                drivingDurationDaily = counters.value1
                drivingEventsDaily = counters.value2
                drivingDurationWeekly = counters.value3
                drivingEventsWeekly = counters.value4
                drivingDaysWeekly = counters.value5
                earliestStartTime = counters.value6
                earliestEndTime = counters.value7
                latestStartTime = counters.value8
                latestEndTime = counters.value9
            }
        }

        if (btStats != null || activityStats != null) {
            // Weekly duration is written only below 172,800 s (2 days).
            if (drivingDurationWeekly < 2 * 24 * 60 * 60) {
                MsList.MsEntry.DrivingDurationWeekly.setValue(context, drivingDurationWeekly)
            }
            MsList.MsEntry.DrivingDurationDaily.setValue(context, drivingDurationDaily)
            MsList.MsEntry.DrivingDaysWeekly.setValue(context, drivingDaysWeekly)
            MsList.MsEntry.DrivingEventsWeekly.setValue(context, drivingEventsWeekly)
            MsList.MsEntry.DrivingEventsDaily.setValue(context, drivingEventsDaily)

            // Heavy driver logic.
            MsList.MsEntry.IsHeavyDriver.setValue(context, MsList.DeepUnknown)
            MsList.MsEntry.IsLightDriver.setValue(context, MsList.DeepUnknown)
            // A heavy driver drives at least 4 days and more than 18,000 s (5 hours) a week. A
            // light driver averages under 1,800 s per driving day. For example, 4,500 s over 3
            // days is 1,500 s, which is light. Otherwise both flags stay DeepUnknown.
            if (drivingDaysWeekly >= 4 && drivingDurationWeekly > 5 * 60 * 60) {
                MsList.MsEntry.IsHeavyDriver.setValue(context, MsList.DeepTrue)
                MsList.MsEntry.IsLightDriver.setValue(context, MsList.DeepFalse)
            } else if (drivingDaysWeekly > 0 && (drivingDurationWeekly / drivingDaysWeekly) < (30 * 60)) {
                MsList.MsEntry.IsLightDriver.setValue(context, MsList.DeepTrue)
                MsList.MsEntry.IsHeavyDriver.setValue(context, MsList.DeepFalse)
            }

            // Casual driver logic.
            MsList.MsEntry.IsCasualDriver.setValue(context, MsList.DeepUnknown)
            // A casual driver drives on 1 or 2 days a week.
            if (drivingDaysWeekly < 3 && drivingDaysWeekly > 0) {
                MsList.MsEntry.IsCasualDriver.setValue(context, MsList.DeepTrue)
            } else {
                MsList.MsEntry.IsCasualDriver.setValue(context, MsList.DeepFalse)
            }

            // Early riser
            MsList.MsEntry.IsEarlyDriver.setValue(context, MsList.DeepFalse)
            // An early driver's earliest start falls strictly between 04:00 and 07:00, that is,
            // 14,400 to 25,200 s.
            if (earliestStartTime < (60 * 60 * 7) && earliestStartTime > (60 * 60 * 4)) {
                MsList.MsEntry.IsEarlyDriver.setValue(context, MsList.DeepTrue)
            }

            // Night time driver
            MsList.MsEntry.IsNightDriver.setValue(context, MsList.DeepFalse)
            // Any start or end after 21:00 (75,600 s) or before 04:00 (14,400 s) marks a night
            // driver.
            if (latestStartTime > (60 * 60 * 21) ||
                earliestStartTime < (60 * 60 * 4) ||
                latestEndTime > (60 * 60 * 21) ||
                earliestEndTime < (60 * 60 * 4)
            ) {
                MsList.MsEntry.IsNightDriver.setValue(context, MsList.DeepTrue)
            }

            // Commuting driver
            MsList.MsEntry.IsCommutingDriver.setValue(context, MsList.DeepFalse)
            // A commuting driver needs more than 3 driving days, 2 or more rides a day, a start
            // before 11:00 and an end after 15:00.
            if (drivingDaysWeekly > 3 && drivingEventsDaily >= 2 && earliestStartTime < (60 * 60 * 11) && latestEndTime > (60 * 60 * 15)) {
                MsList.MsEntry.IsCommutingDriver.setValue(context, MsList.DeepTrue)
            }
        }

        // Yesterday's driving duration from activities.
        val db = JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
        var btDurationYesterday = -1L
        var activityDurationYesterday = -1L
        if (db != null) {
            var cursor: Cursor? = null
            try {
                cursor = DbQueries.runQuery(
                    db,
                    "WITH Drives AS (\n" +
                            "    SELECT \n" +
                            "        _id, \n" +
                            "        StartTimestampLocal,\n" +
                            "        StopTimestampLocal,\n" +
                            "        CAST(STRFTIME('%H',StartTimestampLocal/1000,'unixepoch') AS INTEGER) AS StartH,\n" +
                            "        CAST(STRFTIME('%M',StartTimestampLocal/1000,'unixepoch') AS INTEGER) AS StartM,\n" +
                            "        CAST(STRFTIME('%H',StopTimestampLocal/1000,'unixepoch') AS INTEGER) AS EndH,\n" +
                            "        CAST(STRFTIME('%M',StopTimestampLocal/1000,'unixepoch') AS INTEGER) AS EndM,\n" +
                            "        CAST(STRFTIME('%J', StartTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) StartDay,\n" +
                            "        CAST(STRFTIME('%J', StopTimestampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) EndDay,\n" +
                            "        (CAST(STRFTIME('%s','now','start of day') AS INTEGER) - CAST(STRFTIME('%s', StartTimestampLocal/1000, 'unixepoch') AS INTEGER))/7/60/60/24 Week,\n" +
                            "        CAST(STRFTIME('%w', StartTimestampLocal/1000, 'unixepoch') AS INTEGER) WeekDay,\n" +
                            "        CAST(STRFTIME('%J', 'now', '-12 hours') AS INTEGER) today, \n" +
                            "        VehicleType,\n" +
                            "        (StopTimestamp - StartTimestamp) / 1000 AS DrivingTime,\n" +
                            "        Distance DrivingDistance\n" +
                            "    FROM Activity\n" +
                            "    WHERE ActivityType == 4 AND (VehicleType==2 OR VehicleType==1)\n" +
                            "         AND StartTimestampLocal/1000>CAST(STRFTIME('%s','now','start of day') AS INTEGER)-2*24*60*60\n" +
                            "         AND StartTimestampLocal/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER)    ORDER BY _id),\n" +
                            "    \n" +
                            "    DayStat AS (    \n" +
                            "        SELECT \n" +
                            "            today, \n" +
                            "            startDay, \n" +
                            "            SUM(DrivingTime) DrivingTime,\n" +
                            "            SUM(DrivingDistance) DrivingDistance,\n" +
                            "            MIN(StartH*60*60+StartM*60) EarliestStart,\n" +
                            "            MAX(StartH*60*60+StartM*60) LatestStart,\n" +
                            "            MIN(EndH*60*60+EndM*60) EarliestEnd,\n" +
                            "            MAX(EndH*60*60+EndM*60) LatestEnd,\n" +
                            "            COUNT(*) as NumRides,\n" +
                            "            Week,\n" +
                            "            WeekDay\n" +
                            "        FROM Drives\n" +
                            "        GROUP BY StartDay) \n" +
                            "        \n" +
                            "        SELECT * FROM DayStat WHERE today-1=startDay"
                )
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // Column 2 is DrivingTime, after today and startDay.
                        activityDurationYesterday = cursor.getLong(2)
                        cursor.getLong(3)
                        cursor.getLong(8)
                        cursor.getLong(9)
                        cursor.getLong(10)
                    }
                }
            } finally {
                cursor?.close()
            }
        }

        // Yesterday's driving duration from car bluetooth.
        val stats = StatsDatabase.getInstance(context)
        var btCursor: Cursor? = null
        try {
            btCursor = stats.rawQuerySync(
                "WITH BtRides AS (\n" +
                        "    SELECT name,\n" +
                        "        timestamp_start,\n" +
                        "        timestamp_end,\n" +
                        "        CAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) AS StartH,\n" +
                        "        CAST(STRFTIME('%M',timestamp_start/1000,'unixepoch') AS INTEGER) AS StartM,\n" +
                        "        CAST(STRFTIME('%H',timestamp_end/1000,'unixepoch') AS INTEGER) AS EndH,\n" +
                        "        CAST(STRFTIME('%M',timestamp_end/1000,'unixepoch') AS INTEGER) AS EndM,\n" +
                        "        CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) StartDay,\n" +
                        "        CAST(STRFTIME('%J', timestamp_end/1000-12*60*60, 'unixepoch') AS INTEGER) EndDay,\n" +
                        "        (CAST(STRFTIME('%s','now','start of day') AS INTEGER) - CAST(STRFTIME('%s', timestamp_start/1000, 'unixepoch') AS INTEGER))/7/60/60/24 Week,\n" +
                        "        CAST(STRFTIME('%w', timestamp_start/1000, 'unixepoch') AS INTEGER) WeekDay,\n" +
                        "        CAST(STRFTIME('%J', 'now', '-12 hours') AS INTEGER) today,        (timestamp_end - timestamp_start) / 1000 AS DrivingTime\n" +
                        "    FROM bt_data\n" +
                        "    WHERE  \n" +
                        "        device_class=1032 AND major_class=1024 AND DrivingTime>3*60 \n" +
                        "        AND timestamp_start/1000>CAST(STRFTIME('%s','now','start of day') AS INTEGER)-2*24*60*60\n" +
                        "        AND timestamp_start/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER)),\n" +
                        "DayStat AS (    \n" +
                        "        SELECT \n" +
                        "            today, \n" +
                        "            StartDay, \n" +
                        "            SUM(DrivingTime) DrivingTime,\n" +
                        "            MIN(StartH*60*60+StartM*60) EarliestStart,\n" +
                        "            MAX(StartH*60*60+StartM*60) LatestStart,\n" +
                        "            MIN(EndH*60*60+EndM*60) EarliestEnd,\n" +
                        "            MAX(EndH*60*60+EndM*60) LatestEnd,\n" +
                        "            COUNT(*) as NumRides,\n" +
                        "            Week,\n" +
                        "            WeekDay\n" +
                        "        FROM BtRides\n" +
                        "        GROUP BY StartDay)\n" +
                        "        \n" +
                        "        SELECT * FROM DayStat WHERE today-1=startDay",
                null
            )
            if (btCursor != null && btCursor.count > 0) {
                while (btCursor.moveToNext()) {
                    btDurationYesterday = btCursor.getLong(2)
                    btCursor.getLong(7)
                    btCursor.getLong(8)
                    btCursor.getLong(9)
                }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            btCursor?.close()
        }

        // -1 from either source means no drive. The longer of the two is written only from 0 up to
        // 14,400 s (4 hours).
        val resultLastDay = Math.max(activityDurationYesterday, btDurationYesterday)
        if (resultLastDay >= 0 && resultLastDay < 4 * 60 * 60) {
            MsList.MsEntry.DrivingDurationYesterday.setValue(context, resultLastDay)
        }
    }

    /**
     * The start is epoch milliseconds and the duration is in seconds. refreshDeep turns these into
     * TimeToTimer1Start and TimeToTimer1End. A negative start stops the reporting.
     */
    @JvmStatic
    fun setCustomMsTimer1(context: Context, startTimestamp: Long, durationSeconds: Long) {
        val sharedPrefs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putLong("timer_1_start_ms", startTimestamp).apply()
        sharedPrefs.edit().putLong("timer_1_duration_seconds", durationSeconds).apply()
    }

    @JvmStatic
    fun setCustomMsTimer2(context: Context, startTimestamp: Long, durationSeconds: Long) {
        val sharedPrefs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putLong("timer_2_start_ms", startTimestamp).apply()
        sharedPrefs.edit().putLong("timer_2_duration_seconds", durationSeconds).apply()
    }

    /**
     * A null key stops weather fetching. The key is sent as the appid parameter of the forecast
     * request.
     */
    @JvmStatic
    fun setOpenWeatherApiKey(context: Context, apiKey: String?) {
        val sharedPrefs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit()
            .putString("UserDefinedWeatherApiKey", apiKey)
            .apply()
    }

    @JvmStatic
    fun setRenewalDate(context: Context, renewalDate: Long) {
        val sharedPrefs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putLong("renewal_date", renewalDate).apply()
    }

    /**
     * The start is queued on the shared executor, so it runs after any stop queued earlier.
     */
    @JvmStatic
    fun start(context: Context) {
        getExecutor().execute {
            initContext(context)
            startDeepMs()
        }
    }

    @JvmStatic
    fun startBTDeviceFind(context: Context, pattern: String?) {
        val sharedPrefsDeepMs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefsDeepMs.edit()
            .putString("bt_device_pattern", pattern)
            .apply()
    }

    /**
     * The list is copied into a set, so duplicate names collapse. commit stores the set before the
     * scan starts.
     */
    @JvmStatic
    fun startBleScan(context: Context, devicesSet: ArrayList<String>) {
        val ble = HashSet<String>()
        ble.addAll(devicesSet)
        val sharedPrefsDeepMs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefsDeepMs.edit()
            .putStringSet("ble_device_names", ble)
            .commit()

        // Start scan
        BeaconScanReceiver.startBeaconScan(context.applicationContext)
    }

    @JvmStatic
    fun startWifiDeviceFind(context: Context, pattern: String?) {
        val sharedPrefsDeepMs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefsDeepMs.edit()
            .putString("wifi_device_pattern", pattern)
            .apply()
    }

    /**
     * Setting appContext here lets shutdown run even when initContext never ran. The shutdown
     * itself happens later on the executor.
     */
    @JvmStatic
    fun stop(context: Context, resetSegments: Boolean) {
        appContext = context.applicationContext

        getExecutor().execute { shutdown(resetSegments) }
    }

    @JvmStatic
    fun stopBTDeviceFind(context: Context) {
        val sharedPrefsDeepMs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefsDeepMs.edit()
            .putString("bt_device_pattern", "")
            .apply()
    }

    /**
     * The empty set is committed before the scan is stopped.
     */
    @JvmStatic
    fun stopBleScan(context: Context) {
        val ble = HashSet<String>()
        val sharedPrefsDeepMs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefsDeepMs.edit()
            .putStringSet("ble_device_names", ble)
            .commit()

        // Stop scan
        BeaconScanReceiver.stopBeaconScan(context.applicationContext)
    }

    @JvmStatic
    fun stopWifiDeviceFind(context: Context) {
        val sharedPrefsDeepMs = context.applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        sharedPrefsDeepMs.edit()
            .putString("wifi_device_pattern", "")
            .apply()
    }
}
