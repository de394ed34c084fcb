/*
 * A Compose debug screen with two collapsible sections. The first lists the file names in the
 * app's "debug" directory; tapping one decodes its JSON and re-encodes it pretty-printed into
 * state hoisted by the caller. The second posts test notifications, keeping a running count in the
 * "debug" shared preferences. It also queries this app's own usage events over a chosen interval,
 * derives notification and click counts from them, and can copy the results to the clipboard. All
 * values live in remembered Compose state, so a change to any of them recomposes only the readers.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.PendingIntentCompat

import com.fenronor.jedai.core.debug_report.IntervalDataList
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.ExtendedDebuggingActivity
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.random.Random

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import unnamed.NotificationChannels

/**
 * Matched as a substring of the package name in allowedToShow, so any package name containing it
 * passes.
 */
const val FENRONOR_PACKAGE_NAME = "fenronor"

/**
 * Hosts the file list and the notification section in one LazyColumn and configures the shared top
 * bar. The expanded flags and selected-file state are remembered here and passed down, so they
 * belong to this composable's lifetime.
 */
@Composable
fun ToolDebugEvent(
    topBarState: MutableState<TopBarState>,
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // Read once per composition lifetime: files added later won't appear until the screen is
    // re-entered. A missing directory makes listFiles return null, which becomes an empty list.
    val list =
        remember { File(context.filesDir, "debug").listFiles()?.map { it.name } ?: emptyList() }
    // Filled by JsonCard on tap: this holds the pretty-printed JSON, or "Error", while
    // currentFileName holds the tapped file's name.
    val currentFile = remember { mutableStateOf("") }
    val currentFileName = remember { mutableStateOf("") }
    val filesVisible = remember { mutableStateOf(false) }
    val notificationDebugVisible = remember { mutableStateOf(true) }

    // The key never changes, so the top bar is set once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = true) {
        topBarState.value = TopBarState.Builder(
            title = "Debug Event",
            shouldShowTopBar = false,
            onBackClick = { onBackClick() }
        )
    }

    Scaffold { paddingValues ->
        LazyColumn(contentPadding = paddingValues) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Debug files",
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold
                    )
                    // Tapping the arrow flips filesVisible, which adds or removes every file card
                    // on the next recomposition.
                    Icon(
                        modifier = Modifier
                            .clickable { filesVisible.value = !filesVisible.value }
                            .size(32.dp),
                        imageVector = if (filesVisible.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                        contentDescription = null
                    )
                }
            }
            // File cards are emitted only while expanded, so a collapsed list composes no cards at
            // all.
            if (filesVisible.value) {
                items(list) { text ->
                    JsonCard(context, text, currentFileName, currentFile)
                }
            }
            item {
                NotificationDebugScreen(notificationDebugVisible)
            }
        }
    }
}

/**
 * Renders one file name as a card; all decoding happens in the click handler, not during
 * composition.
 */
