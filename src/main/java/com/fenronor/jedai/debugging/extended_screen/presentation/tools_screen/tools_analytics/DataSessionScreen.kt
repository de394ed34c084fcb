/*
 * Shows a debugging readout of four locally stored datasets: data sessions and per-key maximum
 * active SIM counts from two SharedPreferences files, plus subscription rows and daily SIM metrics
 * from two tables in one SQLite database file. ToolsAnalyticsScreen starts with empty lists held
 * in remembered state, then a LaunchedEffect runs the four suspend loaders in order. Each loader
 * switches to Dispatchers.IO and returns a list that replaces one state value, which triggers
 * recomposition. Each list is rendered as a heading, a column of cards and a count line. The
 * loaders share nothing but the Context, and each database loader opens and closes its own
 * read-only connection.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ToolsAnalyticsScreen() {
    val context = LocalContext.current
    // Remembered so the lists survive recomposition; each stays empty, and its section shows only
    // a heading and a count of 0, until the effect assigns it.
    val sessions = remember { mutableStateOf<List<SessionEntry>>(emptyList()) }
    val simDetections = remember { mutableStateOf<List<SimDetectionEntry>>(emptyList()) }
    val subscriptions = remember { mutableStateOf<List<SubscriptionInfoEntry>>(emptyList()) }
    val dailyMetrics = remember { mutableStateOf<List<DailySimMetricsEntry>>(emptyList()) }
    // Load all sections once, one after another
    LaunchedEffect(Unit) {
        // Because the loads run one after another in one coroutine, an exception from any loader
        // propagates out of the effect and skips every assignment after it.
        sessions.value = loadSessions(context)
        simDetections.value = loadSimDetections(context)
        // Both database loaders read the same file name, each opening it separately.
        subscriptions.value = loadSubscriptionsFromFile(context, "jemma_ext.db")
        dailyMetrics.value = loadDailyMetricsFromFile(context, "jemma_ext.db")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Data Sessions",
            style = MaterialTheme.typography.h5,
        )

        // Cards come first and the total line after them, so the count reflects exactly the list
        // just drawn.
        sessions.value.forEach { session -> SessionCard(entry = session) }
        Text(
            "Total sessions: ${sessions.value.size}",
            style = MaterialTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Max Active Sims",
            style = MaterialTheme.typography.h5,
        )

        simDetections.value.forEach { entry -> SimDetectionCard(entry) }
        Text(
            "Total entries: ${simDetections.value.size}",
            style = MaterialTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Subscription Info",
            style = MaterialTheme.typography.h5,
        )

        subscriptions.value.forEach { entry -> SubscriptionCard(entry) }
        Text(
            "Total subscriptions: ${subscriptions.value.size}",
            style = MaterialTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Daily SIM Metrics",
            style = MaterialTheme.typography.h5,
        )

        dailyMetrics.value.forEach { entry -> SimMetricsDailyCard(entry) }
        Text(
            text = "Total days: ${dailyMetrics.value.size}",
            style = MaterialTheme.typography.body2,
        )
    }
}
@Composable
private fun SessionCard(entry: SessionEntry) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The timestamp is printed as the raw Long, unlike SubscriptionCard, which formats its
            // time.
            val text = "${entry.operator} | ${entry.timestamp} | ${entry.timezone}"
            Text(text, style = MaterialTheme.typography.body1)
            Text(entry.humanReadable, style = MaterialTheme.typography.body2)
        }
    }
}

@Composable
private fun SimDetectionCard(entry: SimDetectionEntry) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val text = "${entry.dateKey} : ${entry.maxActiveSims}"
            Text(text, style = MaterialTheme.typography.body1)
        }
    }
}

@Composable
private fun SimMetricsDailyCard(entry: DailySimMetricsEntry) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Date: ${entry.date}", style = MaterialTheme.typography.body1)
            Text(
                "Active Sims: ${entry.activeSimCount} | Swaps: ${entry.simSwapCount}",
                style = MaterialTheme.typography.body2
            )
            Text(
                "Operators: ${entry.operatorNames.joinToString()}",
                style = MaterialTheme.typography.body2
            )
            // The JSON text is shown verbatim and only when the column was non-null.
            entry.dataUsageJson?.let {
                Text(it, style = MaterialTheme.typography.caption)
            }
        }
    }
}
@Composable
private fun SubscriptionCard(entry: SubscriptionInfoEntry) {
    // Keyed on lastUpdateTs, so formatting reruns only when the timestamp changes. Epoch millis
    // are converted in the device's default zone; for example, 0 renders as "1970-01-01 00:00:00"
    // on a device set to UTC.
    val formattedTime = remember(entry.lastUpdateTs) {
        Instant.ofEpochMilli(entry.lastUpdateTs)
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("ID: ${entry.subId} | ${entry.operatorName}", style = MaterialTheme.typography.body1)
            Text("Active: ${entry.isActive} | Updated: $formattedTime", style = MaterialTheme.typography.body2)
            entry.rawJson?.let {
                Text(it, style = MaterialTheme.typography.caption)
            }
        }
    }
}
/**
 * The withContext block's last expression, result, becomes the function's return value.
 */
