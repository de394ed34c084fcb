/*
 * Receives the Errors values that CoroutineErrorHandler forwards after mapping.
 */
package com.altevik.android.common.ui.error

interface ErrorDispatcher {
    fun dispatchError(error: Errors)
}
