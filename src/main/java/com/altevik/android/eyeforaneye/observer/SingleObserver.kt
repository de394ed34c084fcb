package com.altevik.android.eyeforaneye.observer

import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataSingleObserver
import com.altevik.android.domain.exception.DBException
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel

/**
 * Routes every failure type to one ErrorHandler, including API errors, which go through
 * onApiError.
 */
abstract class SingleObserver<Model : Any>(viewModel: BaseViewModel?) :
    BaseDataSingleObserver<Model>() {

    private var errorHandler: ErrorHandler? = null

    init {
        errorHandler = ErrorHandler(viewModel, showDefaultErrorDialogs())
    }

    /**
     * Not open, so every handler built here shows dialogs.
     */
    fun showDefaultErrorDialogs(): Boolean = true

    override fun onApiError(exception: ApiException?) {
        errorHandler?.onApiError(exception)
    }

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

    /**
     * Does nothing by default. Subclasses override it to use the result.
     */
    override fun onSuccess(t: Model) {
    }
}
