/*
 * Wraps an SQLite database from a DatabaseHelper behind the DatabaseApi calls, so callers get
 * sentinel values instead of exceptions. Single operations run through safeCall, which logs,
 * passes the error to handleError and turns it into null; each method then maps null to its
 * fallback: false, -1, an empty list, or null cast to T. The two transaction methods use their own
 * try/finally so endTransaction always runs, and they log errors without reporting them to the
 * helper. Subclasses supply the logger and may override handleError.
 */
package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.db.DbTransactionResult
import com.fenronor.jedai.common.map
import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.database.DatabaseHelper

abstract class BaseDatabaseApi(
    val databaseHelper: DatabaseHelper
) : DatabaseApi {

    abstract fun logger(): JedAILogger

    /**
     * Read from the helper on every access rather than cached, so each call uses whatever database
     * the helper returns at that moment.
     */
    private val db: SQLiteDatabase
        get() = databaseHelper.getDatabase()

    /**
     * Without bind arguments the single-argument execSQL is used. True means the statement ran
     * without throwing.
     */
    override fun execSQL(query: String, objects: Array<Any>?): Boolean {
        return safeCall {
            if (objects != null) db.execSQL(query, objects) else db.execSQL(query)
            true
        } ?: false
    }

    /**
     * SQLite's insert already returns -1 when the row is not added, so a thrown error and a
     * rejected insert look the same to the caller.
     */
    override fun insert(table: String, cv: ContentValues): Long {
        return safeCall {
            db.insert(table, null, cv)
        } ?: -1
    }

    override fun insertWithConflict(table: String, cv: ContentValues, conflict: Int): Long {
        return safeCall {
            db.insertWithOnConflict(table, null, cv, conflict)
        } ?: -1
    }

    /**
     * Not wrapped in safeCall, so an exception here reaches the caller.
     */
    override fun numberOfEntities(tableName: String): Long {
        return DatabaseUtils.queryNumEntries(db, tableName)
    }

    override fun <T> query(query: String, selectionArgs: Array<String>, cursorParser: Mapper<in Cursor, T>): List<T> {
        return safeCall {
            // use closes the cursor once mapping is done. A null cursor gives null, which becomes
            // an empty list.
            db.rawQuery(query, selectionArgs)?.use { it.map() { cursorParser.mapFrom(it) } }
        } ?: emptyList()
    }

    // A failed query gives null, whatever T is.
    @Suppress("UNCHECKED_CAST")
    override fun <T> rawQuery(query: String, selectionArgs: Array<String>, cursorParser: Mapper<in Cursor, T>): T {
        return safeCall {
            db.rawQuery(query, selectionArgs)?.use { cursorParser.mapFrom(it) }
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> queryItem(
        table: String,
        columns: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?,
        cursorParser: Mapper<in Cursor, T>
    ): T {
        return safeCall {
            db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)?.use {
                cursorParser.mapFrom(it)
            }
        } as T
    }

    override fun <T> queryItems(
        table: String,
        columns: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?,
        cursorParser: Mapper<in Cursor, T>
    ): List<T> {
        return safeCall {
            db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)?.use {
                it.map() { cursorParser.mapFrom(it) }
            }
        } ?: emptyList()
    }

    /**
     * A failure gives -1, which sets it apart from a valid result of 0 affected rows.
     */
    override fun update(table: String, whereClause: String?, whereArgs: Array<String>?, cv: ContentValues) : Int {
        return safeCall {
            db.update(table, cv, whereClause, whereArgs)
        } ?: -1
    }

    override fun delete(table: String, whereClause: String?, whereArgs: Array<String>?) : Int {
        return safeCall {
            db.delete(table, whereClause, whereArgs)
        } ?: -1
    }

    /**
     * If function returns false, setTransactionSuccessful is skipped, so endTransaction rolls the
     * changes back and false is returned. A thrown error also leaves result false.
     */
    override fun transaction(function: () -> Boolean): Boolean {
        var result = false

        try {
            db.beginTransaction()
            if (function()) {
                db.setTransactionSuccessful()
                result = true
            }
        } catch (ex: Throwable) {
            logger().error { "error in transaction failed with exception: [${ex.message}]" }
            // The false flag keeps the error in the log and away from databaseHelper.handleError.
            handleError(ex, false)
        } finally {
            db.endTransaction()
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> transactionWithResult(function: () -> DbTransactionResult<T>): T {
        var result: T? = null

        try {
            db.beginTransaction()
            val transactionResult = function()
            if (transactionResult.successful) {
                db.setTransactionSuccessful()
                result = transactionResult.result
            }
        } catch (ex: Throwable) {
            logger().error { "error in transactionWithResult failed with exception: [${ex.message}]" }
            handleError(ex, false)
        } finally {
            db.endTransaction()
        }
        // If the transaction is not marked successful or throws, result stays null and is cast to
        // T.
        return result as T
    }

    // Runs the database operation; on failure logs and reports the error and yields null.
    private fun <T> safeCall(function: () -> T?): T? {
        return kotlin.runCatching {
            function.invoke()
        }.onFailure { ex ->
            logger().error { "error occurred during executing of $function on database, ex: [${ex.message}]" }
            handleError(ex)
        }.getOrNull()
    }

    /**
     * With reportError false nothing happens. Otherwise the exception goes to the helper. safeCall
     * uses the default of true.
     */
    open fun handleError(exception: Throwable, reportError: Boolean = true) {
        if (!reportError)
            return

        databaseHelper.handleError(exception)
    }
}
