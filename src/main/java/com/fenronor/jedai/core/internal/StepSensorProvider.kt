/*
 * Provides an availability check for a sensor, together with access to the sensor manager, the
 * sensor found and a time source. isAvailable looks up the default sensor of type 19, stores it
 * for currentSensor, and on SDK 29 or later also requires a device property whose name
 * decodeString produces. Until isAvailable has run, currentSensor is null. decodeString keeps its
 * working values in the shared CipherRegisters fields and the class-wide table and grid size, so
 * each decode runs entirely under CipherRegisters.lock.
 */
package com.fenronor.jedai.core.internal

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.text.TextUtils
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.common.SystemTime

import unnamed.CommonUtils

abstract class StepSensorProvider constructor(sensorManager: SensorManager, private val deviceProperties: DeviceProperties, systemTime: SystemTime) : AvailabilityCheck() {

    private val sensorManager = sensorManager

    private val systemTime = systemTime
    val manager: SensorManager
        get () = sensorManager

    /**
     * Returns whatever the most recent isAvailable call found, so the result is null before the
     * first call or when no default sensor exists.
     */
    val currentSensor: Sensor?
        get () = defaultSensor

    private var defaultSensor: Sensor? = null

    val timeSource: SystemTime
        get() = systemTime

    /**
     * Final, so every subclass uses this check, and each call repeats the sensor lookup and
     * overwrites defaultSensor.
     */
    final override fun isAvailable(): Boolean {
        defaultSensor = sensorManager.getDefaultSensor(19)
        // Below SDK 29 the property check is skipped and only the sensor lookup decides.
        val allowed = if (Build.VERSION.SDK_INT < 29) {
            true
        } else {
            deviceProperties.hasProperty(decodeString((90 - TextUtils.indexOf("", "", 0)).toByte(), "", TextUtils.getOffsetBefore("", 0) + 39))
        }
        // Both conditions must hold: a sensor must exist, and on SDK 29 or later the property must
        // be present as well.
        return null != defaultSensor && allowed
    }

    // Decodes an obfuscated string: digraph substitution over a square table, then an XOR mask.
    private fun decodeString(paramByte: Byte, paramString: String, paramInt: Int): String {
        val arrayOfChar = paramString.toCharArray()
        // The CipherRegisters index, characters, rows and columns are shared mutable fields, so
        // without this lock concurrent decodes would overwrite each other's positions mid-loop.
        synchronized(CipherRegisters.lock) {
            val currentMapping = cipherTable
            val gridSize = cipherGridSize.code
            var decoded = CharArray(paramInt)
            val evenLength: Int
            // With an odd length, the last character has no partner, so it is only shifted down by
            // the key byte and the pair loop stops one short.
            if (paramInt % 2 != 0) {
                evenLength = paramInt - 1
                decoded[evenLength] = (arrayOfChar[evenLength].code - paramByte).toChar()
            } else {
                evenLength = paramInt
            }

            if (evenLength > 1) {
                CipherRegisters.index = 0
                while (CipherRegisters.index < evenLength) {
                    CipherRegisters.first = arrayOfChar[CipherRegisters.index]
                    CipherRegisters.second = arrayOfChar[CipherRegisters.index + 1]
                    // A pair of identical characters skips the table and has both characters
                    // shifted down by the key byte.
                    if (CipherRegisters.first == CipherRegisters.second) {
                        decoded[CipherRegisters.index] = (CipherRegisters.first.code - paramByte).toChar()
                        decoded[CipherRegisters.index + 1] = (CipherRegisters.second.code - paramByte).toChar()
                    } else {
                        // Each character code is split into a grid position. For example, with a
                        // grid size of 6, code 14 gives row 2 and column 2.
                        CipherRegisters.row1 = CipherRegisters.first.code / gridSize
                        CipherRegisters.col1 = CipherRegisters.first.code % gridSize
                        CipherRegisters.row2 = CipherRegisters.second.code / gridSize
                        CipherRegisters.col2 = CipherRegisters.second.code % gridSize
                        // When both characters share a column, each row goes through
                        // CommonUtils.modularOffset with step 1, and the table is read at the new
                        // rows in the same column.
                        if (CipherRegisters.col1 == CipherRegisters.col2) {
                            CipherRegisters.row1 = CommonUtils.modularOffset(CipherRegisters.row1, gridSize, 1, gridSize)
                            CipherRegisters.row2 = CommonUtils.modularOffset(CipherRegisters.row2, gridSize, 1, gridSize)
                            decoded[CipherRegisters.index] =
                                    currentMapping[CipherRegisters.row1 * gridSize + CipherRegisters.col1]
                            decoded[CipherRegisters.index + 1] =
                                    currentMapping[CipherRegisters.row2 * gridSize + CipherRegisters.col2]
                        } else if (CipherRegisters.row1 == CipherRegisters.row2) {
                            // When both characters share a row, the columns go through
                            // CommonUtils.modularOffset instead, and the row is kept.
                            CipherRegisters.col1 = CommonUtils.modularOffset(CipherRegisters.col1, gridSize, 1, gridSize)
                            CipherRegisters.col2 = CommonUtils.modularOffset(CipherRegisters.col2, gridSize, 1, gridSize)
                            decoded[CipherRegisters.index] =
                                    currentMapping[CipherRegisters.row1 * gridSize + CipherRegisters.col1]
                            decoded[CipherRegisters.index + 1] =
                                    currentMapping[CipherRegisters.row2 * gridSize + CipherRegisters.col2]
                        } else {
                            // Otherwise the two columns are swapped. For example, with a grid size
                            // of 6, positions (0,2) and (3,5) read table indices 5 and 20.
                            decoded[CipherRegisters.index] =
                                    currentMapping[CipherRegisters.row1 * gridSize + CipherRegisters.col2]
                            decoded[CipherRegisters.index + 1] =
                                    currentMapping[CipherRegisters.row2 * gridSize + CipherRegisters.col1]
                        }
                    }
                    CipherRegisters.index += 2
                }
            }

            // This final pass covers every position, including the odd tail and the identical
            // pairs, and applies the same XOR mask to each character.
            var position = 0
            while (position < paramInt) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }

            return String(decoded)
        }
    }

    /**
     * Shared by all instances, so every decode reads the same table and grid size.
     */
    private companion object {
        private var cipherTable: CharArray = charArrayOf()
        private var cipherGridSize: Char = '\u0006'
    }
}