@Composable
private fun LazyItemScope.JsonCard(
    context: Context,
    text: String,
    currentFileName: MutableState<String>,
    currentFile: MutableState<String>
) {
    Card(modifier = Modifier.fillMaxSize()
        .padding(10.dp).clickable {

            // The name comes from the directory listing, so this resolves back to the same file
            // under filesDir/debug.
            val localFile = File(context.filesDir, "debug/$text")
            // Built with prettyPrint so the decode-then-encode round trip below reformats the
            // file's JSON with indentation.
            val json = Json { prettyPrint = true }
            if (localFile.exists()) {
                // Chooses the schema by name: names containing "interval" decode as
                // IntervalDataList, while every other file must be a flat map of String to Int.
                val content = if (localFile.name.contains("interval")) {
                    // runCatching turns a read or parse failure, such as a value that isn't an Int
                    // in the map case, into the text "Error" rather than a crash.
                    runCatching {
                        val data = json.decodeFromString(
                            IntervalDataList.serializer(),
                            localFile.readText()
                        )
                        json.encodeToString(IntervalDataList.serializer(), data)
                    }.getOrNull() ?: "Error"
                } else {
                    runCatching {
                        val data = json.decodeFromString(
                            MapSerializer(
                                String.serializer(),
                                Int.serializer()
                            ), localFile.readText()
                        )
                        json.encodeToString(
                            MapSerializer(
                                String.serializer(),
                                Int.serializer()
                            ), data
                        )
                    }.getOrNull() ?: "Error"
                }
                // Set only when the file exists; if it has been deleted since listing, the click
                // leaves both states unchanged.
                currentFileName.value = localFile.name
                currentFile.value = content
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(10.dp),
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Lays out the notification tools. The add button posts and counts notifications. Each interval
 * button runs getUsageStatsData, which fills stats, the two counters and rowStats; the copy icon
 * and the lower texts then read those same states.
 */
@Composable
fun NotificationDebugScreen(
    notificationDebugVisible: MutableState<Boolean>
) {
    val context = LocalContext.current
    // One formatted line per usage event from the last interval query; empty until an interval
    // button is pressed.
    val stats = remember { mutableStateOf(emptyList<String>()) }
    // Passed as the priority to createNotification on each press; nothing in this code changes it.
    val notificationPriority = remember { mutableIntStateOf(4) }
    val notificationClicks = remember { mutableIntStateOf(0) }
    val notificationsCount = remember { mutableIntStateOf(0) }
    // Raw (event type, timestamp) pairs from the last query, kept only for the copied text.
    val rowStats = remember { mutableStateOf<List<Pair<Int, Long>>>(emptyList()) }
    val textTitle = remember { mutableStateOf("Statistics") }
    // Starts at 0 and is replaced from shared preferences by the LaunchedEffect below, so the
    // count survives leaving the screen.
    val createNotificationCount = remember { mutableIntStateOf(0) }
    // Start times are computed during composition, not at click time, so each window is measured
    // from the last recomposition. The day and week spans are 86,400,000 and 604,800,000 ms, both
    // within Int range before widening. A start of 0L asks for everything the system retains.
    val intervals = listOf(
        Pair("1 min stats", System.currentTimeMillis() - 60000),
        Pair("1 hour stats", System.currentTimeMillis() - 3600000),
        Pair("1 day stats", System.currentTimeMillis() - (24 * 3600000)),
        Pair("7 days stats", System.currentTimeMillis() - (7 * 24 * 3600000)),
        Pair("all statistics", 0L)
    )
    // Runs once on entry and reads the same key the add button writes, keeping the displayed count
    // in step with what was persisted.
    LaunchedEffect(key1 = true) {
        createNotificationCount.intValue =
            context.getSharedPreferences("debug", Context.MODE_PRIVATE).getInt("createNotificationCount", 0)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Notifications Debug",
                modifier = Modifier.weight(1f),
                fontSize = MaterialTheme.typography.h5.fontSize,
                fontWeight = FontWeight.Bold
            )
            Icon(
                modifier = Modifier
                    .clickable { notificationDebugVisible.value = !notificationDebugVisible.value }
                    .size(32.dp),
                imageVector = if (notificationDebugVisible.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                contentDescription = null
            )
        }
        if (notificationDebugVisible.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Posts first, then increments and persists. apply() writes asynchronously, so
                    // the on-screen count updates immediately while the file write follows.
                    Button(
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                        onClick = {
                            createNotification(context, notificationPriority.intValue)
                            createNotificationCount.intValue+=1
                            context.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
                                .putInt("createNotificationCount",createNotificationCount.intValue).apply()
                        },
                        shape = CircleShape,
                        modifier = Modifier.padding(10.dp),
                        border = BorderStroke(0.dp, Color.Transparent),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = cornFlowerBlue,
                            contentColor = Color.Black
                        )
                    ) {
                        Icon(
                            modifier = Modifier.size(32.dp),
                            imageVector = Icons.Filled.Add,
                            contentDescription = null
                        )
                    }
                    Text(
                        text = "Notifications created: ${createNotificationCount.intValue}",
                        modifier = Modifier.padding(10.dp)
                    )
                }
            }
            // One button per interval; the destructured text both labels the button and becomes
            // part of the statistics title.
            intervals.forEach { (text, interval) ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Calls getUsageStatsData with its default end time of now. The call writes
                    // the click, notification and raw-event states as side effects, and its return
                    // value replaces stats.
                    Button(
                        onClick = {
                            textTitle.value = "Statistics $text"
                            stats.value = getUsageStatsData(
                                context,
                                interval,
                                notificationClicks = notificationClicks,
                                notifications = notificationsCount,
                                rowStats = rowStats
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .padding(vertical = 5.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = cornFlowerBlue,
                            contentColor = Color.White
                        )
                    ) {
                        Text(
                            text = text,
                            style = MaterialTheme.typography.h6,
                        )
                    }
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = textTitle.value,
                    modifier = Modifier.padding(10.dp),
                    style = MaterialTheme.typography.h6
                )
                Icon(
                    modifier = Modifier
                        .clickable {
                            // Only the event list is checked, so counters left from an earlier
                            // query are not copied if that list is empty.
                            if (stats.value.isEmpty()) {
                                Toast.makeText(
                                    context,
                                    "There is nothing to copy",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@clickable
                            }
                            // Snapshots the current state values at click time into one multi-line
                            // text for the clipboard.
                            val array = stats.value.joinToString("\n")
                            val notifications = notificationsCount.intValue
                            val notificationsClicks = notificationClicks.intValue
                            // Pair.toString renders each entry as "(type, timestamp)", and the
                            // entries are joined with ", ".
                            val rowData = rowStats.value.joinToString()
                            copyToClipboard(
                                context, """
                                   $array
                                    Notifications: $notifications
                                    Notification clicks: $notificationsClicks
                                    Row event types : $rowData
                                """.trimIndent()
                            )
                        }
                        .size(32.dp),
                    imageVector = Icons.Default.CopyAll,
                    contentDescription = null
                )
            }
            // Shows the counters from the most recent interval query; they stay at 0 until one
            // runs.
            Text(text = "Notifications: ${notificationsCount.intValue}", modifier = Modifier.padding(10.dp))
            Text(
                text = "Notification clicks: ${notificationClicks.intValue}",
                modifier = Modifier.padding(10.dp)
            )
            // One card per event line; each line already holds the event name and its formatted
            // time on two rows.
            stats.value.forEach {
                Card(modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp)) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(10.dp),
                    )
                }
            }
        }
    }
}

