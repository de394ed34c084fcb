/*
 * Reads and writes personal POI rows through DatabaseApi: update and insert take a Poi's content
 * values, getPoi and findPoi map the first matching row back to a Poi, and executeSql runs a
 * single statement. Table names, selection clauses, the SQL statement and the logger tag are held
 * in encoded form and decoded on each call by the companion decoders. Each decoder key is a fixed
 * number adjusted by the result of a platform call. Both decoders work on shared cipher state, so
 * each holds that cipher's lock for the whole decode.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.contracts.PoiContract
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.takeFirst
import com.fenronor.jedai.core.logger.JedAILogger

/**
 * Database access for personal POIs.
 */
class PersonalPoiDaoImpl(private val databaseApi: DatabaseApi) : PersonalPoiDao {

    /**
     * Builds a Poi from the cursor's current row; firstRowMapper applies it only to the first row.
     */
    private val rowMapper: (Cursor) -> Poi = { cursor -> Poi(cursor) }

    // Maps the first row of a cursor to a POI.
    private val firstRowMapper: (Cursor) -> Poi? = { cursor -> cursor.takeFirst { rowMapper(it) } }

    /**
     * The decode key is the process id shifted right by 22 bits plus 17443; intern() makes equal
     * decoded strings share one instance.
     */
    private val logger: JedAILogger =
        JedAILogger.getLogger(decodeXor("", (android.os.Process.myPid() shr 22) + 17443).intern())

    /**
     * Matches rows on two selection arguments and returns the number of rows changed.
     */
    override fun updatePoi(poiId: String, algorithmType: Int, poi: Poi): Int {
        val api = databaseApi
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The key is 51043 plus the sign (-1, 0 or 1) of the complexToFraction result.
        val table = decodeXor(
            "",
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51043
        ).intern()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // This key is 16187 minus the sign of the converted degrees.
        val selection = decodeXor(
            "",
            16187 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        ).intern()
        // The argument order must match the placeholders in the decoded selection, and
        // algorithmType is passed as its decimal string.
        val selectionArgs = arrayOf(poiId, algorithmType.toString())
        val values = poi.toContentValues()
        val updated = api.update(table, selection, selectionArgs, values)
        // Zero means no row matched, and that zero is returned to the caller.
        if (updated == 0) {
            logger.error("Failed to update PersonalPoi in database. poiId = " + poiId + ", algorithmType = " + algorithmType)
            return updated
        }
        logger.info("Successfully updated poi with id " + poiId + " with new values = " + poi)
        return updated
    }

    /**
     * Returns the row id from insert; anything below 1 is logged as a failure and returned as is.
     */
    override fun insertPoi(poi: Poi): Long {
        val api = databaseApi
        val table = decodeXor("", 51043 - View.resolveSize(0, 0)).intern()
        val values = poi.toContentValues()
        val rowId = api.insert(table, values)
        if (rowId < 1L) {
            logger.warning("Failed to insert POI to database with, poiId = " + poi.poiId)
            return rowId
        }
        // The new row id is written back onto the caller's Poi, so that object carries its
        // database id afterwards.
        poi.id = rowId
        logger.fine("Successfully created poi: " + poi + ", row id: " + rowId)
        return rowId
    }

    override fun getPoi(poiId: String, algorithmType: Int): Poi? {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The decoded selection is cut to 30 characters adjusted by the sign of the packed
        // position.
        val selection = decodeBlocks(
            intArrayOf(),
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 30
        ).intern()
        val selectionArgs = arrayOf(poiId, algorithmType.toString())
        val api = databaseApi
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val table = decodeXor(
            "",
            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 51042
        ).intern()
        val projection = PoiContract.PROJECTION_ALL
        val mapper = firstRowMapper
        // Only the first matching row is mapped, through firstRowMapper.
        return api.queryItem(table, projection, selection, selectionArgs) { mapper(it) }
    }

