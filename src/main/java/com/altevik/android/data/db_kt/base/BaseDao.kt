/*
 * Generic DAO contract whose insert takes zero or more entities of type T.
 */
package com.altevik.android.data.db_kt.base

interface BaseDao<T> : DatabaseDaoMarker {
    fun insert(vararg entity: T)
}
