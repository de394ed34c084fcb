/*
 * Builds a Compose debug screen that lists the files under the app's debug directory and shows a
 * chosen one re-encoded as JSON. On builds that allowedToShow accepts, it also adds a notification
 * test panel and the analytics tools item. ToolDebugEvent owns the file list and selection state
 * and hands them to JsonCard, which reads and decodes a file on click and writes the result back
 * for the Describable item to show. NotificationDebugScreen posts test notifications through
 * createNotification and, for each look-back window, calls getUsageStatsData. That function
 * returns readable event lines and also fills the caller's click, notification and raw-event
 * states.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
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
import androidx.compose.ui.text.style.TextAlign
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
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Substrings that allowedToShow looks for in the package name; a match anywhere in the name
 * counts, and either constant is enough.
 */
const val ACTIVEPGS_PACKAGE_NAME = "activegps"
const val FENRONOR_PACKAGE_NAME = "fenronor"

/**
 * Sets the top bar once, then renders one LazyColumn holding the collapsible file list, the
 * selected file view and a spacer, plus the notification panel and analytics item when
 * allowedToShow passes.
 */
@Composable
fun ToolDebugEvent(
    topBarState: MutableState<TopBarState>,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    // Lists file names in filesDir/debug once per entry into composition, so files written later
    // only appear after the screen is recomposed from scratch; listFiles returns null for a
    // missing or unreadable directory, which becomes an empty list and shows no cards.
    val files = remember { File(context.filesDir, "debug").listFiles()?.map { it.name } ?: listOf() }
    // Decoded text of the selected file, written by JsonCard and read by the Describable item;
    // empty until a card is clicked.
    val currentFile = remember { mutableStateOf("") }
    // Name of the selected file, set together with currentFile so the title and body stay in step.
    val currentFileName = remember { mutableStateOf("") }
    val filesVisible = remember { mutableStateOf(false) }
    // Expanded flag of the notification panel, remembered here and toggled inside
    // NotificationDebugScreen.
    val notificationDebugVisible = remember { mutableStateOf(false) }

    // Keyed on a constant, so the top bar is set once per entry into composition rather than on
    // every recomposition.
    LaunchedEffect(true) {
        topBarState.value = TopBarState.Builder("Debug Event", false, { onBackClick() })
    }

    Scaffold(content = {
        LazyColumn(contentPadding = it) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Files",
                        modifier = Modifier.weight(1f),
                        fontSize = MaterialTheme.typography.h5.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                    Icon(
                        imageVector = if (filesVisible.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                        null,
                        modifier = Modifier
                            .size(32.dp)
                            .clickable {
                                filesVisible.value = !filesVisible.value
                            },
                    )
                }
            }
            // Cards are emitted only while expanded; collapsing removes them from the list rather
            // than hiding them.
            if (filesVisible.value) {
                items(files) {
                    JsonCard(
                        context = context,
                        text = it,
                        currentFileName = currentFileName,
                        currentFile = currentFile,
                    )
                }
            }
            // Always present: before any selection the title ends after "File: " and the body is
            // empty.
            item {
                Describable(
                    title = "File: ${currentFileName.value}",
                    body = currentFile.value,
                    titleStyle = MaterialTheme.typography.h6,
                    bodyStyle = MaterialTheme.typography.body2,
                    titleModifier = Modifier
                        .padding(10.dp, 20.dp)
                        .fillMaxWidth(),
                    bodyModifier = Modifier.padding(10.dp),
                )
            }
            item {
                // Transparent, zero-thickness divider whose only effect is its 10 dp padding as
                // vertical space.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    color = Color.Transparent,
                    startIndent = 0.dp,
                    thickness = 0.dp
                )
            }
            // Reads only the build version and package name, so the gate gives the same answer on
            // every recomposition.
            if (allowedToShow(context = context)) {
                item {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Passing the flag owned by ToolDebugEvent keeps the panel's expanded
                        // state outside this lazy item.
                        NotificationDebugScreen(notificationDebugVisible)
                    }
                }
                // The analytics tools item sits under the same gate as the notification panel.
                item(content = toolsAnalyticsItemContent)
            }
        }
    })
}

