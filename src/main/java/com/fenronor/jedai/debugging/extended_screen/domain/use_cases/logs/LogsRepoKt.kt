package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs

/**
 * LogsRepo resolves this under context.filesDir, then reads and clears it there.
 */
const val LOGS_FILE_NAME = "integration.log"
