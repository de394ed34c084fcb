package com.fenronor.jedai.extension.traffic.calculator

import com.fenronor.jedai.extension.traffic.models.DailyTraffic
import com.fenronor.jedai.extension.traffic.models.SixHourBlockTraffic
import com.fenronor.jedai.extension.traffic.models.TrafficDelta
import com.fenronor.jedai.extension.traffic.models.TrafficSnapshot
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.ranges.coerceAtLeast

/**
 * Returns 00:00:00.000 and 23:59:59.999 of the snapshot's calendar day, in the snapshot's own
 * timezone.
 */
private fun getDayBounds(snapshot: TrafficSnapshot): Pair<Calendar, Calendar> {
    val timezone = TimeZone.getTimeZone(snapshot.timezone)
    val startCal = Calendar.getInstance(timezone).apply {
        timeInMillis = snapshot.timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val endCal = Calendar.getInstance(timezone).apply {
        timeInMillis = snapshot.timestamp
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }

    // Formatted day bounds; the results are not used further
    val startDate =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US).apply {
            timeZone = TimeZone.getTimeZone(snapshot.timezone)
        }.format(startCal.time)
    val endDate =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US).apply {
            timeZone = TimeZone.getTimeZone(snapshot.timezone)
        }.format(endCal.time)

    return Pair(startCal, endCal)
}

/**
 * Estimates traffic deltas for the missing hours after the last snapshot of a day,
 * using the first snapshot of the following day as reference.
 * Calculates hourly rates and multiplies by the number of missing hours
 */
private fun estimateForwardDelta(
    start: TrafficSnapshot,
    end: TrafficSnapshot,
    missingHours: Long,
): TrafficDelta {
    val timeDiffMs = end.timestamp - start.timestamp
    // toHours truncates, so 90 minutes gives 1, and 30 minutes gives 0, which is raised to 1.
    val hours = TimeUnit.MILLISECONDS.toHours(timeDiffMs).coerceAtLeast(1) // Avoid division by zero

    val rxWifiDelta = (end.receivedWifiBytes - start.receivedWifiBytes)
    val wifiMillisDelta = end.wifiConnectedMillis - start.wifiConnectedMillis

    val rxWifiRate = (rxWifiDelta - wifiMillisDelta) / hours

    val rxMobileDelta = end.receivedMobileBytes - start.receivedMobileBytes
    val wifiSessionsDelta = end.wifiSessionCount - start.wifiSessionCount
    val rxMobileRate = (rxMobileDelta - wifiSessionsDelta) / hours

    // Long division drops remainders: 250 over 3 hours gives 83 per hour, so 5 missing hours add
    // 415, not 416.
    val millisRate = wifiMillisDelta / hours
    val sessionsRate = wifiSessionsDelta / hours

    return TrafficDelta(
        wifiBytes = rxWifiRate * missingHours,
        mobileBytes = rxMobileRate * missingHours,
        wifiMillis = millisRate * missingHours,
        wifiSessions = sessionsRate * missingHours,
    )
}

/**
 * Estimates traffic deltas for the missing hours before the first snapshot of a day,
 * using the last snapshot of the preceding day as reference.
 * Calculates hourly rates and multiplies by the number of missing hours
 */
private fun estimateBackwardDelta(
    start: TrafficSnapshot,
    end: TrafficSnapshot,
    missingHours: Long,
): TrafficDelta {
    // Here start is the later snapshot (the first of its day) and end is the earlier one from the
    // older day. Swapping them turns every delta negative.
    val timeDiffMs = start.timestamp - end.timestamp
    val hours = TimeUnit.MILLISECONDS.toHours(timeDiffMs).coerceAtLeast(1) // Avoid division by zero

    val rxWifiDelta = (start.receivedWifiBytes - end.receivedWifiBytes)
    val wifiMillisDelta = start.wifiConnectedMillis - end.wifiConnectedMillis

    val rxWifiRate = (rxWifiDelta - wifiMillisDelta) / hours

    val rxMobileDelta = start.receivedMobileBytes - end.receivedMobileBytes
    val wifiSessionsDelta = start.wifiSessionCount - end.wifiSessionCount
    val rxMobileRate = (rxMobileDelta - wifiSessionsDelta) / hours

    val millisRate = wifiMillisDelta / hours
    val sessionsRate = wifiSessionsDelta / hours

    return TrafficDelta(
        wifiBytes = rxWifiRate * missingHours,
        mobileBytes = rxMobileRate * missingHours,
        wifiMillis = millisRate * missingHours,
        wifiSessions = sessionsRate * missingHours,
    )
}