/**
 * Card for one debug file name; clicking it loads filesDir/debug/<text>, decodes it and publishes
 * the name and result through the two states owned by ToolDebugEvent.
 */
@Composable
private fun LazyItemScope.JsonCard(
    context: Context,
    text: String,
    currentFileName: MutableState<String>,
    currentFile: MutableState<String>
) {
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
            .clickable {
                // Resolved at click time, so a file removed after listing fails the exists check
                // and the previous selection stays on screen.
                val file = File(context.filesDir, "debug/$text")
                // Default configuration: re-encoded output is compact single-line JSON, and
                // decoding rejects keys that the target type does not declare.
                val json = Json { }
                if (file.exists()) {
                    // The format is chosen by name alone: any name containing interval is read as
                    // IntervalDataList, every other name as a map from String to Int.
                    if (file.name.contains("interval")) {
                        val data = file.readText()
                        // Decoding and re-encoding normalises the file's layout; any failure here
                        // is caught and shown as the text Error, while the file name is still
                        // updated.
                        val jsonString = runCatching {
                            val dataList = json.decodeFromString<IntervalDataList>(data)
                            json.encodeToString(dataList)
                        }.getOrNull() ?: "Error"
                        currentFileName.value = file.name
                        currentFile.value = jsonString
                    } else {
                        // Non-interval files are read as one flat JSON object with integer values,
                        // such as {"a":1,"b":2}.
                        val data = file.readText()
                        val transitions = json.decodeFromString<MutableMap<String, Int>>(data)
                        val jsonString = runCatching {
                            json.encodeToString(transitions)
                        }.getOrNull() ?: "Error"
                        currentFileName.value = file.name
                        currentFile.value = jsonString
                    }
                }
            },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = text, modifier = Modifier.padding(10.dp), fontWeight = FontWeight.Bold)
        }
    }
}


/**
 * Collapsible panel with a button that posts a test notification and keeps a persisted press
 * count, buttons that load this app's usage events for fixed look-back windows, and a view of the
 * loaded events with a copy action. Its remembered state is local except the expanded flag, which
 * the caller owns.
 */
