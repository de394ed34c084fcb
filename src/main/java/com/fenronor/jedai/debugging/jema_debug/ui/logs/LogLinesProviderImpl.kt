package com.fenronor.jedai.debugging.jema_debug.ui.logs

import com.fenronor.jedai.debugging.jema_debug.model.LogLine
import java.io.File

/**
 * Reads the lines of a log file; a missing file has no lines. Each line's id is its position.
 */
class LogLinesProviderImpl(private val file: File) : LogLinesProvider {

    override fun count(): Int = if (file.exists()) file.useLines { it.count() } else 0

    override fun lines(start: Int, size: Int): List<LogLine> {
        if (!file.exists()) return emptyList()
        return file.useLines { lines ->
            lines.drop(start).take(size).mapIndexed { i, text -> LogLine(start + i, text) }.toList()
        }
    }
}
