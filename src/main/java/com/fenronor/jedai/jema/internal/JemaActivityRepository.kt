/*
 * Stores and queries JemaActivity rows through DatabaseApi to back QuotaStore. It inserts activity
 * records, counts or fetches a campaign's Triggered rows, nets Accepted against Timeout rows over
 * a local-time window and tallies rows per activity type. Campaign ids are bound as query
 * arguments, except in the IN filter, which is built from quoted literals. Cursor rows become
 * ActivityRecord objects through cursorToActivity, reached by way of ActivityCursorMapper and
 * FunctionMapper.
 */
package com.fenronor.jedai.jema.internal

import android.database.Cursor
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.common.takeFirst
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.campaign.models.QuotaInterval
import java.util.TimeZone

internal class JemaActivityRepository(private val database: DatabaseApi) : QuotaStore {

    private val logger: JedAILogger = JedAILogger.getLogger(JemaActivityRepository::class.java)

    /**
     * Creates a record with the default zone's raw UTC offset in milliseconds, which ignores
     * daylight saving, then fills its fields from the current cursor row.
     */
    internal val cursorToActivity: (Cursor) -> ActivityRecord = { cursor: Cursor ->
        ActivityRecord(TimeZone.getDefault().rawOffset).also { it.restore(cursor) }
    }
    /**
     * Wraps cursorToActivity in ActivityCursorMapper and hands it to takeFirst; getQuotaState uses
     * it with a query that returns at most one row.
     */
    private val activityMapper: (Cursor) -> ActivityRecord? = { cursor: Cursor ->
        cursor.takeFirst(ActivityCursorMapper(repository = this))
    }

    /**
     * Inserts the record rather than reading a limit. It returns the insert result, and a value
     * below 1 is logged as a failure and still returned.
     */
    override fun getQuotaLimit(activity: ActivityRecord): Long {
        val inserted = database.insert("JemaActivity", activity.toContentValues())
        if (inserted < 1) {
            logger.warning("Failed to insert jemaActivity: {0} to database", activity.toString())
        }
        return inserted
    }

    /**
     * Counts the campaign's Triggered rows; a null or empty id, or a null query result, yields -1.
     */
    override fun getQuotaLastReset(campaignIdentifier: String?): Long {
        if (campaignIdentifier.isNullOrEmpty()) {
            logger.warning("Db is null or illegal campaigIdentifier:$campaignIdentifier, deleting skipped")
            return -1
        }
        val selectionArgs = arrayOf(campaignIdentifier, "Triggered")
        val query = """
                SELECT COUNT(_id) AS Count
                FROM JemaActivity
                WHERE CampaignIdentifier == ? AND ActivityType == ?
        """
        return database.rawQuery(query, selectionArgs, Mapper { cursor: Cursor -> readCountAsLong(cursor) }) ?: -1
    }

    /**
     * Returns the campaign's newest Triggered row, chosen by Timestamp DESC LIMIT 1, or null when
     * the id is null or empty.
     */
    override fun getQuotaState(campaignIdentifier: String?): ActivityRecord? {
        if (campaignIdentifier.isNullOrEmpty()) {
            logger.warning("Db is null or illegal campaigIdentifier:$campaignIdentifier, deleting skipped")
            return null
        }
        val selectionArgs = arrayOf(campaignIdentifier, "Triggered")
        val query = """
                SELECT _id AS Id,
                    Timestamp,
                    TimestampLocal,
                    ActivityType,
                    CampaignIdentifier,
                    ExtraState
                FROM JemaActivity
                WHERE CampaignIdentifier == ? AND ActivityType == ?
                ORDER BY Timestamp DESC
                LIMIT 1
        """
        return database.rawQuery(query, selectionArgs, FunctionMapper(function = activityMapper))
    }