@Composable
fun NotificationDebugScreen(notificationDebugVisible: MutableState<Boolean>) {
    val context = LocalContext.current
    // Formatted event lines from the last window loaded; while empty, the copy action only shows a
    // toast.
    val stats = remember {
        mutableStateOf(emptyList<String>())
    }
    // Importance handed to createNotification; nothing in this panel changes it, so it stays at
    // IMPORTANCE_HIGH.
    val notificationPriority = remember {
        mutableIntStateOf(NotificationManager.IMPORTANCE_HIGH)
    }
    // Filled by getUsageStatsData with the count of user interactions followed within a second by
    // an activity lifecycle event.
    val notificationClicks = remember {
        mutableIntStateOf(0)
    }
    // Filled by getUsageStatsData with the number of NOTIFICATION_INTERRUPTION events in the
    // window.
    val notificationsCount = remember {
        mutableIntStateOf(0)
    }
    // Raw (event type, timestamp) pairs of the loaded window, used only in the copied text.
    val rowStats = remember {
        mutableStateOf(listOf<Pair<Int, Long>>())
    }
    // Heading over the results; becomes Statistics followed by the window label once a window is
    // loaded.
    val textTitle = remember {
        mutableStateOf("Statistics")
    }
    // Mirror of the counter stored under createNotificationCount in the debug preferences; starts
    // at 0 and is replaced from storage by the effect below.
    val createNotificationCount = remember {
        mutableIntStateOf(0)
    }
    // Window start times are rebuilt on each recomposition, so each cutoff is measured from the
    // last recomposition. The Int products stay in range: the largest, 1000 * 60 * 60 * 24 * 7, is
    // 604,800,000 ms before it is subtracted from a Long. The last entry starts at 0, the epoch,
    // so it asks for every event the system returns.
    val statsList = listOf(
        "1 min stats" to System.currentTimeMillis() - 1000 * 60,
        "1 hour stats" to System.currentTimeMillis() - 1000 * 60 * 60,
        "1 day stats" to System.currentTimeMillis() - 1000 * 60 * 60 * 24,
        "7 days stats" to System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7,
        "all statistics" to 0L
    )

    // Loads the stored count once per entry into composition, so the number shown survives leaving
    // the screen and app restarts.
    LaunchedEffect(key1 = true, block = {
        createNotificationCount.intValue = context.getSharedPreferences("debug", Context.MODE_PRIVATE).getInt("createNotificationCount", 0)
    })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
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
                imageVector = if (notificationDebugVisible.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                null,
                modifier = Modifier
                    .clickable {
                        notificationDebugVisible.value = !notificationDebugVisible.value
                    }
                    .size(32.dp)
            )
        }
        // Everything below the header exists only while expanded; the remembered state is declared
        // above this branch, so collapsing keeps loaded results.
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
                    // Each press posts one notification, increments the counter and stores it with
                    // apply, which writes asynchronously; the effect above reloads that value next
                    // time.
                    Button(
                        onClick = {
                            createNotification(
                                context = context,
                                priority = notificationPriority.intValue,
                            )
                            createNotificationCount.intValue++
                            context.getSharedPreferences("debug", Context.MODE_PRIVATE)
                                .edit()
                                .putInt("createNotificationCount", createNotificationCount.intValue)
                                .apply()
                        },
                        modifier = Modifier.padding(10.dp),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                        shape = CircleShape,
                        border = BorderStroke(0.dp, Color.Transparent),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = cornFlowerBlue,
                            contentColor = Color.Black
                        ),
                        content = createNotificationButtonContent,
                    )
                    Text(text = "Notifications created: ${createNotificationCount.intValue}", modifier = Modifier.padding(10.dp))
                }
            }
            // One button per window: the label sets the heading, and the start time goes to
            // getUsageStatsData, whose to parameter defaults to the time of the click.
            statsList.forEach { (text, interval) ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // One call returns the lines for stats and overwrites the three counter
                    // states, so a press refreshes the heading, lines and counters together.
                    Button(
                        onClick = {
                            textTitle.value = "Statistics $text"
                            stats.value = getUsageStatsData(
                                context = context,
                                from = interval,
                                notificationClicks = notificationClicks,
                                notifications = notificationsCount,
                                rowStats = rowStats,
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .padding(vertical = 5.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = cornFlowerBlue,
                            contentColor = Color.White
                        ),
                        content = {
                            Text(text = text, style = MaterialTheme.typography.h6)
                        })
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
                    text = textTitle.value, modifier = Modifier.padding(10.dp),
                    style = MaterialTheme.typography.h6
                )
                // Copies the event lines, both counts and the raw pairs as one text block; with
                // nothing loaded it only shows a toast.
                Icon(
                    imageVector = Icons.Default.CopyAll,
                    null,
                    modifier = Modifier
                        .clickable {
                            if (stats.value.isEmpty()) {
                                Toast
                                    .makeText(
                                        context,
                                        "There is nothing to copy",
                                        Toast.LENGTH_SHORT,
                                    )
                                    .show()
                                return@clickable
                            }
                            // Entries are joined by newlines; each entry already carries its own
                            // indented time line.
                            val s = stats.value.joinToString("\n")
                            val p = notificationsCount.intValue
                            val n = notificationClicks.intValue
                            // Pairs print as (type, timestamp), separated by commas.
                            val r = rowStats.value.joinToString()
                            copyToClipboard(
                                context,
                                """
                                   $s
                                    Notifications: $p
                                    Notification clicks: $n
                                    Row event types : $r
                                """.trimIndent(),
                            )
                        }
                        .size(32.dp),
                )
            }
            Text(text = "Notifications: ${notificationsCount.intValue}", modifier = Modifier.padding(10.dp))
            Text(text = "Notification clicks: ${notificationClicks.intValue}", modifier = Modifier.padding(10.dp))
            // One card per event line, in the order the system returned the events.
            stats.value.forEach {
                Card(modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp)) {
                    Text(text = it, modifier = Modifier.padding(10.dp))
                }
            }
        }
    }
}

