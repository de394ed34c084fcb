package com.fenronor.jedai.debugging.jema_debug.ui.logs

import com.fenronor.jedai.debugging.jema_debug.model.LogLine

/**
 * Gives the lines of a campaign log by position, for paging.
 */
interface LogLinesProvider {

    fun count(): Int

    /**
     * At most [size] lines from [start]; fewer at the end of the log.
     */
    fun lines(start: Int, size: Int): List<LogLine>
}