private suspend fun loadDailyMetricsFromFile(context: Context, dbName: String): List<DailySimMetricsEntry> = withContext(Dispatchers.IO) {
    val dbPath = context.getDatabasePath(dbName).path
    // OPEN_READONLY never creates the file, so a missing database makes openDatabase throw instead
    // of returning an empty list.
    val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
    // All selection, grouping and ordering arguments are null, so every row is returned in
    // whatever order SQLite yields.
    val cursor = db.query(
        "sim_metrics_daily",
        arrayOf("date", "active_sim_count", "sim_swap_count", "operator_names", "data_usage_json"),
        null, null, null, null, null
    )

    val result = mutableListOf<DailySimMetricsEntry>()
    while (cursor.moveToNext()) {
        val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
        // For a NULL column, the Cursor numeric getters give 0, so a missing count shows as 0.
        val activeSimCount = cursor.getInt(cursor.getColumnIndexOrThrow("active_sim_count"))
        val simSwapCount = cursor.getInt(cursor.getColumnIndexOrThrow("sim_swap_count"))
        val operatorNamesRaw = cursor.getString(cursor.getColumnIndexOrThrow("operator_names"))
        // Splits on bare commas without trimming: "A, B" becomes ["A", " B"], an empty string
        // becomes [""], and NULL becomes an empty list.
        val operatorNames = operatorNamesRaw?.split(",") ?: emptyList()
        val dataUsageJson = cursor.getString(cursor.getColumnIndexOrThrow("data_usage_json"))

        result += DailySimMetricsEntry(
            date = date,
            activeSimCount = activeSimCount,
            simSwapCount = simSwapCount,
            operatorNames = operatorNames,
            dataUsageJson = dataUsageJson
        )
    }
    // The cursor is closed before the database that owns it.
    cursor.close()
    db.close()
    result
}
private suspend fun loadSessions(context: Context): List<SessionEntry> {
    return withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences("DataSessionCache", Context.MODE_PRIVATE)
        // Reads every entry in the file regardless of key.
        val all = prefs.all

        val rawSessions = mutableListOf<String>()
        // Keys are ignored: string sets from all keys are merged into one list, duplicates across
        // keys are kept, and non-set values are skipped.
        all.forEach { (_, value) ->
            if (value is Set<*>) {
                value.filterIsInstance<String>().forEach { rawSessions.add(it) }
            }
        }

        // Strings that fail to parse are dropped silently. The rest are sorted ascending by
        // numeric timestamp, so 9 comes before 10.
        rawSessions.mapNotNull { raw -> raw.toSessionEntry() }.sortedBy { it.timestamp }
    }
}


private suspend fun loadSimDetections(context: Context): List<SimDetectionEntry> {
    return withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences("SimDetectionPrefs", Context.MODE_PRIVATE)

        // Only Int values are kept, and each preference key becomes the dateKey. Sorting compares
        // keys as strings, so "10" sorts before "9".
        prefs.all.mapNotNull { (key, rawValue) ->
            val value = rawValue as? Int ?: return@mapNotNull null
            SimDetectionEntry(dateKey = key, maxActiveSims = value)
        }.sortedBy { it.dateKey }
    }
}
/**
 * Follows the same open, query, iterate and close sequence as loadDailyMetricsFromFile, against
 * the subscription_info table.
 */
private suspend fun loadSubscriptionsFromFile(context: Context, dbName: String): List<SubscriptionInfoEntry> = withContext(Dispatchers.IO) {
    val dbPath = context.getDatabasePath(dbName).path
    val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
    val cursor = db.query(
        "subscription_info",
        arrayOf("sub_id", "operator_name", "is_active", "last_update_ts", "raw_json"),
        null, null, null, null, null
    )

    val result = mutableListOf<SubscriptionInfoEntry>()
    while (cursor.moveToNext()) {
        // Columns are looked up by name on every row; getColumnIndexOrThrow throws if the table
        // lacks one of them.
        result += SubscriptionInfoEntry(
            subId = cursor.getLong(cursor.getColumnIndexOrThrow("sub_id")),
            operatorName = cursor.getString(cursor.getColumnIndexOrThrow("operator_name")),
            isActive = cursor.getInt(cursor.getColumnIndexOrThrow("is_active")) == 1,
            lastUpdateTs = cursor.getLong(cursor.getColumnIndexOrThrow("last_update_ts")),
            rawJson = cursor.getString(cursor.getColumnIndexOrThrow("raw_json"))
        )
    }
    cursor.close()
    db.close()
    result
}


// Parses "operator|timestamp|timezone"; anything else yields null
private fun String.toSessionEntry(): SessionEntry? {
    // Splitting "Op|17|UTC" gives three parts. An operator or timezone containing "|" produces
    // more parts, so the whole entry is rejected.
    val parts = split("|")
    if (parts.size != 3) return null

    val operator = parts[0]
    // A non-numeric timestamp such as "abc" rejects the entry rather than defaulting to 0.
    val timestamp = parts[1].toLongOrNull() ?: return null
    val timezone = parts[2]

    return SessionEntry(
        operator = operator,
        timestamp = timestamp,
        timezone = timezone
    )
}
