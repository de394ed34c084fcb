/*
 * Converts PlaybackConfig to and from JSON and works out the time span covered by recorded sensor
 * files. Files are ordered by the part of their name before the first dot. Timestamps come from
 * the second tab-separated column of the first or last line, and a file whose last path segment
 * ends in .gz is decompressed first. With several files, each file spans from its own first
 * timestamp to the next file's first timestamp, and only the last file's end comes from its own
 * last line.
 */
package com.fenronor.jedai.debugging.playback

import android.content.Context
import android.net.Uri
import android.util.Pair
import androidx.documentfile.provider.DocumentFile
import com.fenronor.jedai.common.playback.PlaybackConfig
import com.fenronor.jedai.core.logger.JedAILogger
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import org.json.JSONObject

object PlaybackUtils {

  private val sLogger  = JedAILogger.getLogger(PlaybackUtils::class.java.name)

  private const val DATA_URI = "dataUri"

  private const val IS_PLAYBACK_MODE = "isPlaybackMode"

  private const val START_TIME = "startTime"

  private const val END_TIME = "endTime"

  @JvmStatic
  fun playbackConfigFromJson(jsonStr: String): PlaybackConfig {
    // An empty string gives a non-playback config with the remaining fields defaulted. A non-empty
    // string missing any required key makes JSONObject throw JSONException.
    if (jsonStr.isEmpty()) {
      return PlaybackConfig(false)
    }
    val json = JSONObject(jsonStr)
    // Only dataUri is optional; isPlaybackMode, startTime and endTime must be present.
    val dataUri = if (json.has(DATA_URI)) json.getString(DATA_URI) else null
    val isPlaybackMode = json.getBoolean(IS_PLAYBACK_MODE)
    val startTime = json.getLong(START_TIME)
    val endTime = json.getLong(END_TIME)
    return PlaybackConfig(isPlaybackMode, dataUri, startTime, endTime)
  }

  @JvmStatic
  fun playbackConfigToJson(playbackConfig: PlaybackConfig): JSONObject {
    return JSONObject().run {
      // On Android a null dataUri removes the key, which playbackConfigFromJson reads back as
      // null.
      put(
        DATA_URI,
        playbackConfig.dataUri
      )
      put(
        IS_PLAYBACK_MODE,
        playbackConfig.isPlaybackMode
      )
      put(
        START_TIME,
        playbackConfig.startTime
      )
      put(
        END_TIME,
        playbackConfig.endTime
      )
      this
    }
  }

  private fun readLineTimeStamp(
    context: Context,
    fileUri: Uri,
    readFirstLine: Boolean
  ): Long {
    fun getInputStream(uri: Uri, stream: InputStream): InputStream = when {
      uri.lastPathSegment?.endsWith(".gz") == true -> GZIPInputStream(stream)
      else -> stream
    }

    // These fallbacks are returned when nothing is parsed, so an empty or unreadable file spans 0
    // to Long.MAX_VALUE.
    var lineStamp = if (readFirstLine) 0L else Long.MAX_VALUE
    try {
      val stream = context.contentResolver.openInputStream(fileUri) ?: return lineStamp
      stream.use {
        getInputStream(fileUri, it).use { input ->
          input.bufferedReader().useLines {
            // The timestamp is the second tab-separated column
            for (line in it) {
              line.split("\t").run {
                // In last-line mode every line overwrites the value, so the final line wins. For
                // example, lines with stamps 100 and 250 give 100 as the first and 250 as the
                // last. A line with fewer than two columns throws, and the value parsed before it
                // is kept.
                lineStamp = this[1].toLong()
              }
              if (readFirstLine) {
                break
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      // Errors are logged and swallowed, and the caller gets whatever stamp was parsed last.
      sLogger.error(e) { "Read sensor timestamp line error" }
    }
    return lineStamp
  }

  @JvmStatic
  fun sortSensorFiles(sensorFiles: List<DocumentFile>): List<DocumentFile> {
    // Keys are lexicographic strings, so "acc_10.csv" sorts before "acc_2.csv". A null name sorts
    // ahead of any non-null one.
    return sensorFiles.sortedWith(Comparator { o, o1 ->
      val name1: String? = o.name
      val key1 = name1?.substring(
        0,
        if (name1.indexOf(".") == -1) name1.length else name1.indexOf(".")
      )
      val name2 = o1.name
      val key2 = name2?.substring(
        0,
        if (name2.indexOf(".") == -1) name2.length else name2.indexOf(".")
      )
      compareValues(
        key1, key2
      )
    })
  }

  @Throws(FileNotFoundException::class)
  fun getSensorDataTimeRange(
    context: Context,
    sensorFiles: List<DocumentFile>
  ): Map<DocumentFile, Pair<Long, Long>> {
    val sortedSensorFiles = sortSensorFiles(sensorFiles)
    val timeRangeMap: MutableMap<DocumentFile, Pair<Long, Long>> = mutableMapOf()
    // An empty list gives an empty map.
    if (sortedSensorFiles.isNotEmpty()) {
      if (sortedSensorFiles.size == 1) {
        val uri = sortedSensorFiles[0].uri
        val startTimeStamp = readLineTimeStamp(context, uri, true)
        val endTimeStamp = readLineTimeStamp(context, uri, false)
        timeRangeMap[sortedSensorFiles[0]] = Pair(startTimeStamp, endTimeStamp)
      } else {
        // Each file's range ends where the next file's first timestamp begins
        var previousEndTime = 0L
        for (i in sortedSensorFiles.indices) {
          val uri = sortedSensorFiles[i].uri
          if (i == 0) {
            previousEndTime = readLineTimeStamp(context, uri, true)
          } else {
            val nextStartTime = readLineTimeStamp(context, uri, true)
            timeRangeMap[sortedSensorFiles[i - 1]] = Pair(
              previousEndTime,
              nextStartTime
            ) // should we decrease endTime range by 1 milisecond ?
            previousEndTime = nextStartTime
            if (i == sortedSensorFiles.size - 1) {
              // Only the last file is scanned to its end to close the final range.
              val endTime = readLineTimeStamp(context, uri, false)
              timeRangeMap[sortedSensorFiles[i]] = Pair(
                nextStartTime,
                endTime
              )
            }
          }
        }
      }
    }
    return timeRangeMap
  }
}
