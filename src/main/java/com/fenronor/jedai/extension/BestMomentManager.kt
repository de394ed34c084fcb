/*
 * Keeps a queue of received notification payloads in a JSON file, and learns from usage events and
 * from screen and Wi-Fi history which hours of the day notifications get clicked, then picks the
 * hours to favour. saveNotification appends payloads and popNotification removes them by position.
 * Both hold one lock, so each read-modify-write of the file finishes before the next begins.
 * computeBestMoments replays usage events since its last run into best_moment rows and scores each
 * hour from startHour to endHour with an upper-confidence-bound formula. It prefers hours that
 * getActiveHours reports as busy, stores the chosen hours in shared preferences, and ends by
 * calling saveHomeAndOfficeHours, which splits hours by whether their best click rate came on home
 * or work Wi-Fi.
 */
package com.fenronor.jedai.extension

import android.app.usage.UsageEvents
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Build
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Collections
import java.util.Random
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.ln
import kotlin.math.sqrt
import unnamed.ComposeHelpers

object BestMomentManager {

    /**
     * Guards notification_file.bin in saveNotification and popNotification, so one caller's write
     * cannot land between another caller's read and write; computeBestMoments does not take it.
     */
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var callback: BestMomentCallback? = null
    @JvmField
    var listener: BestMomentInterface? = null

    fun saveNotification(context: Context, notificationData: Map<String, String>) {
        lock.withLock {
            // The payload is stored as a JSON string inside the wrapper object, not as a nested
            // object, so popNotification has to decode it a second time with Gson.
            val notificationDataJson = Gson().toJson(notificationData)

            val existingJson = ConfigLoader.readFileBytes(context, "notification_file.bin")
                ?.toString(charset = Charsets.UTF_8) ?: ""

            // A file that fails to parse is treated like an empty one, so the entries it held are
            // replaced by a fresh wrapper on the write below.
            val parsedJson = if (existingJson.isNotEmpty()) {
                try {
                    org.json.JSONObject(existingJson)
                } catch (e: org.json.JSONException) {
                    e.toString()
                    null
                }
            } else null

            // A missing or unreadable file starts a new wrapper with an empty list
            val wrapperJson = parsedJson ?: org.json.JSONObject()
            val notificationsArray = wrapperJson.optJSONArray("notifications") ?: org.json.JSONArray()

            val notificationObject = org.json.JSONObject().apply {
                try {
                    // Epoch milliseconds at the moment of saving, kept beside the payload.
                    put("intentHQ_notification_received_time", System.currentTimeMillis())

                    put("notification_data", notificationDataJson)

                } catch (e: org.json.JSONException) {
                    e.toString()
                }
            }

            // Append the new notification to the array
            notificationsArray.put(notificationObject)

            try {
                // Needed when the array was created fresh above; when it came from the file this
                // puts back the same array.
                wrapperJson.put("notifications", notificationsArray)
            } catch (e: org.json.JSONException) {
                e.toString()
            }

            // Write the entire file back as a single list
            ConfigLoader.writeFileBytes(
                context,
                "notification_file.bin",
                wrapperJson.toString().toByteArray(StandardCharsets.UTF_8)
            )
        }}

    @JvmStatic
    fun popNotification(context: Context, index: Int): Map<String, String>? {
        lock.withLock {
            val existingJson = ConfigLoader.readFileBytes(context, "notification_file.bin")
                ?.toString(charset = Charsets.UTF_8) ?: ""

            val wrapperJson = if (existingJson.isNotEmpty()) {
                try {
                    org.json.JSONObject(existingJson)
                } catch (e: org.json.JSONException) {
                    e.toString()
                    null
                }
            } else null

            if (wrapperJson == null) {
                return null // No notifications
            }

            val notificationsArray = wrapperJson.optJSONArray("notifications")
            if (notificationsArray == null || index >= notificationsArray.length()) {
                return null
            }

            // JSONArray.remove changes the array in place, so the put below writes back the
            // shortened array.
            val poppedObject = notificationsArray.remove(index) as org.json.JSONObject
            val notificationDataJson = try {
                poppedObject.getString("notification_data")
            } catch (e: org.json.JSONException) {
                e.toString()
                null
            }

            try {
                wrapperJson.put("notifications", notificationsArray)
            } catch (e: org.json.JSONException) {
                e.toString()
            }

            // The file is rewritten even when notification_data could not be read, so that entry
            // is gone although null is returned.
            ConfigLoader.writeFileBytes(
                context,
                "notification_file.bin",
                wrapperJson.toString().toByteArray(StandardCharsets.UTF_8)
            )
            val gson = Gson()
            // Gson decodes the stored string back into a map; it was produced from a Map<String,
            // String>, so its values come back as strings.
            val mapType: Map<String, String>? = if (notificationDataJson != null) gson.fromJson(notificationDataJson, Map::class.java) as Map<String, String>? else null
            return mapType

        }

    }

