/*
 * Hands callers the geofence, file provider and personal POI repository objects it is given or
 * builds, and updates two counters held in the companion object as it does so. Because the
 * counters live in the companion, every instance shares them, and each call's result depends on
 * the calls made before it. A private decoder turns encoded text back into plain text in two
 * passes: a pair-wise lookup in a character table, then an XOR on every char. It uses the
 * registers in CipherRegisters as scratch space, so it holds their lock for the whole decode.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import com.fenronor.jedai.common.geofence.JedAIGeofence
import com.fenronor.jedai.common.poi.PersonalPoiManager
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import javax.inject.Provider
import unnamed.CommonUtils

class JedAiCollectionModelException {
    internal companion object {
        /**
         * Stays in 0..127 because every write to it takes the result modulo 128.
         */
        private var flowState = 1

        private var flowCounter = 0

        // lookup table used by the digraph decoder
        private var cipherTable = charArrayOf()

        /**
         * Used as the table width, so it splits a char code into a row and a column. With a width
         * of 6, code 20 gives row 3 and column 2.
         */
        private var cipherTableWidth: Char = '\u0006'

    }

    fun validateEvent(event: JedAIGeofenceImpl): JedAIGeofence {
        // With the starting flowState of 1, this sets flowCounter to 26.
        flowCounter = (flowState + 25) % 128
        return event
    }

    fun createFileProvider(context: Context): JedAIFileProvider {
        return JedAIFileProvider(context).also {
            flowCounter = (flowState + 15) % 128
        }
    }

    // Decodes an obfuscated string: digraph table lookup followed by an XOR mask
    private fun decode(key: Byte, encoded: String, length: Int): String {
        val encodedChars = encoded.toCharArray()
        val intermediate = CharArray(length)

        synchronized(CipherRegisters.lock) {

            // Both values are read once under the lock, so a single decode uses one table and one
            // width throughout.
            val table = cipherTable         // lookup table
            val rows = cipherTableWidth.code       // used for row/col conversion

            // For length 5, pairs 0-1 and 2-3 go through the table, and char 4 is only reduced by
            // key.
            val extendedLength = if (length % 2 == 0) length else {
                // the trailing odd char is only shifted by the key
                intermediate[length - 1] = (encodedChars[length - 1].code - key).toChar()
                length - 1
            }

            // Step 1: Remove digraph substitution (reverse of encoding)
            if (extendedLength > 1) {
                CipherRegisters.iter = 0
                while (CipherRegisters.iter < extendedLength) {
                    CipherRegisters.secondCh = encodedChars[CipherRegisters.iter]
                    CipherRegisters.firstCh = encodedChars[CipherRegisters.iter + 1]

                    // A pair of equal chars skips the table and is just reduced by key.
                    if (CipherRegisters.secondCh == CipherRegisters.firstCh) {
                        intermediate[CipherRegisters.iter] = (CipherRegisters.secondCh.code - key).toChar()
                        intermediate[CipherRegisters.iter + 1] = (CipherRegisters.firstCh.code - key).toChar()
                    } else {
                        CipherRegisters.row2 = CipherRegisters.secondCh.code / rows
                        CipherRegisters.col2 = CipherRegisters.secondCh.code % rows
                        CipherRegisters.row1 = CipherRegisters.firstCh.code / rows
                        CipherRegisters.col1 = CipherRegisters.firstCh.code % rows

                        val originalFirstIndex: Int
                        val originalSecondIndex: Int

                        // The pair is decoded by its grid position: a shared row moves both
                        // columns, a shared column moves both rows, and otherwise each char takes
                        // the other's column. With width 6, codes 8 (row 1, col 2) and 15 (row 2,
                        // col 3) give indices 1*6+3=9 and 2*6+2=14.
                        when {
                            CipherRegisters.row2 == CipherRegisters.row1 -> {
                                CipherRegisters.col2 = CommonUtils.modularOffset(CipherRegisters.col2, cipherTableWidth.code, 1, rows)
                                CipherRegisters.col1 = CommonUtils.modularOffset(CipherRegisters.col1, cipherTableWidth.code, 1, rows)
                                originalFirstIndex = CipherRegisters.row2 * rows + CipherRegisters.col2
                                originalSecondIndex = CipherRegisters.row1 * rows + CipherRegisters.col1
                            }
                            CipherRegisters.col2 == CipherRegisters.col1 -> {
                                CipherRegisters.row2 = CommonUtils.modularOffset(CipherRegisters.row2, cipherTableWidth.code, 1, rows)
                                CipherRegisters.row1 = CommonUtils.modularOffset(CipherRegisters.row1, cipherTableWidth.code, 1, rows)
                                originalFirstIndex = CipherRegisters.row2 * rows + CipherRegisters.col2
                                originalSecondIndex = CipherRegisters.row1 * rows + CipherRegisters.col1
                            }
                            else -> {
                                originalFirstIndex = CipherRegisters.row2 * rows + CipherRegisters.col1
                                originalSecondIndex = CipherRegisters.row1 * rows + CipherRegisters.col2
                            }
                        }

                        intermediate[CipherRegisters.iter] = table[originalFirstIndex]
                        intermediate[CipherRegisters.iter + 1] = table[originalSecondIndex]
                    }
                    CipherRegisters.iter += 2
                }
            }

            // Step 2: XOR with 0x359A
            for (k in intermediate.indices) {
                intermediate[k] = (intermediate[k].code xor 0x359A).toChar()
            }

            // Return final decrypted string
            return String(intermediate)

        }
    }

    /**
     * The event is returned unchanged, which compiles only because JedAIGeofenceImpl is a subtype
     * of GeofenceController.
     */
    fun endEvent(event: JedAIGeofenceImpl): GeofenceController {
        return event.also {
            // The second counter is built from the value just written. With flowCounter 26,
            // flowState becomes 57 and flowCounter becomes (57+123)%128=52.
            flowState = (flowCounter + 31) % 128
            flowCounter = (flowState + 123) % 128
        }
    }

    /**
     * All four arguments go to the repository unchanged, and the counter is updated after it is
     * built.
     */
    fun createLogFiles(context: Context, manager: PersonalPoiManager, provider: Provider<JedAISDKConfig.FenronorDefaultConfig.MsConfiguration.Companion>, factory: FenronorNetworkCallFactory): PersonalPoiRepository {
        return PersonalPoiRepository(context, manager, provider, factory).also {
            flowState = (flowCounter + 25) % 128
        }
    }
}
