/*
 * Runs a one-off SQLite migration in a fixed order: seven initial statements, then a pass over the
 * rows returned by a query, then two follow-up statements and one last statement. Each row's two
 * latitude/longitude pairs are written back by row key, along with a 9-character geohash for each
 * pair. SQL text comes from decode, which reads a char table that init fills once. Column and
 * table names come from decodeBlock. Both decoders keep their working state in shared holder
 * objects and lock on them.
 */
package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.core.geohash.GeoHash
import com.fenronor.jedai.core.logger.JedAILogger
import java.sql.SQLException
import unnamed.StringDecoder

object GeohashColumnsMigration {
	private val logger = JedAILogger.getLogger(GeohashColumnsMigration::class.java)

	@JvmStatic
	fun setup(db: SQLiteDatabase) {
		// Any exception stops the remaining steps and is logged, not rethrown, so the caller
		// cannot tell whether the migration finished, and statements that already ran stay
		// applied.
		try {
			execInitialStatements(db)
			updateRows(db)
			execFollowUpStatements(db)
			execFinal(db)
		} catch (e: Exception) {
			logger.error(e, decode(33, 2, 13258))
		}
	}

	@Throws(SQLException::class)
	private fun updateRows(db: SQLiteDatabase) {
		db.rawQuery(decode(530, 425, 0), null)?.use { cursor ->
			cursor.iterate { c ->
				updateRow(db, c)
			}
		}
	}

	private fun updateRow(database: SQLiteDatabase, cursor: Cursor) {
		// The cursor's column order is assumed: 0 is the key, 1 and 2 are the first pair, and 3
		// and 4 are the second pair.
		val rowKey = cursor.getLong(0)
		val latitude = cursor.getDouble(1)
		val longitude = cursor.getDouble(2)
		val latitude2 = cursor.getDouble(3)
		val longitude2 = cursor.getDouble(4)
		val values = ContentValues()
		values.put(decodeBlock(intArrayOf(), 13), latitude)
		values.put(decodeBlock(intArrayOf(), 14), longitude)
		values.put(decodeBlock(intArrayOf(), 12), GeoHash.encodeHash(latitude, longitude, 9))
		values.put(decodeBlock(intArrayOf(), 12), latitude2)
		values.put(decodeBlock(intArrayOf(), 13), longitude2)
		values.put(decodeBlock(intArrayOf(), 11), GeoHash.encodeHash(latitude2, longitude2, 9))
		val table = decodeBlock(intArrayOf(), 8)
		val whereClause = decodeBlock(intArrayOf(), 7)
		// The key is bound as a string argument, so each call updates only the rows that match
		// that one key.
		database.update(table, values, whereClause, arrayOf(rowKey.toString()))
	}

	private val encoded = CharArray(1865)
	private val key = 4184404536081495607L

	@JvmStatic
	fun initEncoded() {
		val encoded = ""
		StringDecoder.readCharsFromBytes(encoded, "ISO-8859-1", this.encoded, 0, 1865)
	}

	/**
	 * This block must come after the declaration of encoded, or the table would not exist yet when
	 * it is filled.
	 */
	init {
		initEncoded()
	}

	// Decodes len chars starting at startPos of the encoded table, xor-ing each with the position-scaled key and xorKey.
	private fun decode(len: Int, startPos: Int, xorKey: Int): String {
		// CipherStateC.index is shared, so concurrent calls must be serialized.
		synchronized(CipherStateC.lock) {
			val stringBuilder = CharArray(len)
			CipherStateC.index = 0
			while (CipherStateC.index < len) {
				// Only the low 16 bits of the long survive the conversion, and at index 0 the key
				// term is zero, so the first char is just the table char xor xorKey; startPos plus
				// len must not exceed 1865 (for example 986 + 879 = 1865).
				stringBuilder[CipherStateC.index] = (
						(encoded[startPos + CipherStateC.index].code.toLong()) xor (CipherStateC.index * key) xor xorKey.toLong()
						).toInt().toChar()
				CipherStateC.index++
			}
			return String(stringBuilder)
		}
	}

	private val blockKeys = intArrayOf()

	// Decodes pairs of ints as 64-bit blocks through a 16-round Feistel network and keeps the first length chars.
	private fun decodeBlock(data: IntArray, length: Int): String {
		synchronized(FeistelState.lock) {
			val block = CharArray(4)
			val out = CharArray(data.size shl 1)
			// The clone lets permuteKeys change the schedule per call without touching blockKeys.
			val keys = blockKeys.clone()
			FeistelState.index = 0
			while (true) {
				val index = FeistelState.index
				// Each block uses two ints and yields four chars, so data must have an even size
				// and length must be at most twice data.size.
				if (index >= data.size) {
					return String(out, 0, length)
				}
				block[0] = (data[index] shr 16).toChar()
				block[1] = data[index].toChar()
				block[2] = (data[index + 1] shr 16).toChar()
				block[3] = data[index + 1].toChar()
				FeistelState.left = (block[0].code shl 16) + block[1].code
				FeistelState.right = (block[2].code shl 16) + block[3].code
				FeistelState.permuteKeys(keys)
				for (round in 0 until 16) {
					FeistelState.left = FeistelState.left xor keys[round]
					val mixed = FeistelState.feistel(FeistelState.left) xor FeistelState.right
					val previousLeft = FeistelState.left
					FeistelState.left = mixed
					FeistelState.right = previousLeft
				}
				val previousLeft = FeistelState.left
				FeistelState.left = FeistelState.right
				// This value is overwritten on the next line, so right becomes previousLeft xor
				// keys[16].
				FeistelState.right = previousLeft
				FeistelState.right = previousLeft xor keys[16]
				FeistelState.left = FeistelState.left xor keys[17]
				block[0] = (FeistelState.left ushr 16).toChar()
				block[1] = FeistelState.left.toChar()
				block[2] = (FeistelState.right ushr 16).toChar()
				block[3] = FeistelState.right.toChar()
				FeistelState.permuteKeys(keys)
				val outIndex = FeistelState.index
				out[outIndex shl 1] = block[0]
				out[(outIndex shl 1) + 1] = block[1]
				out[(outIndex shl 1) + 2] = block[2]
				out[(outIndex shl 1) + 3] = block[3]
				// Two input ints were used, so the output offset advances by four chars; for
				// example, a block at index 2 writes out[4] through out[7].
				FeistelState.index = outIndex + 2
			}
		}
	}

	@Throws(SQLException::class)
	private fun execInitialStatements(db: SQLiteDatabase) {
		db.execSQL(decode(51, 74, 43702))
		db.execSQL(decode(52, 125, 37683))
		db.execSQL(decode(50, 177, 0))
		db.execSQL(decode(50, 227, 8399))
		db.execSQL(decode(51, 277, 0))
		db.execSQL(decode(49, 328, 0))
		db.execSQL(decode(48, 377, 0))
	}

	@Throws(SQLException::class)
	private fun execFollowUpStatements(database: SQLiteDatabase) {
		database.execSQL(decode(31, 955, 48822))
		database.execSQL(decode(879, 986, 35296))
	}

	private fun execFinal(database: SQLiteDatabase) {
		database.execSQL(decode(39, 35, 45786))
	}
}