/**
 * True only on API levels above 28 (Android 10 and up) and when the package name contains
 * FENRONOR_PACKAGE_NAME anywhere as a substring.
 */
fun allowedToShow(context: Context): Boolean {
    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
        if (context.packageName.contains(FENRONOR_PACKAGE_NAME)) {
            return true
        }
    }
    return false
}

/**
 * The annotation silences lint's permission check for the notify call below; it grants no
 * permission itself.
 */
@SuppressLint("MissingPermission")
fun createNotification(
    context: Context,
    priority: Int = NotificationManagerCompat.IMPORTANCE_HIGH
) {
    // A random id keeps each test notification from replacing an earlier one. It also serves as
    // the PendingIntent request code, so FLAG_UPDATE_CURRENT doesn't overwrite another
    // notification's intent.
    val notificationId = Random.nextInt()
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // The channel is registered before any notify call, since notifications on a channel that
    // doesn't exist are not shown on API 26 and up.
    NotificationChannels.initialize()
    notificationManagerCompat.createNotificationChannel(
        NotificationChannels.channel(priority)
    )

    // Tapping the notification opens the extended debugging activity.
    val resultIntent = Intent(
        context,
        ExtendedDebuggingActivity::class.java
    )


    // The final false requests an immutable PendingIntent; the compat helper adds the matching
    // flag for the running API level.
    val resultPendingIntent: PendingIntent? = PendingIntentCompat.getActivity(
        context,
        notificationId,
        resultIntent,
        PendingIntent.FLAG_UPDATE_CURRENT,
        false
    )
    notificationManagerCompat.getNotificationChannel("channelId")
    // The notification is built on the channel id "channelId"; tapping it fires the intent above
    // and, through auto-cancel, dismisses it.
    val builder = NotificationCompat.Builder(context, "channelId")
        .setContentTitle("Title $notificationId")
        .setContentText("Content")
        .setContentIntent(resultPendingIntent)
        .setAutoCancel(true)
        .setCategory(NotificationCompat.CATEGORY_PROMO)
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .build()

    // Posting under the same random id ties this notification to its own PendingIntent request
    // code.
    notificationManagerCompat.notify(notificationId, builder)
}

/**
 * Formats a millisecond timestamp as day:month, then hours:minutes:seconds in the default time
 * zone. A new formatter is created per call, so no SimpleDateFormat instance is shared.
 */
private fun getFormatted(timeStamp: Long): String {
    val formatter = SimpleDateFormat("dd:MM - HH:mm:ss", Locale.ENGLISH)
    return formatter.format(timeStamp)
}

/**
 * Returns one display line per usage event for this app between from and to. It also writes three
 * derived values into the supplied states: raw pairs, click count and notification count. The
 * state defaults let a caller skip any output it doesn't need.
 */
