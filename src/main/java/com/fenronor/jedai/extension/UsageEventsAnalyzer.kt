/*
 * Reads this app's own usage events for a recent time window and counts either short unlock
 * sequences or notification interruptions. Every counting method first calls queryEvents, which
 * turns the event stream into (event type, timestamp in ms) pairs in delivery order.
 */
package com.fenronor.jedai.extension

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

object UsageEventsAnalyzer {

    @JvmStatic
    fun queryEvents(
        context: Context,
        begin: Long,
        end: Long
    ): List<Pair<Int, Long>> {
        val usStats = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usStats.queryEventsForSelf(begin, end)
        val out: MutableList<Pair<Int, Long>> = mutableListOf()

        while (events.hasNextEvent()) {
            // getNextEvent fills the passed Event; a new one is used on each loop pass.
            val e = UsageEvents.Event()
            events.getNextEvent(e)
            out.add(Pair(e.eventType, e.timeStamp))
        }

        return out
    }

    @JvmStatic
    fun isShortUnlockSequence(list: List<Pair<Int, Long>>): Boolean {
        // Needs at least two elements and looks only at the first two: a USER_INTERACTION followed
        // less than 1000 ms later by an activity pause, resume or stop returns true, e.g. events
        // at 0 and 400 ms.
        val (type1, _) = list[0]
        val (type2, timeStamp2) = list[1]
        val timeDiff = timeStamp2 - list[0].second

        val isFirstUserInteraction = type1 == UsageEvents.Event.USER_INTERACTION
        val possibleNext = listOf<Int>(UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_RESUMED, UsageEvents.Event.ACTIVITY_STOPPED)
        if (isFirstUserInteraction && possibleNext.contains(type2)) {
            // both events must lie less than a second apart
            if (timeDiff < 1000) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun countUnlockSequencesLastDay(context: Context): Int {
        val endTime = System.currentTimeMillis()
        
        val events = queryEvents(context, endTime - 24*3600*1000, endTime)
        // windowed(2) yields every consecutive pair and drops the trailing partial window, so n
        // events give n-1 checks and fewer than two events give 0.
        return events 
            .windowed(2)
            .filter { isShortUnlockSequence(it) }
            .count()
    }


    @JvmStatic
    fun countUnlockSequencesLastWeek(context: Context): Int {
        val endTime = System.currentTimeMillis()
        
        // 7*24*3600*1000 = 604800000 still fits in Int before it is subtracted from the Long time.
        val events = queryEvents(context, endTime - 7*24*3600*1000, endTime)
        return events
            .windowed(2)
            .filter { isShortUnlockSequence(it) }
            .count()
    }

    
    @JvmStatic
    fun countEventsLastDay(context: Context ): Int {
        // counts the notification interruptions in the last 24 hours
        val endTime = System.currentTimeMillis()
        
        val events = queryEvents(context, endTime - 24*3600*1000, endTime)
        return events.count {it.first == UsageEvents.Event.NOTIFICATION_INTERRUPTION}
    }

    
    @JvmStatic
    fun countEventsLastWeek(context: Context ): Int {
        // counts the notification interruptions in the last 7 days
        val endTime = System.currentTimeMillis()
        
        val events = queryEvents(context, endTime - 24*3600*1000*7, endTime)
        return events.count {it.first == UsageEvents.Event.NOTIFICATION_INTERRUPTION}
    }
    
    
}