/**
 * True only on API levels above P, that is 29 and later, and only when the package name contains
 * one of the two constants; every other case returns false.
 */
fun allowedToShow(context: Context): Boolean {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        if (context.packageName.contains(FENRONOR_PACKAGE_NAME) || context.packageName.contains(ACTIVEPGS_PACKAGE_NAME)) {
            return true
        }
    }
    return false
}

/**
 * Posts one test notification on a fixed channel; tapping it opens ExtendedDebuggingActivity.
 * NotificationChannel needs API 26, and in this file the function is reached only from the panel
 * gated by allowedToShow.
 */
@SuppressLint("MissingPermission")
fun createNotification(
    context: Context,
    priority: Int = NotificationManager.IMPORTANCE_HIGH,
) {
    // One random Int is the notification id, the PendingIntent request code and the title suffix,
    // so new notifications stack instead of replacing each other and each gets its own
    // PendingIntent rather than updating one shared through FLAG_UPDATE_CURRENT; a repeated value
    // replaces the earlier notification.
    val id = Random.nextInt()
    val notificationManager = NotificationManagerCompat.from(context)
    // Recreating a channel whose id already exists cannot raise its importance, so priority fully
    // applies only when channelId is first created.
    notificationManager.createNotificationChannel(
        NotificationChannel(
            "channelId",
            "channelName",
            priority
        )
    )
    val intent = Intent(context, ExtendedDebuggingActivity::class.java)
    // The final false asks PendingIntentCompat for an immutable PendingIntent.
    var pendingIntent: PendingIntent? =
        PendingIntentCompat.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT, false)
    val thisNotificationChannel = notificationManager.getNotificationChannel("channelId")

    // setAutoCancel dismisses the notification on tap; the small icon is a platform drawable, so
    // no app resource is needed.
    val notification = NotificationCompat
        .Builder(context, "channelId")
        .setContentTitle("Title $id")
        .setContentText("Content")
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setCategory(NotificationCompat.CATEGORY_PROMO)
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .build()

    notificationManager.notify(id, notification)
}

/**
 * Formats epoch millis as day:month - hours:minutes:seconds in the device's default time zone,
 * with no year; a fresh SimpleDateFormat is built on every call.
 */
private val Long.formatted: String
    get() = SimpleDateFormat("dd:MM - HH:mm:ss", Locale.ENGLISH).format(this)

/**
 * Reads this app's own usage events between from and to and returns one entry per event: its type
 * name, a newline, two spaces and its formatted time. As side outputs it overwrites rowStats with
 * the raw pairs, notificationClicks with the quick-interaction count and notifications with the
 * NOTIFICATION_INTERRUPTION count. The defaults cover the last minute, measured at call time, and
 * write the side outputs into fresh states that no other code holds.
 */
