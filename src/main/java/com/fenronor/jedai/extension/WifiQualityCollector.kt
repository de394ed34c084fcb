/*
 * Samples the current Wi-Fi connection into a wifi_quality_data table and later turns all stored
 * rows into metric entries. sampleWifiQuality is rate-limited by a timestamp and a home-Wi-Fi
 * flag, both kept in the JemaDeepMs shared preferences. When both checks pass, it reads the link
 * through getWifiData and writes one row asynchronously. computeWifiQualityMetrics runs two
 * queries over the table. It passes RSSI, link-speed and frequency lists to the update methods,
 * which store bucket fractions, means, a median, a maximum and quality labels derived from the
 * 25th percentile.
 */
package com.fenronor.jedai.extension

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.text.format.Formatter

object WifiQualityCollector {
    const val LAST_WIFI_QUALITY_TIME = "lastWifiQualityTime"
    /**
     * Columns come back in the order link_speed, frequency, rssi, and computeWifiQualityMetrics
     * reads them by index 0, 1 and 2, so changing this order changes which list each column fills.
     */
    const val QUERY_LINK_QUALITY =
        " SELECT \n" +
                "                link_speed,frequency,rssi               \n" +
                "            FROM wifi_quality_data"
    /**
     * Limited to rows stored with screen_on 1, which getWifiData sets when the device was
     * interactive; these rows feed only updateQualityLevel.
     */
    const val QUERY_SCREEN_ON_RSSI =
        " SELECT\n" +
                "                rssi\n" +
                "            FROM wifi_quality_data\n" +
                "            WHERE screen_on==1"

    @JvmStatic
    fun sampleWifiQuality(ctx: Context) {
        val deepMsPreferences = ctx.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
        // With no stored timestamp the default 0 makes the elapsed time equal the current epoch
        // time, so the first call always passes the interval check.
        val timeElapsed = System.currentTimeMillis() - deepMsPreferences.getLong(
            LAST_WIFI_QUALITY_TIME,
            0L
        )
        val isHomeWifiConnected = deepMsPreferences.getBoolean("home_wifi_connected", false)
        // sample at most once every 15 minutes, and only while on the home wifi
        if (timeElapsed >= 900000L && isHomeWifiConnected) {
            // The timestamp is saved before the read, so if getWifiData returns null the next
            // attempt still waits a full 15 minutes.
            PrefsTimestamp.putCurrentTime(deepMsPreferences.edit(), LAST_WIFI_QUALITY_TIME)
            val data = getWifiData(ctx)
            if (data != null) {
                val values = ContentValues()
                values.put("timestamp", data.timestamp)
                values.put("ip_address", data.ip_address)
                values.put("link_speed", data.link_speed)
                values.put("frequency", data.frequency)
                values.put("rssi", data.rssi)
                values.put("screen_on", data.screen_on)

                // The keys above are the table's column names and must match the names read back
                // by the queries at the top of this object.
                StatsDatabase.getInstance(ctx).replaceAsync("wifi_quality_data", values)
            }
        }
    }

