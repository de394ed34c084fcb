/*
 * Builds an upload report from enrichment variants. generate() reads the listener's config,
 * fetches variant values for the configured keys, encodes each through MsEncoding into lists of
 * doubles, and passes that map to the report sink. When the config has a non-blank URL, it also
 * writes metadata plus the encoded lists as JSON into a report file and returns a StreamReport for
 * that file and a formatted URL. The companion holds key material that initKeys() sets in its init
 * block; the two decoders read it to turn constants into the log tag, the id and JSON field names,
 * while two shared counters are updated as methods run.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import com.fenronor.jedai.common.config.VariantValue
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.MetaData
import com.fenronor.jedai.core.reporter.MetaDataGenerator
import com.fenronor.jedai.core.reporter.Report
import com.fenronor.jedai.core.reporter.StreamReport
import com.fenronor.jedai.ms_encoding.MsEncoding
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import unnamed.StringConcat
import java.io.File
import java.util.Locale

/**
 * Serves as an IReportFactory. Every collaborator is injected and kept for the life of the
 * instance.
 */
class JedAIDatabaseApi(
    private val context: Context,
    private val metaDataGenerator: MetaDataGenerator,
    private val variantSource: VariantSource,
    private val keyProvider: KeyProvider,
    private val listener: SdkInitializationListener,
    private val reportSink: ReportSink
) : IReportFactory {

    /**
     * The logger tag is decoded once per instance and interned, so later log calls do no decoding.
     */
    private val logger =
        JedAILogger.getLogger(decodeText("", null, null, 127 - Drawable.resolveOpacity(0, 0)).intern())

    /**
     * Decoded once and cached. getId() returns it, and generate() uses it to name the report file.
     */
    private val id = decodeText("", null, null, Color.blue(0) + 127).intern()

    /**
     * The encoded map is stored in the sink before the URL check, so it is stored even on the path
     * that returns null.
     */
    override fun generate(): Report? {
        logger.info { StringConcat.concatThree("", getId(), "") }
        val encodedEnrichment = listener.getConfig().encodedEnrichment
        val payloadAsMap = variantSource.getVariants(encodedEnrichment.include)
        logger.info { "Payload: $payloadAsMap" }

        val encoded = encodePayload(payloadAsMap)
        logger.info { "Encoded payload: $encoded" }
        reportSink.store(encoded)

        // isBlank() is true for an empty URL and for one made only of whitespace; either way no
        // report file is created.
        if (encodedEnrichment.url.isBlank()) {
            flowCounter = (flowToggle + 11) % 128
            logger.error(decodeString("", TextUtils.indexOf("", "", 0, 0)).intern())
            return null
        }

        // The file is created from the id, and writeReport fills it.
        val reportFile = StreamReport.createReportFile(context, getId())
        val createdReportStr = writeReport(reportFile, encoded)
        logger.info { StringConcat.concatTwo("createdReportStr: ", createdReportStr) }

        // Locale.ENGLISH keeps the formatting independent of the device locale. The decoded
        // template receives the configured URL and the integer 1.
        val url = String.format(
            Locale.ENGLISH,
            decodeText("", null, null, TextUtils.indexOf("", "") + 127).intern(),
            encodedEnrichment.url,
            1
        )

        val report = StreamReport(url, createdReportStr, true)
        flowCounter = (flowToggle + 19) % 128
        return report
    }

    /**
     * Builds the JSON from freshly generated metadata and the encoded map, then writes it to the
     * file only when building succeeds. A failure is logged with its message, and the absolute
     * path is returned in both cases, so the caller cannot tell from the result whether this call
     * wrote the file.
     */
    private fun writeReport(file: File, payload: Map<String, List<Double>>): String {
        flowToggle = (flowCounter + 37) % 128
        val reportRes = buildPayloadJson(
            metaDataGenerator.generate(
                decodeText("", null, null, ((Process.getThreadPriority(0) + 20) shr 6) + 127).intern(),
                1
            ),
            payload
        )

        if (reportRes.isSuccess) {
            flowToggle = (flowCounter + 49) % 128
            // writeText replaces any existing content and uses UTF-8 by default.
            file.writeText(reportRes.getOrThrow())
        }
        reportRes.exceptionOrNull()?.let {
            logger.error { StringConcat.concatTwo("Something went wrong when tried to create report json: ", it.message) }
        }
        val absolutePath = file.absolutePath
        flowCounter = (flowToggle + 63) % 128
        return absolutePath
    }

    /**
     * For each variant, the key is split on a decoded separator, and its first segment is looked
     * up in the provider's keys to set the custom flag passed to MsEncoding. A numeric value takes
     * precedence over a string value. For example, a numericValue of 3 is encoded as 3.0, and its
     * string value is ignored.
     */
    private fun encodePayload(payload: Map<String, VariantValue>): Map<String, List<Double>> {
        val customMs = keyProvider.getKeys()
        logger.info { "encodeReportPayload: customMs: $customMs" }

        val encoded = payload.map { (key, value) ->
            val msName = key.split(decodeString("", Color.blue(0)).intern())
            val isCustom = customMs.contains(msName.first())
            logger.info { "msName isCustom: $isCustom" }

            val encodedResult = value.numericValue?.let {
                val step = flowCounter + 65
                flowToggle = step % 128
                val numericResult = MsEncoding.encode(key, it.toDouble(), isCustom)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                numericResult
            } ?: value.stringValue?.let {
                flowCounter = (flowToggle + 55) % 128
                // Kotlin's lowercase() uses Locale.ROOT, so the result does not depend on the
                // device language.
                MsEncoding.encode(key, it.lowercase(), isCustom)
            }
            logger.info { "encodeReportPayload: encodedResult: $encodedResult" }
            encodedResult
        }.filterNotNull()

        // associate keeps the last pair for a repeated name, so two variants that encode to the
        // same name leave only one entry.
        val result = encoded.associate {
            val step = flowCounter + 83
            flowToggle = step % 128
            val pair = Pair(it.name, it.values)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            pair
        }
        val step = flowToggle + 111
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun getId(): String {
        val step = flowToggle + 119
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return id
    }

    companion object {
        /**
         * These fields are written only by initKeys() and are read by decodeText and decodeString.
         */
        private var getBatteryProperty: Int = 0
        private var isEncoded: Boolean = false
        private var serializer: CharArray = CharArray(0)
        private var nBits: Boolean = false
        private var compr: Long = 0L

        // Flow counters; several branches throw depending on their parity.
        private var flowCounter: Int = 1
        private var flowToggle: Int = 0

        /**
         * The companion init runs when the class is first loaded, before any instance exists, so
         * the keys are set before the instance initializers call the decoders.
         */
        init {
            initKeys()
            val step = flowCounter + 117
            flowToggle = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Resets all five key fields to fixed values. nBits and isEncoded both end up true.
         */
        @JvmStatic
        fun initKeys() {
            getBatteryProperty = 6
            isEncoded = true
            serializer = charArrayOf()
            nBits = true
            compr = -798389061310040018L
        }

        /**
         * runCatching turns any exception from serialization into a failed Result, which
         * writeReport logs. The top-level fields of the serialized metadata are copied to the root
         * object. The payload then goes under one decoded key as an array, with one object per map
         * entry. Each object holds the name as a string and the doubles as an array, under two
         * decoded field names. For example, a map with two entries produces an array of two
         * objects.
         */
        private fun buildPayloadJson(
            metaData: MetaData,
            payload: Map<String, List<Double>>
        ): Result<String> {
            return runCatching {
                buildJsonObject {
                    val json = Json.encodeToJsonElement(MetaData.serializer(), metaData) as JsonObject
                    // The cast to JsonObject assumes that MetaData serializes to an object.
                    for ((key, value) in json) {
                        flowCounter = (flowToggle + 75) % 128
                        put(key, value)
                    }
                    val payloadKey = decodeString("", SystemClock.uptimeMillis().let {
                        if (it < 0L) -1 else if (it == 0L) 0 else 1
                    } - 1).intern()
                    val payloadValue = buildJsonArray {
                        payload.forEach { (key, value) ->
                            val valueObject = buildJsonObject {
                                put(decodeString("", 1 - SystemClock.elapsedRealtime().let {
                                    if (it < 0L) -1 else if (it == 0L) 0 else 1
                                }).intern(), Json.encodeToJsonElement(
                                    String.serializer(),
                                    key
                                ))
                                put(decodeString("", Color.rgb(0, 0, 0) + 16777216).intern(), buildJsonArray {
                                    value.forEach { double ->
                                        flowCounter = (flowToggle + 59) % 128
                                        add(
                                            Json.encodeToJsonElement(
                                                Double.serializer(),
                                                double
                                            )
                                        )
                                    }
                                })
                            }
                            add(valueObject)
                        }
                    }
                    put(payloadKey, payloadValue)
                }.toString()
            }
        }

        // Decodes an encoded string constant through the character table.
        private fun decodeText(
            toBool: String?,
            date1: IntArray?,
            length2: String?,
            length3: Int
        ): String {
            val trap = length2?.toCharArray()
            val processManager = toBool?.toByteArray(charset(""))
            synchronized(CharDecodeState.lock) {
                val pBits = serializer
                val opcode = getBatteryProperty
                if (nBits) {
                    CharDecodeState.lastKey = processManager!!.size
                    val ss = CharArray(CharDecodeState.lastKey)
                    CharDecodeState.index = 0
                    while (CharDecodeState.index < CharDecodeState.lastKey) {
                        val position = CharDecodeState.index
                        ss[position] = pBits[processManager[CharDecodeState.lastKey - 1 - position] + length3] - opcode
                        CharDecodeState.index = position + 1
                    }
                    return String(ss)
                }
                if (isEncoded) {
                    CharDecodeState.lastKey = trap!!.size
                    val nN = CharArray(CharDecodeState.lastKey)
                    CharDecodeState.index = 0
                    while (CharDecodeState.index < CharDecodeState.lastKey) {
                        val position = CharDecodeState.index
                        nN[position] = pBits[trap[CharDecodeState.lastKey - 1 - position].code - length3] - opcode
                        CharDecodeState.index = position + 1
                    }
                    return String(nN)
                }
                CharDecodeState.lastKey = date1!!.size
                val is1 = CharArray(CharDecodeState.lastKey)
                CharDecodeState.index = 0
                while (CharDecodeState.index < CharDecodeState.lastKey) {
                    val position = CharDecodeState.index
                    is1[position] = pBits[date1[CharDecodeState.lastKey - 1 - position] - length3] - opcode
                    CharDecodeState.index = position + 1
                }
                return String(is1)
            }
        }

        // Decodes an encoded string constant with the XOR key; the first four chars are the seed.
        private fun decodeString(toString: String?, appendedValue: Int): String {
            val table: CharArray? = toString?.toCharArray()
            synchronized(XorDecodeState.lock) {
                val table0 = XorDecodeState.decode(compr, table, appendedValue)
                XorDecodeState.index = 4
                while (true) {
                    val position = XorDecodeState.index
                    // The loop ends once the index passes the last char, and the returned string
                    // excludes the four seed chars.
                    if (position >= table0.size) {
                        return String(table0, 4, table0.size - 4)
                    }
                    val shift = (position - 4).also { XorDecodeState.state = it }
                    // The XOR is done in Long. The toInt().toChar() conversion keeps only the low
                    // 16 bits as the new char.
                    table0[position] = (table0[position].code.toLong() xor table0[position % 4].code.toLong() xor
                            (shift * compr)).toInt().toChar()
                    XorDecodeState.index = position + 1
                }
            }
        }
    }
}
