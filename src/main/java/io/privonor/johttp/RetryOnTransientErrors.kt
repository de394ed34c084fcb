package io.privonor.johttp

// Retries timeouts, network and unknown failures and 5xx responses.
val retryOnTransientErrors: (Int, HttpError) -> Boolean = { _: Int, e: HttpError ->
    when {
        // The attempt number is ignored, so this never limits the retry count itself.
        e is HttpError.Timeout -> true
        e is HttpError.Network -> true
        e is HttpError.Unknown -> true
        // 500 through 599 inclusive; 4xx and other Http codes are never retried.
        e is HttpError.Http && e.code in 500..599 -> true
        else -> false
    }
}
