@file:JvmName("ResultKt")

package com.altevik.android.domain.network

private val unitResource = Result.Data(Unit)

/**
 * The receiver must be a Result.Data; any other Result fails the cast with ClassCastException.
 */
inline fun <T> Result<T>.unwrap(): T {
    return (this as Result.Data).value
}
