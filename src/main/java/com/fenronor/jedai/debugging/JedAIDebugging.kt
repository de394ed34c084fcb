package com.fenronor.jedai.debugging

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.documentfile.provider.DocumentFile
import com.fenronor.jedai.common.playback.PlaybackConfig
import com.fenronor.jedai.common.playback.PlaybackStateListener
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.ExtendedDebuggingActivity
import com.fenronor.jedai.debugging.jema_debug.common.SharedPreferencesCommonUtils
import com.fenronor.jedai.debugging.playback.PlaybackUtils
import com.fenronor.jedai.jema.JedAIJema
import java.io.File
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

/**
 * Constants for custom SharedPreferences file
 */
private const val APP_PREFERENCES_PLAYBACK = "App_Pref_Playback"

private const val KEY_PLAYBACK_CONFIG = "playback_config"

/**
 * Temporary directory name for debugging files.
 */
private const val TEMP_DIRECTORY = "debugging_tmp"

/**
 * Temporary unzip directory name for processing debug files.
 */
private const val TEMP_UNZIP_DIR = "com.fenronor.jedai.debugging.unzip"

/**
 * The `JedAIDebugging` class provides utilities and functions for debugging the JedAI application.
 * It helps gather and manage debugging data, such as logs, configuration files,
 * and application settings, which can be used to diagnose and troubleshoot issues.
 *
 * It includes methods for creating debugging data zip files, enabling or disabling debug logs,
 * and setting up debugging configurations.
 *
 * The class also includes functionality for handling debugging data intents, fileprovider utilities,
 * and permission checks.
 */
object JedAIDebugging {

    private val logger = JedAILogger.getLogger(JedAIDebugging::class.java.name)

    /**
     * Defines the behavior of Debugging, whether in playback mode or standard mode.
     */
    private var playbackConfig = PlaybackConfig(false)

    /**
      * Additional data associated with the debugging session.
     */
    private val extraData = mutableMapOf<String, String>()

