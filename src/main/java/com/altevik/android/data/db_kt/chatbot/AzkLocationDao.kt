/*
 * Location DAO that adds reading and clearing all rows to the generic insert.
 */
package com.altevik.android.data.db_kt.chatbot

import com.altevik.android.data.db_kt.base.BaseDao

interface AzkLocationDao : BaseDao<AzkLocationEntity> {

    fun getAll(): List<AzkLocationEntity>

    fun clearAll()

}
