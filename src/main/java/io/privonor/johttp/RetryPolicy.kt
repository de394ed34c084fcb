package io.privonor.johttp

import io.privonor.utils.Time
import io.privonor.utils.milliseconds

/**
 * Retry policy. [shouldRetry] receives the attempt number and the error.
 * [backoff] supplies a delay to wait before the next attempt.
 */
data class RetryPolicy(
    val maxAttempts: Int = 1,
    val shouldRetry: (attempt: Int, error: HttpError) -> Boolean = { attempt, err ->
        err is HttpError.Network ||
                (err is HttpError.ServerError && (err.code == 408 || err.code == 429 || err.code in 500..599))
    },
    val backoff: (attempt: Int) -> Time = { attempt ->
        val base = 200L * (1L shl (attempt - 1)) // 200ms * 2^(n-1)
        milliseconds(base)
    }
) {
    // None and exponential differ only in maxAttempts. Both use the default predicate and the
    // doubling backoff of 200, 400 and 800 ms for attempts 1 to 3.
    companion object {
        val None = RetryPolicy(maxAttempts = 1)
        fun exponential(maxAttempts: Int) = RetryPolicy(maxAttempts = maxAttempts)
    }
}
