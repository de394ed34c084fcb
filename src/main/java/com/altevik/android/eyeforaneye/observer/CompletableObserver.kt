package com.altevik.android.eyeforaneye.observer

import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataCompletableObserver
import com.altevik.android.domain.exception.DBException
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel

/**
 * Routes every failure type overridden here to one ErrorHandler tied to the given view model.
 */
abstract class CompletableObserver(viewModel: BaseViewModel?) : BaseDataCompletableObserver() {

    private var errorHandler: ErrorHandler? = null

    init {
        errorHandler = ErrorHandler(viewModel, showDefaultErrorDialogs())
    }

    /**
     * Not open, so every handler built here shows dialogs.
     */
    fun showDefaultErrorDialogs(): Boolean = true

    override fun onNetworkConnectionError(throwable: Throwable?) {
        errorHandler?.onNetworkConnectionError(throwable)
    }

    override fun onUndefinedError(throwable: Throwable?) {
        errorHandler?.onUndefinedError(throwable)
    }

    override fun onDBError(e: DBException?) {
        errorHandler?.onDBError(e)
    }

    override fun onAuthException(apiException: ApiException) {
        errorHandler?.onAuthException(apiException)
    }

}