    /**
     * Counts RSSI samples into five bands and stores each band's share of the total, plus the
     * mean, the median and a 25th-percentile label. The mean and median are set even when the list
     * is empty.
     */
    fun updateRssiMetrics(context: Context?, rssi: ArrayList<Long>) {
        var rssiLevelOne = 0.0 //more than -50 dbm
        var rssiLevelTwo = 0.0  //between -50 and -60
        var rssiLevelThree = 0.0  //between -60 and -70
        var rssiLevelFour = 0.0  //between -70 and -80
        var rssiLevelFive = 0.0  //-80 or less

        // Branches are tested in order and the first match wins, so each sample lands in exactly
        // one band. The bounds are strict: -50 counts in level two and -80 counts in level five.
        rssi.forEach({ value ->
            when {
                value > -50 -> {
                    rssiLevelOne++
                }
                value > -60 -> {
                    rssiLevelTwo++
                }
                value > -70 -> {
                    rssiLevelThree++
                }
                value > -80 -> {
                    rssiLevelFour++
                }
                else -> {
                    rssiLevelFive++
                }
            }
        })
        val avgRssi = ArrayStatistics.mean(rssi)
        val medianRssi = ArrayStatistics.medianOfLongs(rssi)
        MsList.MsEntry.HomeWifiAverageRssiLevel.setValue(context, avgRssi)
        MsList.MsEntry.HomeWifiMedianRssiLevel.setValue(context, medianRssi)

        // This guard prevents division by zero. For an empty list the five percentage entries are
        // not written and keep whatever value they held before.
        if (rssi.size > 0) {
            MsList.MsEntry.HomeWifiRSSIAbove50Percentage.setValue(
                context,
                rssiLevelOne / rssi.size.toDouble()
            )
            MsList.MsEntry.HomeWifiRSSIBetween50And60Percentage.setValue(
                context,
                rssiLevelTwo / rssi.size.toDouble()
            )
            MsList.MsEntry.HomeWifiRSSIBetween60And70Percentage.setValue(
                context,
                rssiLevelThree / rssi.size.toDouble()
            )
            MsList.MsEntry.HomeWifiRSSIBetween70And80Percentage.setValue(
                context,
                rssiLevelFour / rssi.size.toDouble()
            )
            MsList.MsEntry.HomeWifiRSSIBelow80Percentage.setValue(
                context,
                rssiLevelFive / rssi.size.toDouble()
            )
        }
        // Using the 25th percentile rates the link by its weaker quarter of samples. For example,
        // a value of -65 is not below -70 but is below -60, so the label is "Moderate", while
        // exactly -50 gives "Excellent".
        val qualityLevel =
            ArrayStatistics.percentile(rssi, 25.0)
        val value = when {
            qualityLevel < -80 -> {
                "Poor"
            }
            qualityLevel < -70 -> {
                "Okay"
            }
            qualityLevel < -60 -> {
                "Moderate"
            }
            qualityLevel < -50 -> {
                "Good"
            }
            else -> {
                "Excellent"
            }
        }
        MsList.MsEntry.HomeWifiQualityLevelAlways.setValue(context, value)
    }

