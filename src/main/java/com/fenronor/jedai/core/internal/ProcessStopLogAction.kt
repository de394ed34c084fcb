/*
 * Supplies the process-stop log line, reading the calling thread's name each time it is invoked.
 */
package com.fenronor.jedai.core.internal

internal object ProcessStopLogAction : () -> String {
    override fun invoke(): String = "process stopped onThread[${Thread.currentThread().name}]"
}