    /**
     * Returns the Accepted rows minus the Timeout rows whose TimestampLocal lies within the
     * interval, inclusive at both ends. From and to are bound as strings to ?1 and ?2, and a null
     * result becomes 0.
     */
    override fun countQuotaUsage(набір: Set<String>?, interval: QuotaInterval): Int {
        val query = buildQuotaQuery(набір)
        val selectionArgs = arrayOf(interval.from.toString(), interval.to.toString())
        return database.rawQuery(query, selectionArgs, Mapper { cursor: Cursor -> readCountAsInt(cursor) }) ?: 0
    }

    /**
     * Maps each ActivityType to its row count for one campaign; GROUP BY yields one row per type,
     * so no keys collide.
     */
    override fun getQuotaCounts(campaignId: String): Map<String, Int> = database.query(
        """
            SELECT ActivityType, COUNT(*) AS Count
            FROM JemaActivity
            WHERE CampaignIdentifier == ?
            GROUP BY ActivityType
                                    """,
        arrayOf(campaignId),
        Mapper { cursor: Cursor -> readActivityCount(cursor) }
    ).toMap()

    companion object {

        internal object CountAsInt : (Cursor) -> Int {

            override fun invoke(cursor: Cursor): Int {
                return cursor.getInt(cursor.getColumnIndexOrThrow("Count"))
            }
        }

        // Takes the column index from source but reads the value from the passed cursor;
        // readCountAsLong passes the same cursor for both.
        internal class CountAsLong(private val source: Cursor) : (Cursor) -> Long {

            override fun invoke(cursor: Cursor): Long {
                return cursor.getLong(source.getColumnIndexOrThrow("Count"))
            }
        }

        private fun readCountAsLong(cursor: Cursor): Long? {
            val localCursor = cursor
            val countMapper = CountAsLong(localCursor)
            return localCursor.takeFirst(countMapper)
        }

        private fun readCountAsInt(cursor: Cursor): Int?  = cursor.takeFirst(CountAsInt)

        private fun readActivityCount(cursor: Cursor): Pair<String, Int> {
            val type = cursor.getString(cursor.getColumnIndexOrThrow("ActivityType"))
            val count = cursor.getInt(cursor.getColumnIndexOrThrow("Count"))
            return type to count
        }

        private object QuoteString : (String) -> String {

            // Quotes a value as an SQL string literal, doubling embedded quotes.
            fun quote(it: String): String {
                return "'${it.replace("'", "''")}'"
            }

            override fun invoke(it: String): String {
                return quote(it)
            }
        }

        // A null or empty set adds no filter, so every campaign counts. Example: 5 Accepted and 2
        // Timeout rows in range give Count 3; more Timeout rows than Accepted rows give a negative
        // count.
        private fun buildQuotaQuery(набір: Set<String>?): String {
            val campaignFilter = if (набір.isNullOrEmpty()) {
                ""
            } else buildCampaignFilter(набір)
            return "\n                WITH targetCampaigns AS (\n                  SELECT ActivityType\n                  FROM JemaActivity\n                  WHERE TimestampLocal >= ?1 AND TimestampLocal <= ?2$campaignFilter),\n               acceptedCount AS (\n                  SELECT COUNT(*) AS Count\n                  FROM targetCampaigns\n                  WHERE ActivityType == \"Accepted\"),\n               timeoutCount AS (\n                  SELECT COUNT(*) AS Count\n                  FROM targetCampaigns\n                  WHERE ActivityType == \"Timeout\")\n            SELECT acceptedCount.Count - timeoutCount.Count AS Count\n            FROM acceptedCount, timeoutCount \n        "
        }

        // Single quotes inside ids are doubled. Example: {"a", "b'c"} gives " AND
        // CampaignIdentifier IN ('a', 'b''c')", and a lone "o'k" gives IN ('o''k').
        private fun buildCampaignFilter(набір: Set<String>): String {
            val sb = StringBuilder()
            sb.append(" AND CampaignIdentifier IN (")
            sb.append(if (набір.size == 1) "'" + набір.first().replace("'", "''") + "'" else набір.joinToString(transform = QuoteString))
            sb.append(")")
            return sb.toString()
        }
    }
}