    fun updateLinkSpeedMetrics(context: Context?, l_speed: ArrayList<Long>) {
        // The start value is one above Long.MIN_VALUE. With an empty list no sample replaces it,
        // so that value is what gets stored as the maximum.
        var maxLinkSpeedLevel = -Long.MAX_VALUE

        l_speed.forEach({ value ->
            if (maxLinkSpeedLevel < value) {
                maxLinkSpeedLevel = value
            }
        })
        val avgLinkSpeedLevel = ArrayStatistics.mean(l_speed)
        MsList.MsEntry.HomeWifiMaxLinkSpeed.setValue(context, maxLinkSpeedLevel)
        MsList.MsEntry.HomeWifiAverageLinkSpeed.setValue(context, avgLinkSpeedLevel)

        var linkSpeedLevelOne = 0.0 //<=300
        var linkSpeedLevelTwo = 0.0  // > 300 and <=900
        var linkSpeedLevelThree = 0.0  // > 900 and <=1800
        var linkSpeedLevelFour = 0.0  // > 1800 and <=3600
        var linkSpeedLevelFive = 0.0  // > 3600 and <=7800
        var linkSpeedLevelSix = 0.0  // > 7800 and <=15600
        var linkSpeedLevelSeven = 0.0  // > 15600

        // Upper bounds are inclusive: 300 falls in level one and 301 in level two; anything above
        // 15600 goes to level seven.
        l_speed.forEach({ value ->
            when {
                value <= 300 -> {
                    linkSpeedLevelOne++
                }
                value <= 900 -> {
                    linkSpeedLevelTwo++
                }
                value <= 1800 -> {
                    linkSpeedLevelThree++
                }
                value <= 3600 -> {
                    linkSpeedLevelFour++
                }
                value <= 7800 -> {
                    linkSpeedLevelFive++
                }
                value <= 15600 -> {
                    linkSpeedLevelSix++
                }
                else -> {
                    linkSpeedLevelSeven++
                }
            }
        })
        // As with RSSI, the fractions are skipped for an empty list, but the maximum and the
        // average above have already been written.
        if (l_speed.size > 0) {
            MsList.MsEntry.HomeWifiBelow300LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelOne / l_speed.size.toDouble()
            )
            MsList.MsEntry.HomeWifi300To900LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelTwo / l_speed.size.toDouble()
            )
            MsList.MsEntry.HomeWifi900To1800LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelThree / l_speed.size.toDouble()
            )
            MsList.MsEntry.HomeWifi1800To3600LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelFour / l_speed.size.toDouble()
            )
            MsList.MsEntry.HomeWifi3600To7800LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelFive / l_speed.size.toDouble()
            )
            MsList.MsEntry.HomeWifi7800To15600LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelSix / l_speed.size.toDouble()
            )
            MsList.MsEntry.HomeWifiAbove15600LinkSpeedPercentage.setValue(
                context,
                linkSpeedLevelSeven / l_speed.size.toDouble()
            )
        }
    }

    /**
     * Applies the same percentile-to-label mapping as updateRssiMetrics, but callers pass only
     * screen-on samples and the result goes to the in-use entry. Despite its name, rssiAvg holds
     * the 25th percentile.
     */
    fun updateQualityLevel(context: Context?, rssi: ArrayList<Long>) {
        val rssiAvg =
            ArrayStatistics.percentile(rssi, 25.0)
        val value = when {
            rssiAvg < -80 -> {
                "Poor"
            }
            rssiAvg < -70 -> {
                "Okay"
            }
            rssiAvg < -60 -> {
                "Moderate"
            }
            rssiAvg < -50 -> {
                "Good"
            }
            else -> {
                "Excellent"
            }
        }
        MsList.MsEntry.HomeWifiQualityLevelInUse.setValue(context, value)
    }

    @JvmStatic
    fun computeWifiQualityMetrics(context: Context?) {
        // One cursor variable serves both queries; each pass closes it in its own finally block
        // before it is reassigned.
        var cursor: Cursor? = null
        try {
            cursor = StatsDatabase.getInstance(context).rawQuerySync(QUERY_LINK_QUALITY, null)

            if (cursor != null && cursor.count > 0) {
                val linkSpeed = arrayListOf<Long>()
                val frequencyArray = ArrayList<Long>()
                val rssiLevelArray = arrayListOf<Long>()
                // Each row adds one value to every list, so the three lists keep the same length
                // and their indexes stay aligned row by row.
                while (cursor.moveToNext()) {
                    linkSpeed.add(cursor.getLong(0))
                    frequencyArray.add(cursor.getLong(1))
                    rssiLevelArray.add(cursor.getLong(2))
                }
                updateRssiMetrics(context, rssiLevelArray)
                updateLinkSpeedMetrics(context, linkSpeed)

                val avgFrequency = ArrayStatistics.mean(frequencyArray)
                MsList.MsEntry.HomeWifiAverageFrequency.setValue(context, avgFrequency)
            }
        } catch (e: Exception) {
            // The exception is discarded, so a failure in the first pass does not stop the
            // screen-on pass below.
            e.toString()
        } finally {
            cursor?.close()
        }
        try {
            // The second pass uses its own try block, so a failure here leaves the metrics already
            // written by the first pass in place.
            cursor = StatsDatabase.getInstance(context).rawQuerySync(QUERY_SCREEN_ON_RSSI, null)
            if (cursor != null && cursor.count > 0) {
                val rssiLevelArray = arrayListOf<Long>()
                while (cursor.moveToNext()) {
                    rssiLevelArray.add(cursor.getLong(0))
                }
                updateQualityLevel(context, rssiLevelArray)
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Returns null when Wi-Fi is disabled, when the active network is not Wi-Fi or when
     * connectionInfo is null; otherwise it builds one RowData from a single snapshot of the link.
     */
    private fun getWifiData(ctx: Context): RowData? {
        val wifiManager: WifiManager =
            ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var wifiDataCollector: RowData? = null
        if (wifiManager.isWifiEnabled) {
            val connectivityManager =
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network: Network? = connectivityManager.activeNetwork
            val capabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(network)

            // Comparing with true treats a null capabilities object, as when there is no active
            // network, the same as a non-Wi-Fi transport.
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                val wifiInfo: WifiInfo? = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    val rssi = wifiInfo.rssi
                    val frequency = wifiInfo.frequency
                    val linkSpeed = wifiInfo.linkSpeed
                    // Formatter.formatIpAddress turns the integer IPv4 address from WifiInfo into
                    // dotted-decimal text.
                    val ipAddress = Formatter.formatIpAddress(wifiInfo.ipAddress)
                    val timestamp = DeepMs.currentLocalTimeMillis()
                    val powerManager = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager?
                    var screenOn = 0
                    try {
                        // If the power service is null, !! throws, the catch below absorbs it and
                        // screenOn stays 0, so the row is recorded as screen-off.
                        screenOn = if (powerManager!!.isInteractive) 1 else 0
                    } catch (e: Exception) {
                        e.toString()
                    }
                    wifiDataCollector = RowData(
                        timestamp,
                        ipAddress,
                        linkSpeed,
                        frequency,
                        rssi,
                        screenOn
                    )
                }
            }
        }
        // Still null unless every check above passed, and sampleWifiQuality then skips the
        // database write.
        return wifiDataCollector
    }
}
