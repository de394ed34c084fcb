package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.graphics.PointF
import android.graphics.drawable.Drawable
import com.fenronor.jedai.core.logger.JedAILogger

internal object DatabaseSetup {

    private var decodeKey = 0L

    init {
        resetKey()
    }

    private val logger = JedAILogger.getLogger(SchemaMigration::class.java)

    @JvmStatic
    fun resetKey() {
        decodeKey = 726946840810823946L
    }

    @JvmStatic
    fun setup(database: SQLiteDatabase) {
        try {
            createTable(database)
        } catch (t: Throwable) {
            logger.error(t, decode("", Drawable.resolveOpacity(0, 0)).intern())
        }
    }

    private fun createTable(database: SQLiteDatabase) {
        val length = PointF.length(0.0f, 0.0f)
        database.execSQL(decode("", if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).intern())
    }

    // Decodes an obfuscated string literal; the first four chars of the buffer are key material.
    private fun decode(playerLanguage: String, GUID: Int): String {
        val charArray = playerLanguage.toCharArray()
        return synchronized(KeyedDecodeState.lock) {
            val buffer = KeyedDecodeState.prepareBuffer(decodeKey, charArray, GUID)
            KeyedDecodeState.index = 4
            while (KeyedDecodeState.index < buffer.size) {
                val index = KeyedDecodeState.index
                val position = index - 4
                KeyedDecodeState.position = position
                buffer[index] = ((buffer[index].code xor buffer[index % 4].code).toLong() xor (position * decodeKey))
                    .toInt().toChar()
                KeyedDecodeState.index = index + 1
            }
            String(buffer, 4, buffer.size - 4)
        }
    }
}
