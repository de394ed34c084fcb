package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.common.SystemTime
import unnamed.MiscUtils

/**
 * Wi-Fi data model
 *
 * @property startTimestamp start time
 * @property stopTimestamp  stop time
 * @property startTimestampLocal start time shifted by the local timezone offset
 * @property stopTimestampLocal stop time shifted by the local timezone offset
 * @property ssid Wi-Fi network name
 * @property bssid network BSSID
 * @property netAddress network address
 */
internal data class WiFiDataModel(
        private val startTimestamp: Long = 0,

        val stopTimestamp: Long = 0,

        private val startTimestampLocal: Long = 0,

        val stopTimestampLocal: Long = 0,

        val ssid: String = "",

        val bssid: String = "",

        val netAddress: String = "",

        private val tags: String = "",

        private val extraState: String = ""
) {
    companion object {
        private var radix: Char = 0.toChar()
        private var table: CharArray = "".toCharArray()
        private var seedLong: Long = 0
        private var seedInt: Int = 0
        private var keyChar: Char = 0.toChar()
        private var counter: Int = 1
        private var cursor: Int = 0
        private var manifestCounter: Int = 1
        private var manifestIndex: Int = 0

        init {
            initTables()
            val i = counter + 63
            cursor = i % 128
            if (i % 2 != 0) throw ArithmeticException()
        }

        fun initTables() {
            table = charArrayOf()
            radix = '\u0004'
            seedInt = 0
            keyChar = '\ufb2c'
            seedLong = 0L
        }

        // Decodes a string through pairwise lookups in the substitution table, then an XOR mask.
        private fun decodeKey(slotKey: Byte, value: String, key: Int): String {
            val valueChars = value.toCharArray()
            synchronized(CipherRegisters.lock) {
                val localTable = table
                val localRadix = radix
                val output = CharArray(key)

                var evenLen = key
                if (evenLen % 2 != 0) {
                    evenLen -= 1
                    output[evenLen] = (valueChars[evenLen].code - slotKey).toChar()
                }

                var index = 0
                if (evenLen > 1) {
                    CipherRegisters.position = 0
                    while (CipherRegisters.position < evenLen) {
                        CipherRegisters.first = valueChars[CipherRegisters.position]
                        CipherRegisters.second = valueChars[CipherRegisters.position + 1]
                        if (CipherRegisters.first == CipherRegisters.second) {
                            output[CipherRegisters.position] = (CipherRegisters.first.code - slotKey).toChar()
                            output[CipherRegisters.position + 1] = (CipherRegisters.second.code - slotKey).toChar()
                        } else {
                            CipherRegisters.firstRow = CipherRegisters.first.code / localRadix.code
                            CipherRegisters.firstColumn = CipherRegisters.first.code % localRadix.code
                            CipherRegisters.secondRow = CipherRegisters.second.code / localRadix.code
                            CipherRegisters.secondColumn = CipherRegisters.second.code % localRadix.code
                            if (CipherRegisters.firstColumn == CipherRegisters.secondColumn) {
                                CipherRegisters.firstRow = MiscUtils.modularOffset(
                                    CipherRegisters.firstRow,
                                        localRadix.code,
                                    1,
                                        localRadix.code
                                )
                                CipherRegisters.secondRow = MiscUtils.modularOffset(
                                    CipherRegisters.secondRow,
                                        localRadix.code,
                                    1,
                                        localRadix.code
                                )

                                val index1 = CipherRegisters.firstRow * localRadix.code + CipherRegisters.firstColumn
                                val index2 = CipherRegisters.secondRow * localRadix.code + CipherRegisters.secondColumn
                                    output[CipherRegisters.position] = localTable[index1]
                                    output[CipherRegisters.position + 1] = localTable[index2]
                            } else {
                                if (CipherRegisters.firstRow == CipherRegisters.secondRow) {
                                    CipherRegisters.firstColumn = MiscUtils.modularOffset(
                                        CipherRegisters.firstColumn,
                                            localRadix.code,
                                        1,
                                            localRadix.code
                                    )
                                    CipherRegisters.secondColumn = MiscUtils.modularOffset(
                                        CipherRegisters.secondColumn,
                                            localRadix.code,
                                        1,
                                            localRadix.code
                                    )

                                    val index1 = CipherRegisters.firstRow * localRadix.code + CipherRegisters.firstColumn
                                    val index2 = CipherRegisters.secondRow * localRadix.code + CipherRegisters.secondColumn
                                        output[CipherRegisters.position] = localTable[index1]
                                        output[CipherRegisters.position + 1] = localTable[index2]
                                } else {
                                    val index1 = CipherRegisters.firstRow * localRadix.code + CipherRegisters.secondColumn
                                    val index2 = CipherRegisters.secondRow * localRadix.code + CipherRegisters.firstColumn
                                        output[CipherRegisters.position] = localTable[index1]
                                        output[CipherRegisters.position + 1] = localTable[index2]
                                }
                            }
                        }
                        CipherRegisters.position += 2
                    }
                }

                while (index < key) {
                    output[index] = output[index].code.xor(0x359A).toChar()
                    index += 1
                }

                return String(output)
            }
        }

        // Decodes a string with a rolling multiply-add key stream.
        private fun decodeKeyName(slotName: Int, value: String, versionCode: String, field: String, tableKey: Char): String {
            val fieldChars = field.toCharArray()
            val versionChars = versionCode.toCharArray()
            val valueChars = value.toCharArray()
            synchronized(CharState.lock) {
                val working = fieldChars.clone()
                val modXor = valueChars.clone()
                working[0] = tableKey.code.xor(working[0].code).toChar()
                modXor[2] = modXor[2].plus(slotName)

                val length = versionChars.size
                val output = CharArray(length)
                CharState.index = 0
                while (CharState.index < length) {
                    val current = CharState.index
                    val j = (current + 2) % 4
                    val k = (current + 3) % 4
                    val product = working[current % 4].code * 32718
                    val addend = modXor[j]
                    val mixed = ((product + addend.code) % 65535).toChar()
                    CharState.value = mixed
                    modXor[k] = MiscUtils.multiplyAddDivide(working[k].code, 32718, addend.code, 65535).toChar()
                    working[k] = mixed
                    output[current] = mixed.code.toLong().xor(versionChars[current].code.toLong()).xor(seedLong).xor(seedInt.toLong())
                        .xor(keyChar.code.toLong()).toInt().toChar()
                    CharState.index = current + 1
                }
                return String(output)
            }
        }

        fun fromReceiver(receiver: WiFiConnectionInfo, time: SystemTime): WiFiDataModel {
            return WiFiDataModel(
                time.currentTimeMillis(),
                startTimestampLocal = time.currentTimeMillis() + time.getCurrentTimezoneOffset(),
                ssid = receiver.ssid,
                bssid = receiver.bssid,
                netAddress = receiver.netAddress
            )
                .also { manifestIndex = manifestCounter.plus(7).rem(128) }
        }

        fun fromTime(time: SystemTime): WiFiDataModel {
            return WiFiDataModel(
                startTimestamp = 0,
                stopTimestamp = time.currentTimeMillis(),
                startTimestampLocal = 0,
                stopTimestampLocal = time.currentTimeMillis() + time.getCurrentTimezoneOffset(),
            ).also {
                val i = manifestCounter + 111
                manifestIndex = i % 128
                if (i % 2 != 0) throw ArithmeticException()
            }
        }
    }

    override fun toString(): String {
        val i = cursor + 45
        counter = i % 128
        val result = "WiFiDataModel(startTimestamp=$startTimestamp, stopTimestamp=$stopTimestamp, startTimestampLocal=$startTimestampLocal, stopTimestampLocal=$stopTimestampLocal, ssid=$ssid, bssid=$bssid, netAddress=$netAddress, tags=$tags, extraState=$extraState"
        if (i % 2 == 0) throw ArithmeticException()
        val next = counter + 99
        cursor = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return result
    }

    fun toContentValues(): ContentValues {
        return ContentValues().also {
            it.put(
                decodeKeyName(ViewConfiguration.getWindowTouchSlop() shr 8, "", "", "",
                    (33996 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()).intern(),
                startTimestamp
            )
            it.put(
                decodeKeyName(-655649929 - View.resolveSize(0, 0), "", "", "",
                    (16587 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()).intern(),
                stopTimestamp
            )
            it.put(
                decodeKeyName(TextUtils.lastIndexOf("", '0', 0) - 1238236540, "", "", "",
                    ((ViewConfiguration.getTouchSlop() shr 8) + 30565).toChar()).intern(),
                startTimestampLocal
            )
            it.put(
                decodeKeyName(AndroidCharacter.getMirror('0').code - 48, "", "", "",
                    (7301 - Process.getGidForName("")).toChar()).intern(),
                stopTimestampLocal
            )
            it.put(
                decodeKeyName(Drawable.resolveOpacity(0, 0), "", "", "",
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 62424).toChar()).intern(),
                ssid
            )

            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            it.put(
                decodeKey(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 106).toByte(), "",
                    5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(),
                bssid
            )

            it.put(
                decodeKey((ImageFormat.getBitsPerPixel(0) + 70).toByte(), "", TextUtils.lastIndexOf("", '0') + 11).intern(),
                netAddress
            )

            it.put(
                decodeKeyName(KeyEvent.normalizeMetaState(0), "", "", "", (Color.alpha(0) + 32646).toChar()).intern(),
                tags
            )

            val slotKey = (10 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
            it.put(
                decodeKey(slotKey, "", 11 - SystemClock.uptimeMillis().compareTo(0L)).intern(),
                extraState
            )
        }.also {
            val i = cursor + 71
            counter = i % 128
            if (i % 2 == 0) throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            counter = (cursor + 29).rem(128)
            cursor = (counter + 23).rem(128)
            return true
        }

        if (other !is WiFiDataModel) return false

        if (startTimestamp != other.startTimestamp) return false
        if (stopTimestamp != other.stopTimestamp) return false
        if (startTimestampLocal != other.startTimestampLocal) return false
        if (stopTimestampLocal != other.stopTimestampLocal) return false
        if (ssid != other.ssid) return false
        if (bssid != other.bssid) return false
        if (netAddress != other.netAddress) {
            val i = cursor + 25
            counter = i % 128
            if (i % 2 == 0) throw NullPointerException()
            return false
        }
        if (tags != other.tags) return false
        if (extraState != other.extraState) {
            counter = (cursor + 67).rem(128)
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        cursor = (counter + 91).rem(128)
        var result = startTimestamp.hashCode()
        result = 31 * result + stopTimestamp.hashCode()
        result = 31 * result + startTimestampLocal.hashCode()
        result = 31 * result + stopTimestampLocal.hashCode()
        result = 31 * result + ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + netAddress.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + extraState.hashCode()
        val next = counter + 29
        cursor = next.rem(128)
        if (next % 2 != 0) throw NullPointerException()
        return result
    }
}
