/*
 * Holds a serializable command made of a name and an optional string-to-string argument map,
 * compared and hashed by value over both fields. A private helper rebuilds text from one of three
 * input forms, byte, char or int, picking the form from companion flags and reading the input back
 * to front under a lock shared through CipherState2.
 */
package com.fenronor.jedai.core.pns

import com.fenronor.jedai.core.internal.CipherState2
import kotlinx.serialization.Serializable

@Serializable
class ParcelCommand @JvmOverloads constructor(val name: String, val args: Map<String, String>? = null) {
    companion object {
        private var useBytes: Boolean
        private var useText: Boolean
        private val decodeTable: CharArray
        private val decodeOffset: Int

        /**
         * With useBytes set to true here, decodeString takes its byte branch, and the other two
         * inputs are not read.
         */
        init {
            decodeOffset = 231
            useText = true
            decodeTable = CharArray(0)
            useBytes = true
        }
    }

    // Decodes an obfuscated string constant from its byte, char or int form, read back to front.
    private fun decodeString(table: String?, offsetKeys: String?, offsetChars: IntArray?, charOffset: Int): String {
        val offsetKeyChars = offsetKeys?.toCharArray()
        // ISO_8859_1 gives one byte per char for chars up to 0xFF.
        val tableBytes = table?.toByteArray(Charsets.ISO_8859_1)
        // CipherState2.length and index are shared fields, so every branch runs inside this lock.
        return synchronized(CipherState2.lock) {
            if (useBytes) {
                CipherState2.length = tableBytes!!.size
                val configName = CharArray(CipherState2.length)
                CipherState2.index = 0
                while (CipherState2.index < CipherState2.length) {
                    configName[CipherState2.index] =
                        ((decodeTable[tableBytes[tableBytes.size - 1 - CipherState2.index].toInt() + charOffset].code - decodeOffset).toChar())
                    CipherState2.index++
                }
                String(configName)
            } else if (useText) {
                CipherState2.length = offsetKeyChars!!.size
                val decoded = CharArray(CipherState2.length)
                CipherState2.index = 0
                while (CipherState2.index < CipherState2.length) {
                    decoded[CipherState2.index] =
                        ((decodeTable[offsetKeyChars[offsetKeyChars.size - 1 - CipherState2.index].code - charOffset].code - decodeOffset).toChar())
                    CipherState2.index++
                }
                String(decoded)
            } else {
                CipherState2.length = offsetChars!!.size
                val configName = CharArray(CipherState2.length)
                CipherState2.index = 0
                while (CipherState2.index < CipherState2.length) {
                    configName[CipherState2.index] =
                        (decodeTable[offsetChars[offsetChars.size - 1 - CipherState2.index] - charOffset].code - decodeOffset).toChar()
                    CipherState2.index++
                }
                String(configName)
            }

        }
    }

    /**
     * args is compared with structural map equality, so a null map equals only another null map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParcelCommand) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (args != other.args) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal commands get equal hashes;
        // null args adds 0, giving 31 times the name's hash.
        return name.hashCode() * 31 + (args?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Shows name and args, with args printed by the map's own toString.
        return "ParcelCommand(name=" + name + ", args=" + args + ""
    }
}
