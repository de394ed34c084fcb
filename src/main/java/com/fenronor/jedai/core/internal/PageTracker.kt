/*
 * Logs a received manifest event as one info line with its formatted date, status label, source
 * label and level. onEvent casts the incoming event and passes it to logEvent. If the date cannot
 * be formatted, logEvent logs a warning and uses the raw timestamp number instead. The companion's
 * decode builds that warning text at call time from the shared table and row width.
 */
package com.fenronor.jedai.core.internal

import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import java.util.Date

internal class PageTracker : EventHandler {

    private val logger = JedAILogger.getLogger(
        PageTracker::class.java
    )

    /**
     * The date text comes from Date.toString, so it uses the device's default time zone and locale
     * format.
     */
    private fun logEvent(manifest: JedAIEvent.Manifest) {
        val date: String = try {
            Date(manifest.timestamp).toString()
        } catch (e: Throwable) {
            logger.warning(
                decode(
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 5).toByte(),
                    "",
                    20 - (ViewConfiguration.getEdgeSlop() shr 16)
                ).intern(),
                e
            )
            // Fallback keeps the line loggable, for example 1700000000000 is printed as that plain
            // number.
            manifest.timestamp.toString()
        }

        val status = manifest.status.label
        val source = manifest.source.label
        val level = manifest.level

        // One line per manifest, prefixed with a newline and ending with a literal percent sign
        // after the level.
        logger.info(
            "${"\ndate: "}$date ${"Status: "}$status ${"Source: "}$source ${"Level: "}$level${"%"}"
        )
    }

    override fun onEvent(jedAIEvent: JedAIEvent) {
        // Only Manifest events are accepted; any other JedAIEvent subtype makes this cast throw
        // ClassCastException.
        logEvent(jedAIEvent as JedAIEvent.Manifest)
    }

    private companion object {
        // Substitution table and its row width used by the string decoder
        private var table: CharArray = charArrayOf()
        private var tableWidth: Char = '\u0004'

        /**
         * Decodes an obfuscated string: characters are substituted pairwise through the table,
         * then every character is XOR-masked.
         */
        private fun decode(key: Byte, encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val width = tableWidth.code
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character has no partner, so it is only shifted down by
            // key before the final mask.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                var index = 0
                while (index < pairEnd) {
                    val first = chars[index].code
                    val second = chars[index + 1].code
                    // Identical pairs cannot be looked up as two distinct cells, so each is only
                    // shifted down by key.
                    if (first == second) {
                        decoded[index] = (first - key).toChar()
                        decoded[index + 1] = (second - key).toChar()
                    } else {
                        // Each code maps to a cell. With width 4, code 6 is row 1, column 2, which
                        // is table index 6.
                        var firstRow = first / width
                        var firstColumn = first % width
                        var secondRow = second / width
                        var secondColumn = second % width
                        if (firstColumn == secondColumn) {
                            // For a shared column, each row steps back one and wraps. With width
                            // 4, row 1 becomes 0 and row 0 becomes 3.
                            firstRow = (firstRow + width - 1) % width
                            secondRow = (secondRow + width - 1) % width
                            decoded[index] = table[firstRow * width + firstColumn]
                            decoded[index + 1] = table[secondRow * width + secondColumn]
                        } else if (firstRow == secondRow) {
                            firstColumn = (firstColumn + width - 1) % width
                            secondColumn = (secondColumn + width - 1) % width
                            decoded[index] = table[firstRow * width + firstColumn]
                            decoded[index + 1] = table[secondRow * width + secondColumn]
                        } else {
                            decoded[index] = table[firstRow * width + secondColumn]
                            decoded[index + 1] = table[secondRow * width + firstColumn]
                        }
                    }
                    index += 2
                }
            }
            // The XOR runs over every position, including the odd tail and the key-shifted pairs.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
