/*
 * Maps a FilePack to a JemaPack and a ConfigPack to a DatabasePack by handing back the same object
 * it was given, and keeps a private helper that rebuilds text from a slice of a shared char table.
 * The helper works under DecodeLock.lock in a fixed order: slice the table, undo a running
 * difference driven by the bytes of the text, rotate, reverse, then subtract a constant from each
 * char, each step but the first being optional.
 */
package com.fenronor.jedai.core.internal

class DatabaseMapper {


    fun toJema(file: FilePack): JemaPack {
        var packFile = file
        return packFile
    }

    fun toDatabases(config: ConfigPack): DatabasePack {
        var packConfig = config
        return packConfig
    }
    companion object {
        private var file2extensions = CharArray(0)
        /**
         * f2meta holds the start offset, length, subtracted value and rotation amount in that
         * order. DecodeLock.index is shared with every other holder of the lock, so each loop
         * resets it first.
         */
        private fun decodeChars(b64Decode: Boolean, f2meta: IntArray , text: String?): String {
            val s = text?.let { (it as java.lang.String).getBytes("") }
            synchronized(DecodeLock.lock) {
                var out: CharArray
                var i = f2meta[0]
                var j = f2meta[1]
                var k = f2meta[2]

                val delimiter = f2meta[3]

                out = file2extensions.copyOfRange(i, i+j)

                if (s != null) {
                    val decoded = CharArray(j)
                    var prev = 0
                    DecodeLock.index = 0
                    while (DecodeLock.index < j.plus(0)) {
                        if (s[DecodeLock.index].toInt() == 0x1) {
                            // Each table char is doubled, plus one where the matching byte is 1,
                            // minus the previous result; e.g. table chars 3 then 5 with bytes 1, 0
                            // give 7, then 10 - 7 = 3.
                            decoded[DecodeLock.index] = ((out[DecodeLock.index].code shl 1) + 0x1 - prev).toChar()
                        } else {
                            decoded[DecodeLock.index] = ((out[DecodeLock.index].code shl 1) - prev).toChar()
                        }
                        prev = decoded[DecodeLock.index].code
                        DecodeLock.index++
                    }
                    out = decoded
                }
                if (delimiter > 0) {
                    val buffer = CharArray(j)
                    System.arraycopy(out, 0, buffer, 0, j)


                    // Rotates left by delimiter positions: with j = 5 and delimiter 2, abcde
                    // becomes cdeab.
                    val bottom = j - delimiter

                    System.arraycopy(buffer, 0, out, 0 + bottom, delimiter)
                    System.arraycopy(buffer, 0 + delimiter, out, 0, j.minus(0).minus(delimiter))

                }
                // When b64Decode is set, the chars are put in reverse order, last first.
                if (b64Decode) {
                    val temp = CharArray(j)
                    DecodeLock.index = 0
                    while (DecodeLock.index < j.plus(0)) {
                        temp[DecodeLock.index] = out[(j - DecodeLock.index) - 1]
                        DecodeLock.index++
                    }
                    out = temp
                }
                // Subtracts f2meta[2] from every char; a result below zero wraps within the 16-bit
                // char range.
                if (k > 0) {
                    DecodeLock.index = 0
                    while (DecodeLock.index < j.plus(0)) {
                        out[DecodeLock.index] =
                            (out[DecodeLock.index]).minus(f2meta[2])
                        DecodeLock.index++
                    }
                }
                return String(out)
            }
        }

    }
}
