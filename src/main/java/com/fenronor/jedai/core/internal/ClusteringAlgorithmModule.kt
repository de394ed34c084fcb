/*
 * Converts org.json trees into plain Kotlin collections. toMap copies a JSONObject's keys into an
 * insertion-ordered LinkedHashMap, and toList copies a JSONArray by index into an ArrayList. Each
 * calls the other whenever a value is itself a nested object or array, so no JSONObject or
 * JSONArray is left at any depth. Both check their argument through Intrinsics, and decode builds
 * the message for that check by running a keyed character stream under a shared lock.
 */
package com.fenronor.jedai.core.internal

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.CommonUtils

object ClusteringAlgorithmModule {

    private var counter2 = 1
    private var counter = 0
    private var keyInt = 1942525362
    private var keyChar: Char = '\u0000'
    private var keyLong: Long = 0L

    @JvmStatic
    @Throws(JSONException::class)
    private fun toList(array: JSONArray): List<Any> {
        Intrinsics.checkNotNullParameter(array,
            decode(-1 - ImageFormat.getBitsPerPixel(0), "", "", "",
                (4630 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()).intern())
        // Elements are appended in index order, so the list keeps the array's order; an empty
        // array gives an empty list.
        val list = ArrayList<Any>()
        val length = array.length()
        for (i in 0 until length) {
            counter = (counter2 + 103) % 128
            // Strings, numbers, booleans and the JSONObject.NULL sentinel pass through unchanged;
            // only nested containers are replaced by the recursive results below.
            var obj = array.get(i)
            if (obj !is JSONArray) {
                if (obj is JSONObject) {
                    counter = (counter2 + 67) % 128
                    obj = toMap(obj)
                }
            } else {
                // Recursion depth follows the nesting depth of the JSON, so very deep input is
                // bounded only by the thread's stack.
                obj = toList(obj)
            }
            list.add(obj!!)
        }
        return list
    }

    // Decodes an obfuscated string literal.
    private fun decode(offset: Int, state: String?, data: String?, key: String?, mask: Char): String {
        // All three inputs are required: the !! below fails on a null key, data or state.
        val keyChars = key?.toCharArray()
        val dataChars = data?.toCharArray()
        val stateChars = state?.toCharArray()
        // The lock guards XorCipherState.index and lastChar, which are shared with the same
        // routine in DeviceOrientationListener, so two threads cannot interleave their positions.
        return synchronized(XorCipherState.lock) {
            val keyCopy = keyChars!!.clone()
            val stateCopy = stateChars!!.clone()
            // The mask is mixed into the first key slot and the offset into the third state slot
            // before any output, so different call sites yield different streams from the same
            // tables.
            keyCopy[0] = (mask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            val length = dataChars!!.size
            val result = CharArray(length)
            XorCipherState.index = 0
            while (XorCipherState.index < length) {
                val index = XorCipherState.index
                // Slots rotate through four positions; for example, at index 5 the key slot is 1,
                // the state is read from slot 3 and slot 0 is rewritten.
                val i1 = (index + 2) % 4
                val i2 = (index + 3) % 4
                val product = keyCopy[index % 4].code * 32718
                val c1 = stateCopy[i1]
                val c2 = ((product + c1.code) % 65535).toChar()
                XorCipherState.lastChar = c2
                stateCopy[i2] = CommonUtils.mulAddMod(keyCopy[i2].code, 32718, c1.code, 65535).toChar()
                keyCopy[i2] = c2
                val index1 = XorCipherState.index
                // The stream char is XORed with the data char and the three companion keys, and
                // only the low 16 bits survive the final toChar.
                result[index1] = (c2.code.toLong() xor dataChars[index1].code.toLong() xor keyLong
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                XorCipherState.index = index1 + 1
            }
            String(result)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toMap(obj: JSONObject): Map<String, Any> {
        Intrinsics.checkNotNullParameter(obj,
            decode(ViewConfiguration.getDoubleTapTimeout() shr 16, "", "", "",
                (4630 - Drawable.resolveOpacity(0, 0)).toChar()).intern())
        // LinkedHashMap keeps the order in which JSONObject.keys() yields the keys.
        val map = LinkedHashMap<String, Any>()
        val iterator = obj.keys()
        Intrinsics.checkNotNullExpressionValue(iterator,
            decode(TextUtils.indexOf("", '0') - 1540288486, "", "", "",
                View.MeasureSpec.getMode(0).toChar()).intern())
        while (iterator.hasNext()) {
            counter = (counter2 + 3) % 128
            val key = iterator.next()
            var value = obj.get(key)
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            // JSONObject keys are unique, so no entry is overwritten; a nested container is stored
            // as the converted Map or List.
            map[key] = value!!
        }
        val i = counter2 + 97
        counter = i % 128
        if (i % 2 != 0) {
            87 / 0
        }
        return map
    }
}
