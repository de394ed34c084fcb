/*
 * On each call, builds the log line giving the ready snapshot file's absolute path.
 */
package com.fenronor.jedai.core.internal

import java.io.File

internal class SnapshotReadyMessage(
    private val file: File
) : () -> String {
    override fun invoke(): String {
        return "Snapshot report file ready: " + file.absolutePath
    }
}
