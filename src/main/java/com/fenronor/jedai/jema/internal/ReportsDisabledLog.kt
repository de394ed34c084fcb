package com.fenronor.jedai.jema.internal

/**
 * Logged when the remote config turns reports off, so no JEMA report is scheduled.
 */
internal object ReportsDisabledLog : () -> String {
    override fun invoke() = "Jema reports are disabled by config"
}
