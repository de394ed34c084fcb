/*
 * Spreads point-of-interest lookups across a list of providers built from configuration and merges
 * their results into one list. Lookups return an empty list until setConfigs has run. Each call to
 * setConfigs replaces the whole provider list. Each lookup blocks the caller while all providers
 * are queried concurrently on the IO dispatcher. Because both lookups are @Synchronized, only one
 * of them runs per instance at a time. A private companion routine builds log text from a shared
 * character table under a shared lock.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.config.PoiProviderConfig
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.logger.JedAILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PoiProviderManagerImpl(
  private val historical: PoiProviderFactory,
) : PoiProviderManager {
  private val logger = JedAILogger.Companion.getLogger(
    this::class.java)
  private lateinit var microsegments: MutableList<PoiProvider>

  override fun setConfigs(poiConfigs: List<PoiProviderConfig>) {
    // A new list on each call, so a later setConfigs drops the earlier providers instead of
    // appending to them.
    microsegments = ArrayList()
    poiConfigs.forEach { addConfig(it) }
    logger.info { "${hashCode()}$poiConfigs" }
  }

  /**
   * Each config yields exactly one provider, kept in config order.
   */
  private fun addConfig(c: PoiProviderConfig) = microsegments.add(this.historical.toMicrosegments(c))

  /**
   * Reflects only whether setConfigs has run; an empty config list still counts as initialized.
   */
  override fun hasMicrosegments() = ::microsegments.isInitialized

  /**
   * runBlocking holds the calling thread until every provider has answered.
   */
  @Synchronized
  override fun getPoisForVisit(visitEvent: VisitEvent): List<Poi> = runBlocking { collectPois { it.getPoisForVisit(visitEvent) } }

  @Synchronized
  override fun getPoisForLocation(location: Location): List<Poi> = runBlocking { collectPois { it.getPoisForLocation(location) } }

  /**
   * Requires setConfigs to have run first, because it reads the provider list without the
   * initialization check.
   */
  override fun clear() {
    this.microsegments.forEach { it.clear() }
  }

  // Queries every provider in parallel; a provider that returns null contributes no POIs.
  private suspend fun collectPois(poiLookup: (PoiProvider) -> List<Poi>?): List<Poi> {
    return withContext(Dispatchers.IO) {
      when {
        !hasMicrosegments() -> emptyList<Poi>()
        else -> microsegments
                .map { it to async { poiLookup(it) } }
                .map {
                  // All async lookups are already started, so awaiting in list order only fixes
                  // the output order. Each provider's POIs stay grouped, in config order. A null
                  // result is logged with its provider and counts as an empty list.
                  it.second.await() ?: run {
                    logger.warning(
                        decodeString(false, intArrayOf(), ""), it.first)
                    emptyList<Poi>()
                  }
                }
                .flatten()
      }
    }
  }

  private companion object {
    private var decodeTable = charArrayOf()

    // Rebuilds a string from the shared character table.
    private fun decodeString(reverse: Boolean, params: IntArray, mask: String?): String {
      val maskBytes = mask?.toByteArray(charset(""))
      // Every loop keeps its index in the shared StringDecoderState.position, so this lock keeps
      // concurrent calls from corrupting each other's progress.
      synchronized(StringDecoderState.lock) {
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        // Copies length characters from the table, starting at offset, into a working array that
        // the later steps transform.
        System.arraycopy(decodeTable, offset, chars, 0, length)
        if (maskBytes != null) {
          val decoded = CharArray(length)
          StringDecoderState.position = 0
          var previous = '\u0000'
          while (true) {
            var index = StringDecoderState.position
            if (index >= length) {
              break
            }
            if (maskBytes[index].toInt() == 1) {
              // Output is twice the input code, plus one where the mask byte is 1, minus the
              // previous output char. For example, input 50, mask 1 and previous 40 gives 100 + 1
              // - 40 = 61.
              decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
            } else {
              decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
            }
            previous = decoded[index]
            index++
            StringDecoderState.position = index
          }
          chars = decoded
        }
        if (rotation > 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          // Rotates left by rotation places. With length 5 and rotation 2, copy[2..4] moves to the
          // front and copy[0..1] moves to the end.
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
          val reversed = CharArray(length)
          StringDecoderState.position = 0
          while (true) {
            var index = StringDecoderState.position
            if (index >= length) {
              break
            }
            reversed[index] = chars[length - index - 1]
            index++
            StringDecoderState.position = index
          }
          chars = reversed
        }
        if (shift > 0) {
          StringDecoderState.position = 0
          while (true) {
            var index = StringDecoderState.position
            if (index >= length) {
              break
            }
            // Reads params[2] directly, which is the same value as shift.
            chars[index] = chars[index] - params[2]
            index++
            StringDecoderState.position = index
          }
        }
        return String(chars)
      }
    }
  }
}
