package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs

import android.content.Context
import com.fenronor.jedai.common.JedAILogsListener
import com.fenronor.jedai.core.api.JedAI
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LogsRepo(private val context: Context) {

    internal val file: File by lazy { File(context.filesDir, LOGS_FILE_NAME) }

    /**
     * No replay, so collectors see only what is emitted after they start.
     */
    val logs = MutableSharedFlow<List<String>>()

    // Every new log entry re-emits the whole log file
    private val listener = JedAILogsListener { _, _ ->
        CoroutineScope(Dispatchers.Default).launch {
            logs.emit(if (file.exists()) file.readLines() else emptyList())
        }
    }

    fun subscribe() {
        // Does nothing without a JedAI instance, but the file is still read and emitted below (an
        // empty list while no log has been written).
        JedAI.getInstance()?.enableIntegrationLogs(listener)

        CoroutineScope(Dispatchers.Default).launch {
            logs.emit(if (file.exists()) file.readLines() else emptyList())
        }

    }

    fun unsubscribe() {
        JedAI.getInstance()?.disableIntegrationLogs(listener)
    }

    fun clearLogs() {
        // Emits nothing, so collectors keep the old list until the next log entry.
        file.writeText("")
    }
}

/**
 * LogsRepo resolves this under context.filesDir, then reads and clears it there.
 */
const val LOGS_FILE_NAME = "integration.log"
