/*
 * Adapts a RangeLoader of LocationModel lists to the LocationRangeSource interface. query passes
 * both Long bounds unchanged through getSize to source.load and returns the loaded list typed as
 * Any. The loader is stored once at construction, after a null check whose message comes from the
 * companion's table-lookup decoder. That decoder reads its input from the last element to the
 * first in one of three forms, chosen by the useBytes and useChars flags.
 */
package com.fenronor.jedai.core.internal

import android.os.SystemClock
import com.fenronor.jedai.common.LocationModel
import kotlin.jvm.internal.Intrinsics

class CrashManager(source: RangeLoader<List<LocationModel>>) : LocationRangeSource {

    companion object {
        private var counter = 0
        private var base = 273
        private var useChars = true
        private var counter2 = 1
        private var table = CharArray(0)
        private var useBytes = true

        // Decodes an obfuscated string literal.
        private fun decode(encoded: String?, codes: IntArray?, text: String?, offset: Int): String {
            val chars = text?.toCharArray()
            // ISO-8859-1 maps each char to one byte, and bytes above 127 become negative, which
            // the offset added below compensates for.
            val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
            return synchronized(TableCipherState.lock) {
                val table = CrashManager.table
                val base = CrashManager.base
                // useBytes wins over useChars, and the int codes are used only when both flags are
                // false; the selected input must be non-null.
                if (useBytes) {
                    TableCipherState.length = bytes!!.size
                    val out = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        val index = TableCipherState.index
                        val last = TableCipherState.length - 1
                        // Input is read in reverse, shifted by the offset and looked up in table,
                        // and base is subtracted; for example, byte 3 with offset 127 reads
                        // table[130] and yields that char minus 273.
                        out[index] = (table[bytes[last - index] + offset].code - base).toChar()
                        TableCipherState.index = index + 1
                    }
                    return String(out)
                }
                if (useChars) {
                    TableCipherState.length = chars!!.size
                    val out = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        val index = TableCipherState.index
                        val last = TableCipherState.length - 1
                        out[index] = (table[chars[last - index].code - offset].code - base).toChar()
                        TableCipherState.index = index + 1
                    }
                    return String(out)
                }
                TableCipherState.length = codes!!.size
                val out = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    val index = TableCipherState.index
                    val last = TableCipherState.length - 1
                    out[index] = (table[codes[last - index] - offset].code - base).toChar()
                    TableCipherState.index = index + 1
                }
                String(out)
            }
        }
    }

    private val source: RangeLoader<List<LocationModel>>

    init {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        Intrinsics.checkNotNullParameter(source,
            decode("", null, null, elapsedRealtime.compareTo(0L) + 126).intern())
        this.source = source
    }

    /**
     * Bounds reach source.load in the order given; neither this class nor query checks that long
     * does not exceed long2.
     */
    private fun getSize(long: Long, long2: Long): List<LocationModel> {
        val i = counter + 77
        counter2 = i % 128
        val size: List<LocationModel>
        if (i % 2 == 0) {
            size = this.source.load(long, long2)
            77 / 0
        } else {
            size = this.source.load(long, long2)
        }
        counter2 = (counter + 111) % 128
        return size
    }

    /**
     * Returns the loader's list itself, typed as Any to match the interface.
     */
    override fun query(long: Long, long2: Long): Any {
        counter2 = (counter + 97) % 128
        val size = getSize(long, long2)
        counter2 = (counter + 83) % 128
        return size
    }
}
