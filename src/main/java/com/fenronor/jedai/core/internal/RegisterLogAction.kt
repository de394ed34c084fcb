/*
 * Supplies the registration log line, reading the calling thread's name each time it is invoked.
 */
package com.fenronor.jedai.core.internal

internal object RegisterLogAction : () -> String {
    override fun invoke(): String =
        "register ProcessLifeCycleOwner onThread[${Thread.currentThread().name}]"
}
