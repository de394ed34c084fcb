/*
 * Gathers network statistics: a count of interfaces whose name contains "wlan", and, for the last
 * 1, 7 and 30 days, a cellular-generation histogram and the most frequent generation from the
 * cell_data table. update runs only the cellular part, which issues one synchronous StatsDatabase
 * query per period and writes three values through MsList.MsEntry, passing the period label.
 * wlanCount is shared state that each countWlanInterfaces call overwrites.
 */
package com.fenronor.jedai.extension

import android.content.Context
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object NetworkStatsCollector {


    /**
     * Holds the last result of countWlanInterfaces.
     */
    @JvmField
    var wlanCount: Int = 0

    

    
    
    @JvmStatic
    
    fun countWlanInterfaces(context: Context): Int {

        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            interfaces.size
            // Reset so repeated calls don't accumulate; if enumeration throws partway, the count
            // reached so far is returned.
            wlanCount = 0
            for (intf: NetworkInterface in interfaces) {
                intf.name
                intf.index
                intf.isUp
                intf.isVirtual
                if (intf.name.contains("wlan")) {
                    intf.name
                    wlanCount++
                }


            }
        } catch (ex: Exception) {
            ex.message
        }

        return wlanCount
    }

    @JvmStatic
    fun update(context: Context) {
        updateCellularGenerationStats(context)
    }
    
    
    @JvmStatic
    fun updateCellularGenerationStats(context: Context ) {

        val periods = mapOf(
                1 to "yesterday",
                7 to "last7Days",
                30 to "last30Days")

        for((periodDays, periodText) in periods) {
            // Counts rows per technology whose timestamp, in milliseconds and divided by 1000 for
            // unixepoch, lies within periodDays days of now. It then labels each row by generation
            // with its integer share of all counted rows, e.g. 3 of 7 gives 100*3/7 = 42.
            val cellGenerationStatsQuery: String = String.format(Locale.US, """WITH data AS (
            SELECT technology,COUNT(*) countCategory
            FROM cell_data 
            WHERE technology is not NULL AND julianday('now') < julianday(timestamp/1000,'unixepoch') + %d
            GROUP BY technology
        ),
        data1 AS (
            SELECT sum(countCategory) countAll FROM data
            )
        
        SELECT 
            CASE technology 
                WHEN '5G' THEN '5G' 
                WHEN 'GSM' THEN '2G'
                WHEN 'LTE' THEN '4G' 
                WHEN 'CDMA' THEN '2G' 
                WHEN 'WCDMA' THEN '3G'
                WHEN 'TD-SCDMA' THEN '3G'
                ELSE '0G' END technology, 
            100*countCategory/countAll percentage 
        FROM data,data1 """, periodDays)

            // Sorted keys fix the output order from 0G to 5G, and the zero entries keep
            // generations with no rows in the output.
            var cellularNetworkGenerationHistogram = sortedMapOf(
                "0G" to 0,
                "2G" to 0,
                "3G" to 0,
                "4G" to 0,
                "5G" to 0)
            var cellularNetworkGenerationMostFrequentName = ""
            var cellularNetworkGenerationMostFrequentPercentage = 0

            StatsDatabase.getInstance(context).rawQuerySync(cellGenerationStatsQuery, null).use {
                while (it.moveToNext()) {
                    val technology = it.getString(it.getColumnIndexOrThrow("technology"))
                    val percentage = it.getInt(it.getColumnIndexOrThrow("percentage"))

                    // GSM and CDMA both map to 2G, so their rows are summed: 30 then 25 make 2G
                    // 55, which beats LTE at 45.
                    val total = (cellularNetworkGenerationHistogram[technology] ?: 0) + percentage
                    cellularNetworkGenerationHistogram[ technology] = total

                    // Strict comparison keeps the first label to reach a given total; with no rows
                    // the name stays empty and the percentage stays 0.
                    if (total > cellularNetworkGenerationMostFrequentPercentage) {
                        cellularNetworkGenerationMostFrequentName = if (technology == "0G") "Other" else technology
                        cellularNetworkGenerationMostFrequentPercentage = total
                    }
                }
            }

            // Yields e.g. "[0,55,0,45,0]"; truncated shares may sum to less than 100.
            val cellularNetworkGenerationHistogramValue = cellularNetworkGenerationHistogram.values.joinToString(separator = ",", prefix = "[", postfix = "]")
            MsList.MsEntry.CellularNetworkGenerationHistogram.setValue( context, cellularNetworkGenerationHistogramValue,  null, null, periodText)
            MsList.MsEntry.CellularNetworkGenerationMostFrequent.setValue( context, cellularNetworkGenerationMostFrequentName,  null, null, periodText)
            MsList.MsEntry.CellularNetworkGenerationMostFrequentPercentage.setValue(context, cellularNetworkGenerationMostFrequentPercentage, null, null, periodText)
        }}
    
}
