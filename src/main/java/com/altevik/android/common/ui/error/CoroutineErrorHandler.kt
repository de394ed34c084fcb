/*
 * Maps a throwable to Errors and forwards it to the dispatcher; a null throwable or a null mapping
 * dispatches nothing.
 */
package com.altevik.android.common.ui.error

class CoroutineErrorHandler(
    private val throwableMapper: ThrowableMapper
) {
    fun handle(throwable: Throwable?, dispatcher: ErrorDispatcher) {
        throwable?.let {
            throwableMapper.map(throwable)?.let {
                dispatcher.dispatchError(it)
            }
        }
    }
}