fun getUsageStatsData(
    context: Context,
    from: Long = System.currentTimeMillis() - 1000 * 60,
    to: Long = System.currentTimeMillis(),
    notificationClicks: MutableState<Int> = mutableIntStateOf(0),
    notifications: MutableState<Int> = mutableIntStateOf(0),
    rowStats: MutableState<List<Pair<Int, Long>>> = mutableStateOf(listOf()),
): List<String> {
    // queryEventsForSelf exists from API 28, so older devices get an empty list and the three
    // states are left untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return listOf()
    }
    val usageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    // The returned UsageEvents can be read only once, so the raw pairs here and the text lines
    // below come from two queries over the same range.
    val usageEvents = usageStatsManager.queryEventsForSelf(from, to)
    val fromRowStats = buildList {
        while (usageEvents.hasNextEvent()) {
            @Suppress("DEPRECATION")
            val event = UsageEvents.Event()
            usageEvents.getNextEvent(event)
            add(event.eventType to event.timeStamp)
        }
    }
    rowStats.value = fromRowStats
    // Counts user interactions followed within one second by an activity resume, stop or pause
    fromRowStats.windowed(2).count {
        // Looks at each pair of neighbours: USER_INTERACTION at 10,000 ms then ACTIVITY_RESUMED at
        // 10,400 ms counts (400 < 1000), while the same resume at 11,000 ms does not, because the
        // gap must be strictly under 1000. Fewer than two events give no windows and a count of 0.
        it[0].first == UsageEvents.Event.USER_INTERACTION && (it[1].first == UsageEvents.Event.ACTIVITY_RESUMED || it[1].first == UsageEvents.Event.ACTIVITY_STOPPED || it[1].first == UsageEvents.Event.ACTIVITY_PAUSED) && it[1].second - it[0].second < 1000
    }.let { notificationClicks.value = it }
    // Counted over the same raw pairs that were just stored in rowStats.
    notifications.value = fromRowStats.count { it.first == UsageEvents.Event.NOTIFICATION_INTERRUPTION }

    // Fresh query because the first iterator was consumed while building the raw pairs.
    val events = usageStatsManager.queryEventsForSelf(from, to)

    val stats = buildList {
        while (events.hasNextEvent()) {
            @Suppress("DEPRECATION")
            val event = UsageEvents.Event()
            events.getNextEvent(event)
            // Two-line entry: the type name, then the time from Long.formatted indented by two
            // spaces.
            add(event.toDebugEvent() + "\n  " + event.timeStamp.formatted)
        }
    }
    return stats
}

/**
 * Maps the event types this screen reports to their names; any other type becomes UNKNOWN_
 * followed by its numeric value, so unlisted types still appear in the list.
 */
private fun UsageEvents.Event.toDebugEvent(): String {
    return when (eventType) {
        UsageEvents.Event.ACTIVITY_PAUSED -> {
            "ACTIVITY_PAUSED"
        }

        UsageEvents.Event.ACTIVITY_STOPPED -> {
            "ACTIVITY_STOPPED"
        }

        UsageEvents.Event.USER_INTERACTION -> {
            "USER_INTERACTION"
        }

        UsageEvents.Event.SHORTCUT_INVOCATION -> {
            "SHORTCUT_INVOCATION"
        }

        UsageEvents.Event.CONFIGURATION_CHANGE -> {
            "CONFIGURATION_CHANGE"
        }

        UsageEvents.Event.FOREGROUND_SERVICE_STOP -> {
            "FOREGROUND_SERVICE_STOP"
        }

        UsageEvents.Event.NOTIFICATION_INTERRUPTION -> {
            "NOTIFICATION_INTERRUPTION"
        }

        UsageEvents.Event.ACTIVITY_RESUMED -> {
            "ACTIVITY_RESUMED"
        }

        UsageEvents.Event.STANDBY_BUCKET_CHANGED -> {
            "STANDBY_BUCKET_CHANGED"
        }

        UsageEvents.Event.FOREGROUND_SERVICE_START -> {
            "FOREGROUND_SERVICE_START"
        }

        UsageEvents.Event.NOTIFICATION_SEEN -> {
            "NOTIFICATION_SEEN"
        }

        else -> "UNKNOWN_${eventType}"

    }
}

// List item that hosts the analytics tools screen.
internal val toolsAnalyticsItemContent: @Composable LazyItemScope.() -> Unit = {
    ToolsAnalyticsScreen()
}

// Label of the button that creates a notification.
internal val createNotificationButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Create Notification",
        modifier = Modifier.padding(10.dp),
        color = Color.White,
        fontSize = MaterialTheme.typography.h6.fontSize,
        textAlign = TextAlign.Center
    )
}