fun getUsageStatsData(
    context: Context,
    from: Long = System.currentTimeMillis() - 60000,
    to: Long = System.currentTimeMillis(),
    notificationClicks: MutableState<Int> = mutableIntStateOf(0),
    notifications: MutableState<Int> = mutableIntStateOf(0),
    rowStats: MutableState<List<Pair<Int, Long>>> = mutableStateOf(emptyList())
): List<String> {
    // queryEventsForSelf exists only from API 28. Below that, the function returns empty without
    // touching the output states, so they keep their earlier values.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return emptyList()
    val usageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    // Returns only this app's own events, in time order.
    val usageEvents = usageStatsManager.queryEventsForSelf(from, to)
    // getNextEvent fills the Event passed to it, so a fresh one is created per step and its type
    // and timestamp are copied into a pair.
    val rowData = buildList {
        while (usageEvents.hasNextEvent()) {
            val currentEvent = UsageEvents.Event()
            usageEvents.getNextEvent(currentEvent)
            add(element = currentEvent.eventType to currentEvent.timeStamp)
        }
    }
    rowStats.value = rowData
    // A notification click is a user interaction followed within a second by an activity transition
    notificationClicks.value = rowData.windowed(2).count {
        // Example: pairs (USER_INTERACTION, 1000), (MOVE_TO_FOREGROUND, 1500),
        // (MOVE_TO_BACKGROUND, 5000) give two windows. Only the first counts, since it's 500 ms
        // apart, so the result is 1. Lists with fewer than two events yield no windows and 0.
        it[0].first == UsageEvents.Event.USER_INTERACTION &&
                (it[1].first == UsageEvents.Event.MOVE_TO_FOREGROUND ||
                        it[1].first == UsageEvents.Event.ACTIVITY_STOPPED ||
                        it[1].first == UsageEvents.Event.MOVE_TO_BACKGROUND) &&
                it[1].second - it[0].second < 1000
    }
    // Every NOTIFICATION_INTERRUPTION event in the range counts as one notification.
    notifications.value = rowData.count { it.first == UsageEvents.Event.NOTIFICATION_INTERRUPTION }
    // UsageEvents can be walked only once, and the first pass consumed it. The same range is
    // therefore queried again to build the display strings.
    val usageEvents2 = usageStatsManager.queryEventsForSelf(from, to)
    // Each string is the event name, a newline, two spaces, then the formatted time.
    return buildList {
        while (usageEvents2.hasNextEvent()) {
            val currentEvent = UsageEvents.Event()
            usageEvents2.getNextEvent(currentEvent)
            add(
                element = "${currentEvent.toDebugEvent()}\n  ${getFormatted(currentEvent.timeStamp)}"
            )
        }
    }
}

/**
 * Maps an event type to a readable name; any type not listed becomes "UNKNOWN_" followed by its
 * number.
 */
private fun UsageEvents.Event.toDebugEvent(): String {
    return when (this.eventType) {
        // MOVE_TO_FOREGROUND and MOVE_TO_BACKGROUND carry the same values as ACTIVITY_RESUMED and
        // ACTIVITY_PAUSED, hence those labels.
        UsageEvents.Event.MOVE_TO_FOREGROUND -> "ACTIVITY_RESUMED"
        UsageEvents.Event.MOVE_TO_BACKGROUND -> "ACTIVITY_PAUSED"
        UsageEvents.Event.CONFIGURATION_CHANGE -> "CONFIGURATION_CHANGE"
        UsageEvents.Event.ACTIVITY_STOPPED -> "ACTIVITY_STOPPED"
        UsageEvents.Event.USER_INTERACTION -> "USER_INTERACTION"
        UsageEvents.Event.SHORTCUT_INVOCATION -> "SHORTCUT_INVOCATION"
        UsageEvents.Event.FOREGROUND_SERVICE_START -> "FOREGROUND_SERVICE_START"
        UsageEvents.Event.FOREGROUND_SERVICE_STOP -> "FOREGROUND_SERVICE_STOP"
        // NOTIFICATION_SEEN is not part of the public SDK
        10 -> "NOTIFICATION_SEEN"
        UsageEvents.Event.STANDBY_BUCKET_CHANGED -> "STANDBY_BUCKET_CHANGED"
        UsageEvents.Event.NOTIFICATION_INTERRUPTION -> "NOTIFICATION_INTERRUPTION"
        else -> "UNKNOWN_${this.eventType}"
    }
}
