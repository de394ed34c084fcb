/*
 * A scheduled pool tagged with a Type, whose errors reach onError through ErrorHandlerWrapper
 * together with that type. Calling the executor like a function runs a task at once or after a
 * delay.
 */
package io.privonor.executor

import io.privonor.utils.Time

open class JoExecutor internal constructor(
    val type: Type,
    size: Int = 1,
    onError: (Type, String, Throwable) -> Unit,
) : ErrorReportingScheduledExecutor(size, ErrorHandlerWrapper(onError, type)) {

    sealed class Type

    operator fun invoke(task: () -> Unit) {
        execute(task)
    }

    operator fun invoke(delay: Time, task: () -> Unit) {
        schedule(delay, task)
    }

    companion object {
        fun create(
            size: Int,
            label: String,
            onError: (Type, String, Throwable) -> Unit
        ): JoExecutor {
            val executor = JoExecutor(CustomType(label), size, onError)
            // Set before the executor is returned, so every thread the pool starts comes from this
            // factory.
            executor.threadFactory = EventDatabase.createThreadFactory(label)
            return executor
        }
    }
}
