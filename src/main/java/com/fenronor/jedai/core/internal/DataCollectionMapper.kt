/*
 * Builds a DataCollectionDBModel from the current row of a Cursor. Each column name is produced at
 * call time by one of two private decoders and interned, and the value is then read through
 * getters that return -1, -1L or "" for SQL NULL. The decoders take their tables and constants
 * from object-level fields that staticInitializer sets from init. Each decoder holds a shared lock
 * for its whole run because its loop counters live in the shared ByteState and IntPair holders.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.core.data_collection.datasource.DataCollectionDBModel

internal object DataCollectionMapper : Mapper<Cursor, DataCollectionDBModel?> {
    /**
     * The declared return type is non-null even though the Mapper type parameter allows null. A
     * column name that is not in the cursor makes getColumnIndexOrThrow throw
     * IllegalArgumentException, so no partial model is returned.
     */
    override fun mapFrom(from: Cursor): DataCollectionDBModel {
        return from.buildModel()
    }

    private fun Cursor.buildModel(): DataCollectionDBModel {
        // The second model field is read before the first one.
        val secondField = getStringOrEmpty(
            unscrambleString("", null, null, 128 - SystemClock.uptimeMillis().compareTo(0L)).intern()
        )
        // The constructor arguments are positional, eleven in this order: String, String, String,
        // Long, Long, Int, Int, Int, Long, Int, Int. The second is the value read above, so
        // reordering these calls changes which column fills which field.
        return DataCollectionDBModel(
            getStringOrEmpty(
                unscrambleChars(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 36).toByte(),
                    -748464719 - TextUtils.lastIndexOf("", '0'),
                    -1017516464 - (android.os.Process.myPid() shr 22),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 124,
                    (120 - Gravity.getAbsoluteGravity(0, 0)).toShort()
                ).intern()
            ),
            secondField,
            getStringOrEmpty(
                unscrambleChars(
                    (74 - ImageFormat.getBitsPerPixel(0)).toByte(),
                    -748464711 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    -1017516462 - TextUtils.getTrimmedLength(""),
                    -124 - TypedValue.complexToFloat(0).compareTo(0.0f),
                    (AndroidCharacter.getMirror('0').code - 154).toShort()
                ).intern()
            ),
            getLongOrDefault(
                unscrambleChars(
                    (Color.green(0) - 5).toByte(),
                    MotionEvent.axisFromString("") - 748464706,
                    KeyEvent.getDeadChar(0, 0) - 1017516455,
                    -124 - Color.argb(0, 0, 0, 0),
                    (-55 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort()
                ).intern()
            ),
            getLongOrDefault(
                unscrambleString("", null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
            ),
            getIntOrDefault(
                unscrambleChars(
                    (Gravity.getAbsoluteGravity(0, 0) + 20).toByte(),
                    KeyEvent.normalizeMetaState(0) - 748464702,
                    (android.os.Process.myTid() shr 22) - 1017516446,
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) - 124,
                    (PointF.length(0.0f, 0.0f).compareTo(0.0f) - 57).toShort()
                ).intern()
            ),
            getIntOrDefault(
                unscrambleChars(
                    (android.os.Process.getGidForName("") + 116).toByte(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 748464714,
                    KeyEvent.getDeadChar(0, 0) - 1017516442,
                    KeyEvent.keyCodeFromString("") - 124,
                    (ExpandableListView.getPackedPositionChild(0L) - 44).toShort()
                ).intern()
            ),
            getIntOrDefault(
                unscrambleChars(
                    (-102 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                    -748464724 - ImageFormat.getBitsPerPixel(0),
                    -1017516437 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 124,
                    (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 95).toShort()
                ).intern()
            ),
            getLongOrDefault(
                unscrambleString("", null, null, 127 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).intern()
            ),
            getIntOrDefault(
                unscrambleString("", null, null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127).intern()
            ),
            getIntOrDefault(
                unscrambleString("", null, null, 127 - View.combineMeasuredStates(0, 0)).intern()
            )
        )
    }

    /**
     * The column index is resolved twice, once for the null check and once for the read. A stored
     * -1 cannot be told apart from NULL by the caller.
     */
    private fun Cursor.getIntOrDefault(columnName: String): Int = if (isNull(getColumnIndexOrThrow(columnName))) -1 else
        getInt(getColumnIndexOrThrow(columnName))

    /**
     * Same rule as getIntOrDefault, with -1L as the value for NULL.
     */
    private fun Cursor.getLongOrDefault(columnName: String): Long = if (isNull(getColumnIndexOrThrow(columnName))) -1L else
        getLong(getColumnIndexOrThrow(columnName))

    /**
     * NULL becomes "", so callers cannot tell an empty stored string from a missing value.
     */
    private fun Cursor.getStringOrEmpty(columnName: String): String = if (isNull(getColumnIndexOrThrow(columnName))) "" else
        getString(getColumnIndexOrThrow(columnName))

    /**
     * Decoder configuration is held in mutable fields that only staticInitializer assigns. baseInt
     * is added to the first character, baseInt2 offsets table indexes, shiftKey is added to the
     * requested length, and cipherOffset is subtracted from each mapped character.
     */
    private var baseInt = 0
    private var byteKeys: ByteArray? = null
    private var shortKeys: ShortArray? = null
    private var baseInt2 = 0
    private var shiftKey = 0
    private var cipherOffset = 0
    /**
     * useByteSource is checked before useCharSource in unscrambleString, so this flag matters only
     * when useByteSource is false.
     */
    private var useCharSource = false
    private var charKeys = charArrayOf()
    private var useByteSource = false
    /**
     * This function is public and can be called again, which resets every decoder field. Because
     * byteKeys is set non-null here, unscrambleChars reads the byte table rather than shortKeys.
     */
    @JvmStatic
    fun staticInitializer() {
        baseInt = 748_464_791
        byteKeys = byteArrayOf()
        baseInt2 = 1_017_516_470
        shiftKey = 123
        cipherOffset = 155
        useCharSource = true
        charKeys = charArrayOf()
        useByteSource = true
    }
    /**
     * The object initializer runs once on first access, so the fields are set before mapFrom can
     * reach a decoder.
     */
    init {
        staticInitializer()
    }

    // Decodes an obfuscated string from the byte key table, or the short key table when no byte table is set.
    private fun unscrambleChars(seed: Byte, cacheThreshold: Int, buildVersion: Int, targetLength: Int, keyOffset: Short): String {
        // The whole decode runs under ByteState.lock because index, key, current, previous and
        // counter are shared fields. Two concurrent decodes would otherwise overwrite each other's
        // position.
        synchronized(ByteState.lock) {
            val result = StringBuilder()
            val shift = shiftKey
            // The requested length is shifted by shiftKey. Only a sum of exactly -1 makes the
            // length come from the key table at baseInt2 + buildVersion instead.
            var adjustedLength = targetLength + shift
            val preTrim = if (adjustedLength == -1) 1 else 0
            if (preTrim != 0) {
                val bytes = byteKeys
                adjustedLength = if (bytes != null) {
                    (bytes[baseInt2 + buildVersion] + shift).toByte().toInt()
                } else {
                    (shortKeys!![baseInt2 + buildVersion] + shift).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (adjustedLength > 0) {
                // The index starts at the last key of the run and walks downward, and preTrim
                // moves the whole run up one slot past the length entry. For example, with length
                // 4 and preTrim 0, the loop reads baseInt2 + buildVersion + 2, then +1, then +0,
                // which is three reads for three characters after the first.
                ByteState.index = buildVersion + adjustedLength - 2 + baseInt2 + preTrim
                ByteState.key = seed
                // The first character comes straight from cacheThreshold + baseInt and uses no
                // table entry.
                ByteState.current = (cacheThreshold + baseInt).toChar()
                result.append(ByteState.current)
                ByteState.previous = ByteState.current
                ByteState.counter = 1
                while (ByteState.counter < adjustedLength) {
                    val bytes = byteKeys
                    ByteState.current = if (bytes != null) {
                        // Each later character is the previous character plus (entry + keyOffset,
                        // truncated to a byte) xor seed. The output is therefore a running sum,
                        // and one wrong entry shifts every character after it.
                        val sub = bytes[ByteState.index--]
                        (ByteState.previous.code + ((sub + keyOffset).toByte().toInt() xor ByteState.key.toInt())).toChar()
                    } else {
                        // This is the same step with 16-bit truncation. If both tables are null,
                        // the !! throws NullPointerException.
                        val sub = shortKeys!![ByteState.index--]
                        (ByteState.previous.code + ((sub + keyOffset).toShort().toInt() xor ByteState.key.toInt())).toChar()
                    }
                    result.append(ByteState.current)
                    ByteState.previous = ByteState.current
                    ByteState.counter++
                }
            }
            return result.toString()
        }
    }

    // Decodes an obfuscated string by mapping each source element, in reverse order, through the char key table.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun unscrambleString(seed: String?, cacheThreshold: IntArray?, buildVersion: String?, targetLength: Int): String {
        val cacheSourceArray = buildVersion?.toCharArray()
        val bufferSource = (seed as java.lang.String?)?.getBytes("")
        // IntPair.length and IntPair.index are shared, so the lock covers the whole loop.
        return synchronized(IntPair.lock) {
            val config = cipherOffset
            // Branch priority is useByteSource, then useCharSource, then the IntArray. Only the
            // chosen source's argument is dereferenced with !!, so the other arguments may be
            // null.
            if (useByteSource) {
                IntPair.length = bufferSource!!.size
                val output = CharArray(IntPair.length)
                IntPair.index = 0
                while (IntPair.index < IntPair.length) {
                    // The output is the source reversed: with length 3, output[0] comes from
                    // element 2. Each signed byte plus targetLength indexes charKeys, and
                    // cipherOffset is then subtracted from the looked-up character.
                    output[IntPair.index] = charKeys[bufferSource[IntPair.length - 1 - IntPair.index] + targetLength] - config
                    IntPair.index++
                }
                String(output)
            } else {
                if (useCharSource) {
                    IntPair.length = cacheSourceArray!!.size
                    val output = CharArray(IntPair.length)
                    IntPair.index = 0
                    while (IntPair.index < IntPair.length) {
                        // This branch subtracts targetLength from the character code instead of
                        // adding it, and the reversal and cipherOffset work as in the byte branch.
                        output[IntPair.index] = charKeys[cacheSourceArray[IntPair.length - 1 - IntPair.index].code - targetLength] - config
                        IntPair.index++
                    }
                    String(output)
                } else {
                    IntPair.length = cacheThreshold!!.size
                    val output = CharArray(IntPair.length)
                    IntPair.index = 0
                    while (IntPair.index < IntPair.length) {
                        // The same reversed lookup is applied to int elements, with targetLength
                        // subtracted.
                        output[IntPair.index] = charKeys[cacheThreshold[IntPair.length - 1 - IntPair.index] - targetLength] - config
                        IntPair.index++
                    }
                    String(output)
                }
            }
        }
    }
}
