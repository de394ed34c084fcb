/*
 * Assembles a MetaData record for one report from the clock, device and app details from
 * DeviceProperties, the API key held by JedAI, a tag from ReportIDCreator and a string built by
 * decode. generate gathers these in turn, then steps the companion counters modulo 128. decode
 * reads the companion byte table, or the short table when the byte table is null. It runs under
 * ByteState.lock with ByteState fields as its working variables, so concurrent calls cannot
 * overwrite each other's progress.
 */
package com.fenronor.jedai.core.reporter

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.internal.ByteState

@Keep
class MetaDataGenerator(
    context: Context,
    properties: DeviceProperties,
    reportIdCreator: ReportIDCreator,
    systemTime: SystemTime
) {

    private val reportIdCreator: ReportIDCreator

    private val properties: DeviceProperties

    private val systemTime: SystemTime

    init {
        this.properties = properties
        this.reportIdCreator = reportIdCreator
        this.systemTime = systemTime
    }

    @Keep
    fun generate(
        reportType: String,
        reportCode: Int
    ): MetaData {
        val timeInMillis: Long = systemTime.currentTimeMillis()
        val version: String = properties.version
        val osVersion: String = properties.osVersion()
        val deviceModel: String = properties.deviceModel()
        val apiKey: String = JedAI.getApiKey()
        val manufacturer: String = properties.manufacturer()
        val appVersion: String = properties.appVersion()
        val apiLevel: Int = properties.apiLevel()
        val id: String = properties.id
        // These platform calls use fixed zero inputs. Only the sign of each result (1, 0 or -1)
        // feeds into decode's arguments below.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The result is interned, so equal strings share one canonical String instance.
        val decodedConstant: String = decode(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
            -1186513089 - Color.argb(0, 0, 0, 0),
            1970537053 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            -112 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toShort()
        ).intern()
        // The tag depends only on reportType, while reportCode is stored unchanged.
        val reportTag: String = reportIdCreator.getReportTag(reportType)
        val data = MetaData(
            timeInMillis,
            version,
            osVersion,
            deviceModel,
            apiKey,
            manufacturer,
            appVersion,
            apiLevel,
            id,
            decodedConstant,
            reportCode,
            reportTag
        )
        // Counter bookkeeping; the throwing branch is not taken with the initial counter values.
        val next = state + 3
        sequence = next % 128
        if (next % 2 == 0) {
            val unused = 1 / 0
        }
        return data
    }

    companion object {
        private var array: ByteArray?
        private var array2: ShortArray?
        private var indexOffset: Int = 0
        private var lengthOffset: Int = 0
        private var state: Int = 0
        private var sequence: Int = 1
        private var charOffset: Int = 1186513154

        /**
         * This block sets the offsets once per class load. The byte table is assigned a non-null
         * array here and nowhere else, so decode always takes its byte-table branches.
         */
        init {
            state = 0
            val bArr: ByteArray = arrayOf<Byte>().toByteArray()
            array = bArr
            array2 = null
            charOffset = 1186513154
            indexOffset = -1970536983
            lengthOffset = 112
        }

        // Decodes an obfuscated string from the byte (or short) table, each char relative to the previous one.
        private fun decode(
            keyByte: Byte,
            charBase: Int,
            dataIndex: Int,
            lengthBase: Int,
            delta: Short
        ): String {
            return synchronized(ByteState.lock) {
                val stringBuilder: StringBuilder = StringBuilder()
                val offset = lengthOffset
                // A length of exactly -1 is a marker. The real length is then read from the table
                // at indexOffset + dataIndex, plus lengthOffset, and narrowed to the table's
                // element width. fromTable becomes 1, so reading starts one slot further on.
                var length: Int = lengthBase + offset
                val fromTable: Int = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    val bytes = array
                    length = if (bytes != null) {
                        (bytes[indexOffset + dataIndex] + offset).toByte().toInt()
                    } else {
                        (array2!![indexOffset + dataIndex] + offset).toShort().toInt()
                    }
                }
                // A zero or negative length yields an empty string with no table reads.
                if (length > 0) {
                    // Reading walks downwards from this index. For example, with length 3 and
                    // fromTable 0, it starts at dataIndex + indexOffset + 1 and reads that slot
                    // and the one below it, which gives two chars after the first.
                    ByteState.index = dataIndex + length - 2 + indexOffset + fromTable
                    ByteState.key = keyByte.toInt()
                    // The first char does not come from the table; it is charBase shifted by
                    // charOffset.
                    ByteState.current = (charBase + charOffset).toChar()
                    stringBuilder.append(ByteState.current)
                    ByteState.previous = ByteState.current
                    ByteState.counter = 1
                    while (ByteState.counter < length) {
                        val bytes = array
                        if (bytes != null) {
                            val value = bytes[ByteState.index--]
                            // Each later char is the previous char plus the table value offset by
                            // delta, narrowed to a byte and XORed with keyByte. The table
                            // therefore stores differences between neighbouring chars.
                            ByteState.current =
                                (ByteState.previous.code + ((value + delta).toByte().toInt() xor ByteState.key)).toChar()
                        } else {
                            // The !! throws if both tables are null.
                            val value = array2!![ByteState.index--]
                            ByteState.current =
                                (ByteState.previous.code + ((value + delta).toShort().toInt() xor ByteState.key)).toChar()
                        }
                        stringBuilder.append(ByteState.current)
                        ByteState.previous = ByteState.current
                        ByteState.counter++
                    }
                }
                stringBuilder.toString()
            }
        }
    }
}