/**
 * Day of week of this timestamp in the given timezone
 */
private fun Long.dayOfWeek(timezone: String): Int =
    Calendar
        .getInstance(TimeZone.getTimeZone(timezone))
        .apply {
            timeInMillis = this@dayOfWeek
        }.get(Calendar.DAY_OF_WEEK)

/**
 * Calculate day difference between now and a timestamp in given timezone
 */
private fun dayDifference(
    timestamp: Long,
    timezone: String,
): Int {
    // Both instants are cut to local midnight before subtracting, so 0 means today, 1 yesterday,
    // and a future timestamp gives a negative count.
    val tz = TimeZone.getTimeZone(timezone)
    val nowCal = Calendar.getInstance(tz)
    val todayCal =
        Calendar.getInstance(tz).apply {
            this.timeInMillis = nowCal.timeInMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    val snapshotCal =
        Calendar.getInstance(tz).apply {
            this.timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

    val diffMillis = todayCal.timeInMillis - snapshotCal.timeInMillis
    return Math.round(diffMillis.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
}

/**
 * Groups snapshots by day in their respective timezones
 */
private fun groupSnapshotsByDay(
    data: ArrayList<TrafficSnapshot>,
): LinkedHashMap<Int, ArrayList<TrafficSnapshot>> {
    // Insertion order follows the sorted snapshots, and each day's list keeps that order.
    val dayMap = LinkedHashMap<Int, ArrayList<TrafficSnapshot>>()

    val sortedData =
        data.sortedWith(TrafficTimestampComparator<TrafficSnapshot>())

    // Group snapshots by day in their respective timezones
    sortedData.forEach { snapshot ->
        val daysAgo = dayDifference(snapshot.timestamp, snapshot.timezone)
        // Each snapshot is placed by its own timezone, so one day's list may mix zones.
        dayMap.getOrPut(daysAgo) { arrayListOf() }.add(snapshot)
    }

    return dayMap
}

/**
 * Builds daily traffic data for a single day, optionally using adjacent day snapshots for time gap estimation
 */
private fun buildDailyTrafficForDay(
    daysAgo: Int,
    snapshots: List<TrafficSnapshot>,
    allDayMap: LinkedHashMap<Int, ArrayList<TrafficSnapshot>>,
): DailyTraffic? {
    // A day needs at least two snapshots to form a difference. With fewer it yields null.
    if (snapshots.size < 2) {
        return null
    }

    val sortedSnapshots = snapshots.sortedBy { it.timestamp }
    val firstSnapshot = sortedSnapshots.first()
    val lastSnapshot = sortedSnapshots.last()

    // Start and end of the first snapshot's day in its timezone
    val (startCalendar, endCalendar) = getDayBounds(firstSnapshot)
    // Both bounds come from the first snapshot's timezone only.
    val dayStartMillis = startCalendar.timeInMillis
    val dayEndMillis = endCalendar.timeInMillis

    // TIME GAPS
    // Hours between day start and first snapshot, and between last snapshot and day end
    val timeGapStartHours = TimeUnit.MILLISECONDS.toHours(firstSnapshot.timestamp - dayStartMillis)
    // Gaps are truncated to whole hours, so the checks below fire only from three full hours on.
    val timeGapEndHours = TimeUnit.MILLISECONDS.toHours(dayEndMillis - lastSnapshot.timestamp)

    // Calculate the traffic deltas from actual snapshots in the day
    var rawBytesForDay = lastSnapshot.receivedWifiBytes - firstSnapshot.receivedWifiBytes
    var wifiConnectedMillisForDay =
        lastSnapshot.wifiConnectedMillis - firstSnapshot.wifiConnectedMillis
    var dataBytesForDay = rawBytesForDay - wifiConnectedMillisForDay
    var dataMobileBytesForDay =
        lastSnapshot.receivedMobileBytes - firstSnapshot.receivedMobileBytes
    var wifiConnectionsForDay = lastSnapshot.wifiSessionCount - firstSnapshot.wifiSessionCount
    var networkConnectionsForDay =
        dataMobileBytesForDay - wifiConnectionsForDay // Subtract WiFi session count from mobile bytes

    // Handle gaps of more than 2 hours before the first or after the last snapshot of the day.
    // We look for the last/first snapshot of the previous/next day (respectively) to estimate the time gap
    // Then add the estimated values for the time gap to actual calculation
    if (timeGapStartHours > 2) {
        // daysAgo + 1 is the older day, and its latest snapshot is the reference. It is used only
        // when it shares the first snapshot's timezone. A missing or mismatched neighbour leaves
        // the start gap unestimated.
        allDayMap[daysAgo + 1]
            ?.sortedWith(TrafficTimestampSortComparator<TrafficSnapshot>())
            ?.lastOrNull()
            ?.takeIf { it.timezone == firstSnapshot.timezone }
            ?.let { secondDaysAgoLastSnapshot ->
                // Estimate the gap boundary deltas
                val timeGapStartBounds =
                    estimateBackwardDelta(
                        firstSnapshot,
                        secondDaysAgoLastSnapshot,
                        timeGapStartHours,
                    )
                dataBytesForDay += timeGapStartBounds.wifiBytes
                networkConnectionsForDay += timeGapStartBounds.mobileBytes
                wifiConnectedMillisForDay += timeGapStartBounds.wifiMillis
                wifiConnectionsForDay += timeGapStartBounds.wifiSessions
            }
    }

    if (timeGapEndHours > 2) {
        // daysAgo - 1 is the newer day. For yesterday this is today's group, so today's snapshots
        // must stay in allDayMap even though today is never returned.
        allDayMap[daysAgo - 1]
            ?.sortedWith(TrafficTimestampRankComparator<TrafficSnapshot>())
            ?.firstOrNull()
            ?.takeIf { it.timezone == lastSnapshot.timezone }
            ?.let { prevDayFirstSnapshot ->
                val timeGapEndBounds =
                    estimateForwardDelta(
                        lastSnapshot,
                        prevDayFirstSnapshot,
                        timeGapEndHours,
                    )
                dataBytesForDay += timeGapEndBounds.wifiBytes
                networkConnectionsForDay += timeGapEndBounds.mobileBytes
                wifiConnectedMillisForDay += timeGapEndBounds.wifiMillis
                wifiConnectionsForDay += timeGapEndBounds.wifiSessions
            }
    }

    // Validate calculated values are all non-negative since each value can't be negative
    if (dataBytesForDay < 0 ||
        networkConnectionsForDay < 0 ||
        wifiConnectedMillisForDay < 0 ||
        wifiConnectionsForDay < 0
    ) {
        // Invalid data, skip this day
        return null
    }

    // Calculate day of week in the snapshot's timezone
    val dayOfWeek = lastSnapshot.timestamp.dayOfWeek(lastSnapshot.timezone)

    return DailyTraffic(
        daysAgo = daysAgo,
        dayOfWeek = dayOfWeek,
        receivedWifiBytes = dataBytesForDay,
        receivedMobileBytes = wifiConnectedMillisForDay, // Store WiFi connected milliseconds
        sentWifiBytes = networkConnectionsForDay, // Store estimated mobile data bytes
        sentMobileBytes = wifiConnectionsForDay, // Store estimated WiFi connections
        sixHourBlocks = emptyMap(), // Will be filled later
    )
}

/**
 * Calculates traffic deltas for 6-hour blocks within a day
 */
private fun calculateSixHourBlocks(snapshots: List<TrafficSnapshot>): Map<Int, SixHourBlockTraffic> {
    // Keys are block start hours 0, 6, 12 and 18. A snapshot at 05:59 goes to 0, and one at 06:00
    // goes to 6.
    val blocks = mutableMapOf<Int, SixHourBlockTraffic>()

    // Process each block - sorting will be done within each block
    for (blockStart in 0 until 24 step 6) {
        // Group snapshots directly by 6-hour blocks using indivisual time zones
        val blockSnapshots =
            snapshots.filter { snapshot ->
                val snapshotCalendar =
                    Calendar.getInstance(TimeZone.getTimeZone(snapshot.timezone)).apply {
                        timeInMillis = snapshot.timestamp
                    }
                // The hour is read in each snapshot's own timezone, so snapshots from different
                // zones can land in the same block.
                val hour = snapshotCalendar.get(Calendar.HOUR_OF_DAY)
                hour in blockStart..<blockStart + 6
            }

        val sortedBlockSnapshots =
            blockSnapshots.sortedWith(TrafficTimestampSeqComparator<TrafficSnapshot>())

        // Calculate delta for this block
        if (sortedBlockSnapshots.size >= 2) {
            val first = sortedBlockSnapshots.first()
            val last = sortedBlockSnapshots.last()

            val rawBytesForDay = last.receivedWifiBytes - first.receivedWifiBytes
            val wifiConnectedMillisForDay =
                last.wifiConnectedMillis - first.wifiConnectedMillis
            val dataBytesForDay = rawBytesForDay - wifiConnectedMillisForDay
            val dataMobileBytesForDay =
                last.receivedMobileBytes - first.receivedMobileBytes
            val wifiConnectionsForDay = last.wifiSessionCount - first.wifiSessionCount
            val networkConnectionsForDay = dataMobileBytesForDay - wifiConnectionsForDay

            // Validate calculated values are all non-negative since each value can't be negative
            if (dataBytesForDay >= 0 &&
                networkConnectionsForDay >= 0 &&
                wifiConnectedMillisForDay >= 0 &&
                wifiConnectionsForDay >= 0
            ) {
                // Store by block start hour
                blocks[blockStart] =
                    SixHourBlockTraffic(
                        blockStart,
                        dataBytesForDay,
                        networkConnectionsForDay,
                        wifiConnectedMillisForDay,
                        wifiConnectionsForDay,
                    )
            }
        }
    }

    // The map holds zero to four entries. Blocks with under two snapshots or any negative value
    // are absent.
    return blocks
}

/**
 * Build daily traffic data from snapshots (main orchestrator function)
 */
internal fun buildDailyTraffic(data: ArrayList<TrafficSnapshot>): List<DailyTraffic> {
    // Group snapshots by day in their respective timezones
    val allDayMap = groupSnapshotsByDay(data)

    // Process each day
    val allDaysData =
        allDayMap.keys.sorted().mapNotNull { daysAgo ->
            val snapshots = allDayMap[daysAgo] ?: return@mapNotNull null
            // Build daily traffic for this day
            val dailyTraffic =
                buildDailyTrafficForDay(daysAgo, snapshots, allDayMap) ?: return@mapNotNull null

            // Calculate 6-hour blocks for this day
            val sixHourBlocks = calculateSixHourBlocks(snapshots)

            // Exclude current day from results
            if (daysAgo >= 1) {
                // Return DailyTraffic with 6-hour blocks
                DailyTraffic(
                    daysAgo = dailyTraffic.daysAgo,
                    dayOfWeek = dailyTraffic.dayOfWeek,
                    receivedWifiBytes = dailyTraffic.receivedWifiBytes,
                    receivedMobileBytes = dailyTraffic.receivedMobileBytes,
                    sentWifiBytes = dailyTraffic.sentWifiBytes,
                    sentMobileBytes = dailyTraffic.sentMobileBytes,
                    sixHourBlocks = sixHourBlocks,
                )
            } else {
                // Day 0 and negative days are dropped here, after serving as end-gap references
                // for older days.
                null
            }
        }

    return allDaysData.sortedWith(TrafficHourComparator<DailyTraffic>())
}
