/*
 * Declares the database operations the rest of the code relies on. Reads turn a Cursor into one
 * value or a list through a Mapper, either from raw SQL or from builder-style table arguments.
 * Writes return a row id, an affected-row count or a success flag, and the two transaction forms
 * wrap a block of such calls.
 */
package com.fenronor.jedai.common.db

import android.content.ContentValues
import android.database.Cursor

import com.fenronor.jedai.common.mapper.Mapper

interface DatabaseApi {

    /**
     * The in-projection accepts any Mapper whose input is Cursor or a supertype of it.
     */
    fun <T> rawQuery(query: String, args: Array<String>, mapper: Mapper<in Cursor, T>): T

    fun <T> query(query: String, args: Array<String>, mapper: Mapper<in Cursor, T>): List<T>

    fun numberOfEntities(table: String): Long

    fun insert(table: String, values: ContentValues): Long

    fun insertWithConflict(
        table: String,
        values: ContentValues,
        conflictStrategy: Int
    ): Long

    fun execSQL(query: String, args: Array<Any>? = null): Boolean

    fun update(
        table: String,
        condition: String?,
        args: Array<String>?,
        values: ContentValues
    ): Int

    fun delete(table: String, condition: String?, args: Array<String>?): Int


    /**
     * Each block reports its own success: a plain Boolean here, or a DbTransactionResult carrying
     * a value in transactionWithResult, which returns only that value.
     */
    fun transaction(block: () -> Boolean): Boolean

    fun <T> transactionWithResult(block: () -> DbTransactionResult<T>): T

    /**
     * Kotlin applies these interface defaults to every implementation, and overriding functions
     * may not redeclare them.
     */
    fun <T> queryItem(
        tableName: String,
        columns: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        mapper: Mapper<in Cursor, T>
    ): T

    fun <T> queryItems(
        tableName: String,
        columns: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        mapper: Mapper<in Cursor, T>
    ): List<T>
}
