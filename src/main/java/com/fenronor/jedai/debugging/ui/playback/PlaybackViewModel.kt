/*
 * The view model lets a user load a sensor recording, choose a UTC time window inside it and then
 * set up playback. selectFileForPlayback copies or unzips the chosen file into the sensor_data
 * cache folder. It then asks PlaybackUtils for each file's time range and publishes the overall
 * range, which also becomes the default selection. updateTimeStamp moves either end of the
 * selection, held in two UTC calendars, and playback is enabled only once ranges are loaded and
 * start comes before end. preparePlayback needs a finished load: it backs up and wipes app data,
 * prunes sensor files outside the window, saves a PlaybackConfig and signals a restart.
 */
package com.fenronor.jedai.debugging.ui.playback

import android.app.Application
import android.net.Uri
import android.util.Pair
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenronor.jedai.common.playback.PlaybackConfig
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.debugging.JedAIDebugging
import com.fenronor.jedai.debugging.playback.PlaybackUtils
import com.fenronor.jedai.debugging.ui.SingleLiveEvent
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackViewModel(val app: Application) : AndroidViewModel(app) {

    private val viewModelJob = Job()
    /**
     * This scope runs on Main and is tied to viewModelJob, so onCleared cancels loads started by
     * selectFileForPlayback; preparePlayback launches in its own scope, which that cancel does not
     * reach.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _onRestart = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isPlaybackEnable = MutableLiveData(false)

    private val calendarStart = Calendar.getInstance()
    private val calendarEnd = Calendar.getInstance()

    /**
     * Both calendars use UTC so their millisecond values line up with the UTC text produced by
     * formatTimestamp.
     */
    init {
        calendarStart.timeZone = TimeZone.getTimeZone("UTC")
        calendarEnd.timeZone = TimeZone.getTimeZone("UTC")
    }

    private val _availableRange = MutableLiveData<Pair<Long, Long>>()
    /**
     * Recomputed each time a range pair is posted, showing both ends to the minute in UTC.
     */
    val availableRangesMessage: LiveData<String> = _availableRange.map {
        "${formatTimestamp(it.first)} - ${formatTimestamp(it.second)}"
    }
    private val _selectedTimeRange = MutableLiveData<String>()
    private val _showMessage = SingleLiveEvent<String>()

    /**
     * Loaded sensor files live here, and clearState spares a folder of this name inside cache, so
     * the path saved in the playback config still holds data after the wipe.
     */
    private var sensorFile = File(app.cacheDir, "sensor_data")
    /**
     * Stays null until the first load finishes, and updateTimeRangeSelected keeps playback
     * disabled while it is null.
     */
    private var sensorRanges: Map<DocumentFile, Pair<Long, Long>>? = null

    /**
     * Copies files, databases and shared_prefs from the app data directory into a backup folder
     * beside them, so it must run before clearState deletes them.
     */
    private fun backupState() {
        if (app.filesDir?.parentFile?.isDirectory == true) {
            app.filesDir.parentFile?.listFiles()?.forEach {
                val backupDir = File(app.filesDir.parentFile, "backup")
                when {
                    it.name == "files" -> it.copyRecursively(File(backupDir, it.name))
                    it.name == "databases" -> it.copyRecursively(File(backupDir, it.name))
                    it.name == "shared_prefs" -> it.copyRecursively(File(backupDir, it.name))
                }
            }
        }
    }

    /**
     * Wipes the app data directory except lldb, lib and backup. Within cache only sensor_data is
     * kept, and within shared_prefs files ending in global-settings.xml or PLUGIN_PREFS.xml are
     * kept.
     */
    private fun clearState() {
        if (app.filesDir?.parentFile?.isDirectory == true) {
            app.filesDir.parentFile?.listFiles()?.forEach {
                when {
                    it.name == "lldb" || it.name == "lib" || it.name == "backup" -> {}
                    it.name == "cache" -> it.listFiles()?.forEach { file ->
                        if (file.name != "sensor_data")
                            file.deleteRecursively()
                    }
                    it.name == "shared_prefs" -> it.listFiles()?.forEach { file ->
                        if (!file.name.endsWith("global-settings.xml")
                            && !file.name.endsWith("PLUGIN_PREFS.xml")
                        )
                            file.delete()
                    }
                    else -> it.deleteRecursively()
                }
            }
        }
    }

    /**
     * Always writes to sensor_data/sensor.gz; if the resolver returns no stream, nothing is copied
     * but a DocumentFile for that path is still returned.
     */
    private fun copySensorFile(uri: Uri): DocumentFile {
        val outputFile = File(sensorFile, "sensor.gz")
        app.contentResolver.openInputStream(uri)?.use { inputStream ->
            copyInputStreamToFile(outputFile, inputStream)
        }
        return DocumentFile.fromFile(outputFile)
    }

    private fun copyInputStreamToFile(destinationFile: File, inputStream: InputStream) {
        destinationFile.outputStream().use { fileOutputStream ->
            inputStream.copyTo(fileOutputStream)
        }
    }

    private fun extractFiles(uri: Uri, app: Application): List<DocumentFile> {
        val folderName = "sensors"
        // Only the sensors folder of the archive is extracted, into sensorFile.
        return JedAIDebugging.extractFolderFromZip(app, uri, folderName, sensorFile)
    }

    private fun formatTimestamp(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(timestamp)
    }

    private fun isValidRange(startTimestamp: Long, endTimeStamp: Long): Boolean {
        // Equal timestamps count as invalid, so a zero-length window never enables playback.
        return startTimestamp < endTimeStamp
    }

    // Deletes sensor files lying entirely before or entirely after the selected range
    private fun removeFilesUnderRange() {
        sensorRanges?.forEach {
            // A file is deleted only when both its ends lie before the start or both lie after the
            // end. For a window of 100–200, a file spanning 50–150 overlaps and stays, while one
            // spanning 210–300 is removed.
            if ((it.value.first < startTimestamp && it.value.second < startTimestamp)
                || (it.value.first > endTimestamp && it.value.second > endTimestamp)
            )
                it.key.delete()
        }
    }

    private fun updateTimeRangeSelected() {
        // Uses postValue because this runs both on the IO thread during a load and on the caller's
        // thread through updateTimeStamp.
        _isPlaybackEnable.postValue(
            sensorRanges != null
                    && isValidRange(
                calendarStart.timeInMillis,
                calendarEnd.timeInMillis
            )
        )
        _selectedTimeRange.postValue("${formatTimestamp(calendarStart.timeInMillis)} - ${formatTimestamp(calendarEnd.timeInMillis)}")
    }

    val selectedTimeRange: LiveData<String>
        get() = _selectedTimeRange

    val onRestart: LiveData<Boolean>
        get() = _onRestart
    val availableRange: Pair<Long, Long>?
        get() = _availableRange.value
    val showMessage: LiveData<String>
        get() = _showMessage

    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val isPlaybackEnable: LiveData<Boolean>
        get() = _isPlaybackEnable

    fun selectFileForPlayback(uri: Uri) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _isLoading.postValue(true)
                _isPlaybackEnable.postValue(false)
                // Emptying and recreating the folder keeps files from an earlier load from mixing
                // into this one.
                FileUtils.deleteRecursive(sensorFile)
                sensorFile.mkdir()
                val sensors = when {
                    // Only the display name decides; anything not ending in .zip is treated as one
                    // sensor file.
                    DocumentFile.fromSingleUri(app, uri)?.name.orEmpty().endsWith(".zip") ->
                        extractFiles(uri, app)
                    else -> {
                        listOf(copySensorFile(uri))
                    }
                }
                val temp = PlaybackUtils.getSensorDataTimeRange(app, sensors)
                sensorRanges = temp
                _isLoading.postValue(false)

                if (temp.isEmpty()) {
                    // Switches to Main because LiveData setValue must be called on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        _showMessage.setValue("No sensor files detected")
                        _showMessage.call()
                    }
                } else {
                    // One file gives its own range. Several give the first entry's start and the
                    // last entry's end in the map's iteration order, so ranges (10,20) and (30,40)
                    // give (10,40).
                    val timeRange = if (temp.size == 1) {
                        val single = temp.values.first()
                        Pair(
                            single.first,
                            single.second
                        )
                    } else {
                        Pair(
                            temp.values.first().first,
                            temp.values.last().second
                        )
                    }

                    // The whole available range becomes the default selection.
                    _availableRange.postValue(timeRange)
                    calendarStart.timeInMillis = timeRange.first
                    calendarEnd.timeInMillis = timeRange.second
                    updateTimeRangeSelected()
                    _isPlaybackEnable.postValue(
                        isValidRange(
                            calendarStart.timeInMillis,
                            calendarEnd.timeInMillis
                        )
                    )
                }
            }
        }
    }

    fun preparePlayback() {
        // The steps run in order: back up, wipe, prune sensor files, then save a config built from
        // the current window. onRestart is posted only after the config is saved.
        CoroutineScope(Dispatchers.IO).launch {
            backupState()
            clearState()
            removeFilesUnderRange()
            val config = PlaybackConfig(true, sensorFile.path, startTimestamp, endTimestamp)
            JedAIDebugging.savePlaybackConfig(app, config)
            _onRestart.postValue(true)
        }
    }

    /**
     * The new value is not checked against the available range; only start-before-end validity is
     * recomputed.
     */
    fun updateTimeStamp(timeStamp: Long, isStart: Boolean) {
        if (isStart) {
            calendarStart.timeInMillis = timeStamp
        } else {
            calendarEnd.timeInMillis = timeStamp
        }
        updateTimeRangeSelected()
    }

    /**
     * The selection start in epoch milliseconds, which removeFilesUnderRange and preparePlayback
     * read.
     */
    val startTimestamp: Long
        get() {
            return calendarStart.timeInMillis
        }

    val endTimestamp: Long
        get() {
            return calendarEnd.timeInMillis
        }

}
