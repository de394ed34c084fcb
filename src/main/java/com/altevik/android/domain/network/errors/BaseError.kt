/*
 * Defines a sealed, serializable Exception hierarchy that callers can match exhaustively:
 * singleton objects for each fixed failure kind, a nested HttpError group, and UnexpectedError,
 * which wraps a throwable. Every subclass here calls its parent constructor with no arguments, so
 * message and cause stay null.
 */
package com.altevik.android.domain.network.errors

import java.io.Serializable

sealed class BaseError(
        override val message: String? = null,
        override val cause: Throwable? = null
) : Exception(), Serializable {

    object None : BaseError() {
        /**
         * Serialization would otherwise build a second instance, and then identity checks against
         * None would fail after a round trip.
         */
        private fun readResolve(): Any = None
    }

    class UnexpectedError protected constructor(): BaseError() {
        private lateinit var throwable: Throwable

        override fun hashCode(): Int {
            return throwable.hashCode()
        }

        /**
         * Equality and hashing go by the wrapped throwable, not by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnexpectedError) return false

            if (throwable != other.throwable) return false

            return true
        }

        override fun toString(): String {
            return "UnexpectedError(throwable=$throwable)"
        }
    }

    object UnknownHostError: BaseError()

    /**
     * Nesting lets a when over BaseError handle all HTTP failures as one branch or match each
     * object.
     */
    sealed class HttpError protected constructor(): BaseError() {
        companion object
        object BadRequestError : HttpError()
        object UnauthorizedError : HttpError()
        object ForbiddenError : HttpError()
        object NotFoundError : HttpError()
        object ConflictError : HttpError()
        object InternalServerError : HttpError()
        object ServiceUnavailableError : HttpError()
        class UnexpectedHttpError protected constructor() : HttpError()
    }

    object ArgumentError : BaseError()

    object ConnectionError : BaseError()
}
