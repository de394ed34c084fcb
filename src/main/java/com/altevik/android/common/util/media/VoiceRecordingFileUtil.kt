/*
 * Creates a uniquely named temporary file inside a subdirectory of the given cache directory,
 * creating that subdirectory first when it is absent.
 */
package com.altevik.android.common.util.media

import java.io.File

fun createTempVoiceFile(
    cacheDir: File,
    directoryName: String = "voice_notes",
    prefix: String = "service_desc_voice_",
    suffix: String = ".mp3",
): File {
    val directory = File(cacheDir, directoryName)
    if (!directory.exists()) {
        directory.mkdirs()
    }
    return File.createTempFile(prefix, suffix, directory)
}
