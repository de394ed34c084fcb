/*
 * Returning null makes CoroutineErrorHandler dispatch nothing for that throwable.
 */
package com.altevik.android.common.ui.error

interface ThrowableMapper {
    fun map(throwable: Throwable): Errors?
}
