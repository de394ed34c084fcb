/*
 * Maps a retry attempt to an exponential delay capped at 5000ms, then scaled by 0.8–1.2 jitter.
 */
package io.privonor.johttp

import io.privonor.utils.millis

/**
 * Attempt 3 gives 1000ms, so 800–1200ms.
 */
val backoff2 = { attempt: Int ->
    val base = 250L shl (attempt - 1) // 250ms, 500ms, 1000ms, ...
    val capped = base.coerceAtMost(5_000)
    val jitter = (0.8 + kotlin.random.Random.nextDouble() * 0.4)
    (capped * jitter).toLong().millis()
}
