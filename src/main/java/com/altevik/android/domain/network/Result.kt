/*
 * Wraps an operation's outcome in a sealed Result type; Data carries the value, compares by it,
 * and unwrap casts a Result straight to that value.
 */
package com.altevik.android.domain.network

sealed class Result<out T> {
    companion object

    class Data<T>(val value: T) : Result<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, which matches equals treating two Data(null) instances as
            // equal.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String = "Result.Data { $value }"
    }
}

private val unitResource = Result.Data(Unit)

/**
 * The cast throws ClassCastException for any Result that is not a Data, so callers must know they
 * hold one.
 */
inline fun <T> Result<T>.unwrap(): T {
    return (this as Result.Data).value
}