    /**
     * Opens the extended debugging screen, keeping the given extra data for it.
     */
    @JvmStatic
    fun openDebuggingScreen(context: Context, extraData: Map<String, String>?) {
        val intent = Intent(context, ExtendedDebuggingActivity::class.java)
        // Cleared first so the screen sees only this call's entries. A null map leaves it empty
        // rather than keeping earlier data.
        JedAIDebugging.extraData.clear()
        extraData?.let {
            // Copies the entries, so later changes to the caller's map do not reach
            // getExtraData().
            JedAIDebugging.extraData.putAll(extraData)
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Clears the playback configuration by removing the stored settings from SharedPreferences.
     */
    private fun clearPlayBackConfig(context: Context?) {
        if (context != null) {
            val preferences = context.getSharedPreferences(APP_PREFERENCES_PLAYBACK, Context.MODE_PRIVATE)
            // apply() writes in the background, so the in-memory config is reset here as well;
            // isPlaybackMode() turns false at once, before the write lands. With a null context
            // nothing is cleared and the current config stays.
            preferences.edit().remove(KEY_PLAYBACK_CONFIG).apply()
            playbackConfig = PlaybackConfig(false)
        }
    }

    /**
     * Extracts files from a ZIP archive based on the file extensions.
     * This function retrieves the ZIP provider and uses it to extract files with the specified
     * extensions from the provided ZIP file Uri.
     *
     * @param context The Android context.
     * @param zipUri The Uri of the ZIP file.
     * @param fileExtensions A set of file extensions to filter by.
     * @param extractPath The directory to extract into.
     * @return A list of `DocumentFile` objects corresponding to the extracted files.
     */
    fun extractFilesFromZipByType(
        context: Context,
        zipUri: Uri,
        fileExtensions: Set<String>,
        extractPath: File
    ): List<DocumentFile> {
        val zipProvider = getZipProvider()
        val zipDocumentFile = DocumentFile.fromSingleUri(context, zipUri)
        val path = extractPath.path
        return zipProvider.extractFilesFromZip(
            context, zipDocumentFile, fileExtensions, path
        )
    }

    /**
     * Extracts a specific folder from a ZIP archive to a given extraction path.
     * This function retrieves the ZIP provider and uses it to extract the specified folder
     * from the provided ZIP file Uri.
     *
     * @param context The Android context.
     * @param zipUri The Uri of the ZIP file.
     * @param folderName The name of the folder to extract.
     * @param extractPath The directory to extract into.
     * @return A list of `DocumentFile` objects corresponding to the extracted folder.
     */
    fun extractFolderFromZip(
        context: Context,
        zipUri: Uri,
        folderName: String,
        extractPath: File
    ): List<DocumentFile> {
        val zipProvider = getZipProvider()
        val zipDocumentFile = DocumentFile.fromSingleUri(context, zipUri)
        val path = extractPath.path
        return zipProvider.extractFolderFromZip(
            context, zipDocumentFile, folderName, path
        )
    }

    /**
     * Enables or disables debug logs. When enabled, debug logs will be saved to file.
     * @param enable A boolean indicating whether to enable or disable debug logs.
     * @param verboseSecret The value passed under the "Key" entry of the internal settings.
     */
    fun enableDebugLogs(verboseSecret: Long, enable: Boolean) {
        val config = HashMap<String, Any>().apply {
            put("Key", verboseSecret)
            put("LogToFiles", if (enable) 1 else 0)
        }
        // When JedAI has no instance, the call is skipped without notice. The flag is sent as 1 or
        // 0, not as a Boolean.
        JedAI.getInstance()?.setInternal(config)
    }

    /**
     * Fill data for the intent that will help us export the debugging data.
     *
     * @param context The Android context.
     * @param intent An [Intent] instance with action
     * @param zipFile [ZipFile] contains all the debugging data.
     */
    private fun fillDebuggingDataIntentExtras(
        context: Context,
        intent: Intent,
        zipFile: ZipFile
    ) {
        val jedAI = JedAI.getInstance()
        val version = jedAI?.getVersion()
        val recipient = arrayOf(context.getString(R.string.send_debug_email_address))
        // With a null or empty version that slot is blank, and the subject still carries the
        // package name and "Android feedback". The literal's line breaks and indentation become
        // part of the subject.
        val subject =
            "\n            Discover Debugging Info - ${context.packageName} \n                ${
                if (version.isNullOrEmpty()) "" else version
            } \n                Android feedback"
        val message = context.getString(R.string.send_debug_email_address)

        // Use FileProvider to share the file
        val uri = getFileUri(context, zipFile.file)

        if (intent.data == null) {
            intent.type = "message/rfc822"
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_EMAIL, recipient)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
    }


    /**
     * Fills the provided [Intent] with debugging data that will be exported.
     *
     * This function creates a ZIP file containing debugging data and adds it to the given [Intent].
     * The [Intent] can then be used to export or share the debugging data.
     *
     * @param context The Android context used to access application resources.
     * @param intent An [Intent] instance that will be filled with debugging data for export.
     * @return A filled [Intent] containing the debugging data, or null if an error occurred.
     */
    internal fun getDebuggingDataIntent(context: Context, intent: Intent): Intent? {
        try {
            val zipFile = getZipFile(context, true, null)
            fillDebuggingDataIntentExtras(context, intent, zipFile)
            // From API 30, resolveActivity is subject to package-visibility filtering, so there
            // the chooser is returned unchecked. Below 30, null is returned when no app can handle
            // the intent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent.createChooser(
                    intent,
                    context.getString(R.string.send_debug_label)
                ).apply {
                    addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                }
            } else {
                if (intent.resolveActivity(context.packageManager) != null) {
                    Intent.createChooser(
                        intent,
                        context.getString(R.string.send_debug_label)
                    )
                } else {
                    null
                }
            }
        } catch (e: ZipException) {
            logger.error(e, e.message ?: "Error, message is [NULL]")
        }
        return null
    }

    /**
     * Get an [Intent] instance to export debugging data via email.
     *
     * @param context The Android context.
     * @param userEmail The user email to send the debug data to
     * @return A chooser [Intent] for sending the debugging data, or null on failure.
     */
    fun getDebuggingDataSendIntent(context: Context, userEmail: String): Intent? {
        return getDebuggingDataIntent(context, getSendIntent(userEmail))
    }

    /**
     * Get an [Intent] instance to export debugging data.
     *
     * @param context The Android context.
     * @param callback Called with the chooser intent once it has been created.
     */
    fun getDebuggingDataShareIntent(
        context: Context,
        callback: (Intent) -> Unit
    ) {
        // A new scope on each call, with no reference kept. The work and the callback run on the
        // JedAI handler thread, not the main thread. When no intent is built, the callback is
        // never called.
        val scope = CoroutineScope(SupervisorJob() + getDispatcher())
        scope.launch {
            val intent = getDebuggingDataIntent(context, getShareIntent())
            if (intent != null) {
                callback(intent)
            }
        }
    }

    /**
     * Get an [Intent] instance to import debugging data.
     * @return An [Intent] for picking the file to import.
     */
    fun getDebuggingDataImportIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Assigning flags replaces the flag set rather than adding to it.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Any MIME type is accepted; importDatabase() later selects by file name.
            type = "*/*"
        }
    }

    /**
     * Generates a Zip file containing the debug information.
     *
     * @param context The Android context.
     * @param optionalFileName An optional complete file name for the generated file.
     */
    fun getDebuggingZipDataFile(context: Context, optionalFileName: String?): ZipFile? {
        try {
            return getZipFile(context, false, optionalFileName)
        } catch (e: ZipException) {
            // ZipException may carry no message, so a fixed text keeps the log call from getting
            // null.
            val msg = e.message ?: "Error, message is [NULL]"
            logger.error(e, msg)
        }
        return null
    }

    /**
     * Returns the extra data added
     */
    fun getExtraData(): Map<String, String> = extraData

    /**
     * Defines the behavior of Debugging, whether in playback mode or standard mode.
     */
    fun isPlaybackMode() = playbackConfig.isPlaybackMode

    /**
     * Imports an SQLite database file into the app's database storage.
     * If the provided Uri corresponds to a database file, it is imported directly.
     * If the Uri corresponds to a zip file, the database file within the zip is extracted and imported.
     *
     * @param fileUri The Uri of the file to import (either a database file or a zip file).
     * @param context The Android context used to access application resources and storage.
     * @return true if the import was successful, false otherwise.
     */
    fun importDatabase(fileUri: Uri, context: Context) : Boolean {
        // Returns false when permission is missing, the file is missing or unnamed, or the suffix
        // matches neither branch.
        if(hasStoragePermission(context)) {
            val docFile = DocumentFile.fromSingleUri(context, fileUri)
            if (docFile != null && docFile.exists()) {
                docFile.name?.let {fileName ->
                    if (fileName.isNotEmpty()) {
                        // Matching is by name suffix only and is case sensitive. A name ending in
                        // ".DB" matches neither branch, and the content is never inspected.
                        if (fileName.endsWith(".db")) {
                            return importJedAIDatabaseFile(context, docFile)
                        } else if (fileName.endsWith("zip")) {
                            return importJedAIDatabaseFromZipFile(context, docFile)
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Configures and prepares the JEMA debugging environment within the given application context.
     * @param context The application context in which the JEMA debugging will be set up.
     * */
    fun setupJemaDebug(context: Context) {
        SharedPreferencesCommonUtils.getCurrentManifestUrl(context)?.let {
            // The JEMA source is set only when a manifest URL has been stored; otherwise it is
            // left unchanged.
            JedAIJema.setSource(it)
        }
    }

    /**
     * Setups the playback configuration for debugging.
     *
     * This method retrieves the current playback configuration from shared preferences
     * and sets it within the playback mode to enable or disable playback features.
     *
     * @param context The Android context used to access shared preferences.
     */
    fun setupPlayback(context: Context) {
        // Must run before startPlayback(), which acts only when the config loaded here has
        // playback mode on.
        playbackConfig = getPlaybackConfig(context)
        JedAIApiWrapperThreadSafe.setPlaybackConfig(playbackConfig)
    }

    /**
     * Starts playback of the current debugging session.
     *
     * This method checks if the playback mode is enabled. If it is, it initiates the playback
     * and clears the existing playback configuration in the application context. It uses a
     * listener to handle playback state changes during the session.
     *
     * @param context The Android context used to access shared preferences and other resources.
     * @param listener A listener to handle playback state changes. If null, no listener is used.
     */
    fun startPlayback(context: Context, listener: PlaybackStateListener?) {
        if (playbackConfig.isPlaybackMode) {
            JedAIApiWrapperThreadSafe.getInstance().startPlayback(listener)
            // Cleared right after starting, so the next setupPlayback() reads the default
            // (playback off); a saved config drives only one playback run.
            clearPlayBackConfig(context)
        }
    }

    /**
     * Suspends the current coroutine to get an [Intent] instance to export debugging data.
     *
     * @param context The Android context used to access application resources and storage.
     * @return A chooser [Intent] for sharing the debugging data, or null on failure.
     */
    suspend fun suspendedGetDebuggingDataShareIntent(context: Context): Intent? {
        // Switches to the JedAI handler thread for building the zip; the caller resumes on its own
        // dispatcher with the result.
        return withContext(getDispatcher()) {
            getDebuggingDataIntent(context, getShareIntent())
        }
    }

    /**
     * Returns a coroutine dispatcher that runs on the JedAI handler.
     */
    private fun getDispatcher(): HandlerDispatcher {
        // Wraps the same handler on every call, so all debugging work is serialised on that
        // thread.
        return JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.asCoroutineDispatcher()
    }

    /**
     * Generates a ZIP file containing the debugging data.
     *
     * @param context The Android app context used to access the file system.
     * @param shouldEncrypt Not used when creating the file.
     * @param optionalFileName An optional file name for the generated zip file.
     * @return A [ZipFile] object representing the generated ZIP file.
     */
    private fun getZipFile(
        context: Context,
        shouldEncrypt: Boolean,
        optionalFileName: String?
    ): ZipFile {
        val directory = File(context.filesDir, TEMP_DIRECTORY)
        // Falls back to "feedback" when the package name is null.
        val packageName = context.packageName ?: "feedback"
        // Two-digit year, 24-hour clock, colons in the time part. Locale.ENGLISH keeps the digits
        // ASCII on any device locale. Names are only precise to the second, so two zips made
        // within the same second get the same name.
        val formatter = SimpleDateFormat("yy-MM-dd_HH:mm:ss", Locale.ENGLISH)
        // A caller-supplied name is used as given; ".zip" is not appended.
        val fileName = optionalFileName ?: "$packageName-${formatter.format(System.currentTimeMillis())}.zip"

        return getZipProvider().createFeedbackZip(directory, fileName)
    }

    /**
     * Retrieves an [Intent] instance for sharing debugging data.
     *
     * This method creates an intent for sharing a binary file (e.g., a ZIP file containing debugging data).
     * It sets the action to ACTION_SEND, sets the NEW_TASK flag, and defines the MIME type as "application/octet-stream".
     *
     * @return An [Intent] instance for sharing debugging data.
     */
    internal fun getShareIntent(): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            // Assigning flags replaces any earlier ones. NEW_TASK lets the chooser start from a
            // non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "application/octet-stream"
        }
    }

    /**
     * Creates an [Intent] instance for sending debugging data to a specific email address.
     *
     * This method configures an intent to send an email containing debugging data to the specified
     * email address. The intent uses the mailto scheme so that it is handled by an email client.
     *
     * @param userEmail The email address to send the debugging data to.
     * @return An [Intent] instance configured for sending debugging data via email.
     */
    private fun getSendIntent(userEmail: String): Intent {
        // The address becomes the scheme-specific part of the mailto Uri, so only email clients
        // match ACTION_SENDTO.
        return Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", userEmail, null))
    }

    /**
     * Returns the [JedAIFeedbackCreator] used to create and extract feedback ZIP files.
     */
    private fun getZipProvider(): JedAIFeedbackCreator {
        return JedAIApiWrapperThreadSafe.getInstance().apiComponent.providesFeedbackCreator()
    }

    /**
     * Checks if the app has been granted the `WRITE_EXTERNAL_STORAGE` permission.
     *
     * @param context The Android context used to check for permissions.
     * @return true if the permission is granted, false otherwise.
     */
    private fun hasStoragePermission(context: Context) : Boolean {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        try {
            // Any exception from the check counts as not granted.
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            logger.warning("Has no permission : {0}", permission)
        }
        return false
    }

    /**
     * Imports a database file from a document file.
     *
     * @param context The Android context used to access the file system.
     * @param dbFile The document file representing the database file to import.
     * @return true if the import was successful, false otherwise.
     */
    private fun importJedAIDatabaseFile(context: Context, dbFile: DocumentFile?): Boolean {
        return if (dbFile != null && dbFile.exists()) {
            // The target name is always "jedai.db", whatever the source file is called.
            DebuggingImportProvider.doImportDB(context, dbFile, "jedai.db")
        } else {
            logger.error("Failed db import, file not found")
            false
        }
    }

    /**
     * Imports a database file from a ZIP file.
     *
     * This function extracts the database file from the given ZIP file, imports it into the app's database storage,
     * and then deletes the temporary extracted files.
     *
     * @param context The Android context used to access the file system.
     * @param zipFileDocument The document file representing the ZIP file containing the database file.
     * @return true if the import was successful, false otherwise.
     */
    private fun importJedAIDatabaseFromZipFile(context: Context, zipFileDocument: DocumentFile): Boolean {
        var success = false
        // A fixed folder under cacheDir, reused by every zip import.
        val unzipDir = "${context.cacheDir}/$TEMP_UNZIP_DIR"

        val dbFile = getZipProvider()
            .extractFileFromZip(context, zipFileDocument, "jedai.db", unzipDir)

        // The result is kept before cleanup, so the extracted copy is deleted whether the import
        // succeeded or failed. Cleanup is skipped if extraction or import throws.
        importJedAIDatabaseFile(context, dbFile)
            .let { success = it }

        FileUtils.deleteRecursive(File(unzipDir))

        return success
    }

    /**
     * Retrieves the playback configuration from SharedPreferences.
     *
     * @param context The Android context to access the SharedPreferences.
     * @return A [PlaybackConfig] object containing the current playback settings.
     */
    private fun getPlaybackConfig(context: Context): PlaybackConfig {
        val sharedPref = context.getSharedPreferences(APP_PREFERENCES_PLAYBACK, Context.MODE_PRIVATE)
        val defaultValue = ""
        // A missing key reaches the parser as an empty string, never as null.
        val recordPrefString = sharedPref.getString(KEY_PLAYBACK_CONFIG, defaultValue)
        // JSON String to Object
        return PlaybackUtils.playbackConfigFromJson(recordPrefString ?: "")
    }

    /**
     * Retrieves a [Uri] for a given file, suitable for sharing.
     *
     * This method uses the [DebuggingFileProvider] to generate a file URI that can be shared with other apps.
     *
     * @param context The Android context.
     * @param file The file to get the URI for.
     * @return A [Uri] representing the file.
     */
    private fun getFileUri(context: Context, file: File): Uri {
        return DebuggingFileProvider.getFileUri(context, file)
    }

    /**
     * Saves the playback configuration to SharedPreferences.
     *
     * @param config The playback configuration to save.
     */
    fun savePlaybackConfig(context: Context, config: PlaybackConfig) {
        val sharedPref = context.getSharedPreferences(APP_PREFERENCES_PLAYBACK, Context.MODE_PRIVATE)
        // Only the stored copy changes; the in-memory config and the wrapper keep the old value
        // until setupPlayback() runs again.
        sharedPref.edit()
            .putString(KEY_PLAYBACK_CONFIG, PlaybackUtils.playbackConfigToJson(config).toString())
            .apply()
    }
}