    override fun executeSql(): Boolean {
        // The statement's key is 61717 plus the fading edge length shifted right by 16 bits; the
        // method returns whatever execSQL reports.
        val executed = databaseApi.execSQL(
            decodeXor("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 61717).intern()
        )
        return executed
    }

    /**
     * Works like getPoi, but the first argument is key instead of a POI id, and the selection
     * length is 32 plus the axisFromString result.
     */
    override fun findPoi(key: String, algorithmType: Int): Poi? {
        val selection = decodeBlocks(intArrayOf(), MotionEvent.axisFromString("") + 32).intern()
        val selectionArgs = arrayOf(key, algorithmType.toString())
        val api = databaseApi
        val table = decodeXor("", 51043 - TextUtils.getOffsetBefore("", 0)).intern()
        val projection = PoiContract.PROJECTION_ALL
        val mapper = firstRowMapper
        return api.queryItem(table, projection, selection, selectionArgs) { mapper(it) }
    }

    companion object {
        /**
         * The mask is applied after widening each char's value to Long, then truncated by
         * toInt().toChar(), so only its low 16 bits change a character.
         */
        private const val XOR_MASK = 1102000563042624370L

        /**
         * decodeBlocks works on a clone of this array, so transformKeys never changes the shared
         * copy; each block reads indices 0 through 17.
         */
        private var blockKeys: IntArray = intArrayOf()

        // Decodes an obfuscated string constant stored as 32-bit blocks.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // The lock is needed because position, left and right live in shared FeistelCipher
            // fields that every block reads and writes.
            return synchronized(FeistelCipher.lock) {
                val block = CharArray(4)
                // Each Int holds two 16-bit chars, so 4 ints give 8 chars; the loop steps two ints
                // at a time and reads data[position + 1], so data needs an even size.
                val out = CharArray(data.size shl 1)
                val keys = blockKeys.clone()
                FeistelCipher.position = 0
                while (FeistelCipher.position < data.size) {
                    val position = FeistelCipher.position
                    val first = data[position]
                    block[0] = (first shr 16).toChar()
                    block[1] = first.toChar()
                    block[2] = (data[position + 1] shr 16).toChar()
                    block[3] = data[position + 1].toChar()
                    FeistelCipher.left = (block[0].code shl 16) + block[1].code
                    FeistelCipher.right = (block[2].code shl 16) + block[3].code
                    // The key copy is transformed before and after each block, so the next block
                    // starts from a changed key state.
                    FeistelCipher.transformKeys(keys)
                    for (round in 0 until 16) {
                        FeistelCipher.left = FeistelCipher.left xor keys[round]
                        val mixed = FeistelCipher.roundFunction(FeistelCipher.left) xor FeistelCipher.right
                        val previousLeft = FeistelCipher.left
                        FeistelCipher.left = mixed
                        FeistelCipher.right = previousLeft
                    }
                    // Swapping back undoes the last round's exchange; keys[16] and keys[17] then
                    // whiten the two halves.
                    val swapped = FeistelCipher.left
                    FeistelCipher.left = FeistelCipher.right
                    FeistelCipher.right = swapped
                    val right = swapped xor keys[16]
                    FeistelCipher.right = right
                    val left = FeistelCipher.left xor keys[17]
                    FeistelCipher.left = left
                    block[0] = (left ushr 16).toChar()
                    block[1] = left.toChar()
                    block[2] = (right ushr 16).toChar()
                    block[3] = right.toChar()
                    FeistelCipher.transformKeys(keys)
                    val index = FeistelCipher.position
                    // Two ints become four chars, so a block at position p fills out[2p] through
                    // out[2p + 3].
                    out[index shl 1] = block[0]
                    out[(index shl 1) + 1] = block[1]
                    out[(index shl 1) + 2] = block[2]
                    out[(index shl 1) + 3] = block[3]
                    FeistelCipher.position = index + 2
                }
                // length trims the output and must not exceed out.size.
                String(out, 0, length)
            }
        }

        // Decodes an obfuscated string constant with a position-dependent XOR.
        private fun decodeXor(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            return synchronized(XorCipher.lock) {
                XorCipher.key = key
                val out = CharArray(chars.size)
                XorCipher.position = 0
                while (XorCipher.position < chars.size) {
                    val position = XorCipher.position
                    // Each char is XORed with key * position, using wrapping Int multiplication,
                    // and then with the mask; at position 0 the product is 0, so the first char is
                    // changed only by the mask.
                    out[position] =
                        ((chars[position].code xor XorCipher.key * position).toLong() xor XOR_MASK).toInt().toChar()
                    XorCipher.position++
                }
                String(out)
            }
        }
    }
}
