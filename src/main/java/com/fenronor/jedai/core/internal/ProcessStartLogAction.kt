/*
 * Supplies the process-start log line, reading the calling thread's name each time it is invoked.
 */
package com.fenronor.jedai.core.internal

internal object ProcessStartLogAction : () -> String {
    override fun invoke(): String = "process started onThread[${Thread.currentThread().name}]"
}