    /**
     * Returns the hours of the day that averaged at least one screen session per day over the last
     * 30 days, most frequent first, limited to startHour..endHour inclusive.
     */
    fun getActiveHours(context: Context, startHour:Int, endHour: Int): ArrayList<Long> {
        val result: ArrayList<Long> = ArrayList()

        var cursor: Cursor? = null
        try {
            // The query divides the sessions starting in each hour by the whole Julian-day span
            // between the first start and the last end; for example, 45 sessions at hour 9 over a
            // 15-day span give 3.0. SQLite reads the stamps as UTC epoch seconds. A zero-day span
            // makes the division yield NULL, so no row passes the avgPerHour filter.
            cursor = StatsDatabase.getInstance(context).rawQuerySync(
                "WITH data as (\nSELECT * FROM screen_data WHERE timestamp_start/1000 > CAST(STRFTIME('%s','now','-30 days') AS INTEGER)\n),\ndata1 as (\nSELECT * FROM \n(SELECT CAST(STRFTIME('%J',MIN(timestamp_start)/1000,'unixepoch') AS INTEGER) jDay1 FROM data),\n(SELECT CAST(STRFTIME('%J',MAX(timestamp_end)/1000,'unixepoch') AS INTEGER) jDay2 FROM data)\n),\ndata2 AS (\nSELECT \nCAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) hour_start,\nCAST(COUNT(*) AS REAL)/(jDay2-jDay1) avgPerHour\nFROM data,data1\nGROUP BY hour_start\n)\nSELECT * \nFROM data2\nWHERE avgPerHour>=1\nORDER BY avgPerHour DESC",
                null
            )
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val hour = cursor.getLong(0)
                    val value = cursor.getDouble(1)

                    // Both bounds are inclusive, and the query's descending order is kept in the
                    // result.
                    if (hour >= startHour && hour <= endHour) {
                        result.add(hour)
                    }
                }
            }
        } finally {
            cursor?.close()
        }

        result.toString()
        return result
    }

    /**
     * Turns usage events into best_moment rows (time shown, clicked, Wi-Fi, place, local hour,
     * screen session), then ranks hours by click rate plus an exploration bonus and stores at most
     * numWindows chosen hours as "best_moments".
     */
    fun computeBestMoments(context: Context) {
        val lock = DeepMs.stateLock
        val sharedPref = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        var lastUpdate = sharedPref.getLong("best_moment_last_update_1",0)
        val previousUpdate = lastUpdate
        // Zero means no run has been recorded, so the best_moment table is emptied and events are
        // read from the epoch. Otherwise the read starts one day (86,400,000 ms) before the last
        // run, and the filter below drops notifications at or before that run so they are not
        // inserted twice.
        if (lastUpdate == 0L){
            StatsDatabase.getInstance(context)
            StatsDatabase.clearTable("best_moment")
        }else{
            lastUpdate -= (3600*1000*24)
        }
        val now = System.currentTimeMillis()
        val onEntryDatas: MutableList<Pair<Long, Boolean>> = ArrayList()

        // ACTIVITY_RESUMED exists only from API 29, so older devices read no events and leave the
        // last-update preference unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (lastUpdate < now) {
                val onEntryDatasTemp: MutableList<Pair<Long, Boolean>> = mutableListOf()
                val events: Iterable<Pair<Int, Long>> = UsageEventsAnalyzer.queryEvents(context,lastUpdate, now)
                val usefulEvents: MutableList<Pair<Int, Long>> = ArrayList()
                for (event in events) {
                    val eventType = event.first
                    if (eventType == UsageEvents.Event.NOTIFICATION_INTERRUPTION || eventType == UsageEvents.Event.USER_INTERACTION || eventType == UsageEvents.Event.ACTIVITY_RESUMED){
                        usefulEvents.add(event)
                    }
                }

                // Time of the most recent user interaction. An activity resume is paired with it
                // only once, then it is reset.
                var onSeenTimestamp: Long = 0
                for (event in usefulEvents) {
                    val eventType = event.first
                    val timestamp = event.second
                    if (eventType == UsageEvents.Event.NOTIFICATION_INTERRUPTION) {
                        onEntryDatasTemp.add(Pair(timestamp,false))
                    } else if (eventType == UsageEvents.Event.USER_INTERACTION) {
                        onSeenTimestamp = timestamp
                    } else if (eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        // An activity resumed within a second of an interaction marks the last open notification as clicked
                        if (timestamp < onSeenTimestamp + 1000){
                            // Finds the most recent notification not yet marked clicked. For
                            // example, an interaction at 10,000 followed by a resume at 10,600
                            // marks it, while a resume at 11,200 does not.
                            val lastTrue = onEntryDatasTemp.indexOfLast { !it.second }
                            if (lastTrue >= 0) {
                                onEntryDatasTemp[lastTrue] = Pair(onEntryDatasTemp[lastTrue].first, true)
                            }
                            // With zero, the check timestamp < 1000 fails for any real epoch
                            // stamp, so one interaction marks at most one notification.
                            onSeenTimestamp = 0
                        }
                    }
                }
                // Only notifications newer than the previous run are kept; earlier ones were
                // replayed only to rebuild state.
                onEntryDatas.clear()
                for (onEntryData in onEntryDatasTemp) {
                    if (onEntryData.first > previousUpdate) {
                        onEntryDatas.add(onEntryData)
                    }
                }
                // Update last_update timestamp
                ComposeHelpers.putLongPreference(context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE), "best_moment_last_update_1", now)

            }

        }

        // Calendar uses the default time zone, so pickedHour is the local hour of the
        // notification.
        val calendar = Calendar.getInstance()
        val timeWindowList: MutableList<DbQueries.TimeWindow> = ArrayList()

        for (windowObj in onEntryDatas) {
            calendar.setTimeInMillis(windowObj.first)
            val pickedHour = calendar.get(Calendar.HOUR_OF_DAY)
            val okTime = pickedHour
            // TimeWindow is reused here: startTime holds the stamp shifted by the current zone
            // offset, endTime holds the local hour and isAll holds the clicked flag. At UTC+2, for
            // example, the stamp grows by 7,200,000 ms.
            timeWindowList.add(
                DbQueries.TimeWindow(
                    windowObj.first + (TimeZone.getDefault().getOffset(System.currentTimeMillis())),
                    okTime.toLong(), windowObj.second
                )
            )
        }


        for (window in timeWindowList) {
            // Matches screen sessions that cover the shifted moment. screenOn ends as the start of
            // the last returned row, or 0 when none covers it.
            val screenOnSql = " WITH events AS (\n        SELECT timestamp_start screen_start,timestamp_end screen_end\n        FROM screen_data\n        WHERE timestamp_start<=" + window.startTime + " AND timestamp_end>" + window.startTime +
                "       \n    )\n    SELECT \n        screen_start, screen_end         \n        FROM events        "

            var cursor: Cursor? = null
            var wifiIpAddress: String? = null
            var screenOn: Long = 0
            try {
                cursor = StatsDatabase.getInstance(context).rawQuerySync(screenOnSql, null)
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        screenOn = cursor.getLong(0)
                    }
                }
            } finally {
                cursor?.close()
            }


            // Same covering test on wifi_data; wifiIpAddress keeps the last row's address, or null
            // when none matches.
            val wifiSql = "WITH events AS (\n        SELECT ip_address\n        FROM wifi_data\n        WHERE timestamp_start<=" + window.startTime + " AND timestamp_end>" + window.startTime +
                "       \n    )\n    SELECT \n        ip_address         \n        FROM events "

            cursor = null
            try {
                cursor = StatsDatabase.getInstance(context).rawQuerySync(wifiSql, null)
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        wifiIpAddress = cursor.getString(0)
                    }
                }
            } finally {
                cursor?.close()
            }

            val sharedPref = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
            var placeContext = ""
            // Work is checked after Home, so an address in both sets is labelled Work. Without a
            // match, or without Wi-Fi, the context stays empty.
            if (wifiIpAddress != null) {
                val dbQueries = StatsDatabase.instance

                //Home wifi
                val possibleHomeWiFIAddresses = sharedPref.getStringSet("home_wifi_address",null)
                if (DeviceStateMonitor.containsEqualString(possibleHomeWiFIAddresses,wifiIpAddress)) {
                    placeContext = "Home"
                }

                //Office wifi
                val possibleOfficeWiFIAddresses = sharedPref.getStringSet("work_wifi_address",null)
                if (DeviceStateMonitor.containsEqualString(possibleOfficeWiFIAddresses, wifiIpAddress)) placeContext =
                    "Work"
            }


            val last_display = window.startTime
            val clicked = window.isAll
            val okTime = window.endTime
            val dbQueries = StatsDatabase.getInstance(context)

            val notificationId = ""
            // Rows are inserted only while StatsDatabase.stateFlagR is nonzero; the last-update
            // preference has already moved forward either way.
            if (StatsDatabase.stateFlagR != 0) {
                val values = ContentValues()
                values.put("time_displayed", last_display)
                values.put("clicked", clicked.toLong())
                values.put("notification_id", notificationId)
                values.put("wifi_ip", wifiIpAddress)
                values.put("context", placeContext)
                // This local hour is the key that the scoring query below groups by.
                values.put("hour", okTime.toLong())
                values.put("screen_on", screenOn)

                dbQueries.insertAsync("best_moment", values)
            }
        }



        // Defaults apply when no value is stored: hours 8 to 22 inclusive and four windows.
        val startHour = sharedPref.getInt("best_moment_start_hour",8)
        val endHour = sharedPref.getInt("best_moment_end_hour",22)
        val numWindows = sharedPref.getInt("best_moment_num_windows",4)


        // The reverse-ordered TreeMap yields the highest score first. Scores are keys, so two
        // equal scores would keep only one hour; the random jitter makes ties unlikely.
        val theUCBMap: MutableMap<Double, Long> = TreeMap<Double, Long>(Collections.reverseOrder<Double>())
        var hourtoUCB: MutableMap<Long, Double> = HashMap()
        val randomGen = Random()

        // For each hour, returns its row count, clicks and click rate (ctr), plus the table's
        // total row count repeated on every row.
        val sql = "WITH data AS (\n\tSELECT COUNT(*) allCount FROM best_moment\n),\ndata1 AS (\n\tSELECT hour, COUNT(*) totalPerHour, SUM(clicked) clicks,  CAST(SUM(clicked) AS REAL) / (COUNT(*)) ctr\n\tFROM best_moment\n\tGROUP BY hour\n)\n\nSELECT hour, totalPerHour, clicks, ctr, allCount\nFROM data,data1 \n"

        var cursor: Cursor? = null
        try {
            cursor = StatsDatabase.getInstance(context).rawQuerySync(sql, null)
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val hour = cursor.getLong(0)
                    // The hour's click rate is the base of its score.
                    val ucb = cursor.getDouble(3)
                    val all = cursor.getLong(4)
                    val current = cursor.getLong(1)

                    if (hour >= startHour && hour <= endHour) {
                        // Exploration bonus. With 100 rows in total and 10 for this hour,
                        // ln(100)/10 ≈ 0.46, the square root ≈ 0.68 and half of that ≈ 0.34, so a
                        // ctr of 0.2 scores about 0.54 before jitter.
                        val a = sqrt(ln(all.toDouble()) / current)
                        val ICB = 0.5 * a


                        // Jitter in [0.0001, 0.001) that separates hours with equal scores.
                        val randomComp = 0.0001 + 0.0009 * randomGen.nextDouble()
                        val newUCB = ucb + ICB + randomComp
                        theUCBMap.put(newUCB, hour)
                        hourtoUCB[hour] = newUCB
                    }
                }
            }

            // Hours without rows get 4 plus jitter. A tried hour scores at most 1 +
            // 0.5·sqrt(ln(all)), which stays under 4 while ln(all) < 36, so untried hours sort
            // first.
            for (i in startHour..endHour) {
                if (!hourtoUCB.containsKey(i.toLong()) ) {
                    val ucb = 4.toDouble()
                    val randomComp = 0.0001 + 0.0009 * randomGen.nextDouble()
                    val newUCB = ucb + randomComp
                    theUCBMap.put(newUCB, i.toLong())
                    hourtoUCB[i.toLong()] = ucb
                }
            }

            val theWindowsSet: MutableSet<String?> = HashSet()

            val activeHours = getActiveHours(context, startHour, endHour)
            //FIRST WINDOW
            run {
                // Takes active hours in descending score order. The counter is checked only after
                // an add, so a numWindows of zero or less still takes one active hour.
                var counter = 0
                for (entry in theUCBMap.entries) {
                    val ucbHour = entry.value
                    val ucbScore = entry.key
                    if (!activeHours.contains(ucbHour)) {
                        continue
                    }
                    theWindowsSet.add(ucbHour.toString())
                    counter++
                    if (counter >= numWindows) {
                        break
                    }
                }
            }


            // ADD ACTIVE WINDOWS IF NOT REACHED YET
            for (activeHour in activeHours) {
                // Adds active hours, most frequent first, until numWindows is reached, skipping
                // any already chosen.
                if (theWindowsSet.size >= numWindows) {
                    break
                }
                if (!theWindowsSet.contains(activeHour.toString())) {
                    theWindowsSet.add(activeHour.toString())
                }
            }

            // NOT ENOUGH ACTIVE WINDOWS, FILL WITH THE EARLIEST REMAINING HOURS
            for (i in startHour..endHour) {
                // If fewer than numWindows hours are chosen, fills the rest with the earliest
                // hours from startHour upward.
                if (theWindowsSet.size >= numWindows) {
                    break
                }
                if (!theWindowsSet.contains(i.toString())) {
                    theWindowsSet.add(i.toString())
                }
            }

            // Refreshes the home and work hour sets before the chosen hours are stored.
            saveHomeAndOfficeHours(context)
            val editor =  context.getSharedPreferences(
                "JemaDeepMs",
                Context.MODE_PRIVATE
            ).edit()
            // Hours are stored as decimal strings; apply writes in the background.
            editor.putStringSet("best_moments", theWindowsSet).apply()


            // The set's string form, for example "[9, 14, 20, 8]", follows HashSet iteration
            // order, not rank.
            MsList.MsEntry.BestMomentsHours.setValue(context, theWindowsSet.toString())
            theWindowsSet.toString()

        } finally {
            // Closes only the scoring cursor; the earlier cursors are closed in their own finally
            // blocks.
            cursor?.close()
        }

    }

    /**
     * Stores, under the Home and Work contexts, the hours whose highest click rate was seen on
     * that place's Wi-Fi. A set is replaced only when its context appears in the result, so an
     * absent context keeps its earlier set.
     */
    fun saveHomeAndOfficeHours(context: Context) {

        var cursor: Cursor? = null
        try {
            // data computes the click rate per hour and context. In data2, SQLite fills the bare
            // context column from the row holding max(ctr), so each hour goes to its best context.
            // For example, hour 9 with Home 0.4 and Work 0.6 goes to Work. GROUP_CONCAT then joins
            // each context's hours with commas.
            cursor = StatsDatabase.getInstance(
                context
            ).rawQuerySync(
                "WITH data AS (\n            SELECT hour,context, COUNT(*) totalPerHour, SUM(clicked) clicks,  CAST(SUM(clicked) AS REAL) / (COUNT(*)) ctr\n    FROM best_moment\n    GROUP BY hour,context\n),\n    data2 AS (\n            SELECT hour, context , max(ctr) maxCtr\n    FROM data\n    GROUP BY hour\n\t)\n\n    SELECT context, GROUP_CONCAT(hour) FROM data2\n    GROUP BY context",
                null
            )
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val placeContext = cursor.getString(0)
                    val hoursCommaSeparated = cursor.getString(1)
                    if (placeContext.contentEquals("Home")) {
                        // For example, "9,14,20" becomes the set {"9", "14", "20"}; dropLastWhile
                        // removes trailing empty pieces.
                        val hourList = hoursCommaSeparated.split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        val hourSet: MutableSet<String?> =
                            HashSet<String?>(mutableListOf<String?>(*hourList));
                        context.getSharedPreferences(
                            "JemaDeepMs",
                            Context.MODE_PRIVATE
                        ).edit()
                            .putStringSet("best_moment_home_hours_set", hourSet)
                            .apply()
                        hourSet.toString()
                    } else if (placeContext.contentEquals("Work")) {
                        val hourList = hoursCommaSeparated.split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        val hourSet: MutableSet<String?> =
                            HashSet<String?>(mutableListOf<String?>(*hourList));
                        context.getSharedPreferences(
                            "JemaDeepMs",
                            Context.MODE_PRIVATE
                        ).edit()
                            .putStringSet("best_moment_office_hours_set", hourSet)
                            .apply()
                        hourSet.toString()
                    }
                }
            }
        } finally {
            cursor?.close()
        }


    }


}
