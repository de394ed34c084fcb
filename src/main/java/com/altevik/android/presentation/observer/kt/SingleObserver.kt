package com.altevik.android.presentation.observer.kt

import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataSingleObserver
import com.altevik.android.domain.exception.DBException
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

/**
 * Delegate responsible to handle all the error states after running a single chain of data layer
 *
 * To handle a successful call use accordingly onSuccess method
 */
abstract class SingleObserver<Model>(
        viewModel: BaseViewModel?
) : BaseDataSingleObserver<Model>() {

    /**
     * This is always true: showDefaultErrorDialogs() is not open, and it is evaluated once at
     * construction.
     */
    private var errorHandler: ErrorHandler? = ErrorHandler(viewModel, showDefaultErrorDialogs())

    /**
     * A Single ends only with onSuccess or an error. This does nothing unless overridden.
     */
    override fun onSuccess(t: Model & Any) {}

    /**
     * default error behaviour
     */
    fun showDefaultErrorDialogs(): Boolean {
        return true
    }

    /**
     * All error callbacks forward to the shared ErrorHandler.
     */
    override fun onUndefinedError(throwable: Throwable?) {
        errorHandler?.onUndefinedError(throwable)
    }

    override fun onNetworkConnectionError(throwable: Throwable?) {
        errorHandler?.onNetworkConnectionError(throwable)
    }

    override fun onApiError(exception: ApiException?) {
        errorHandler?.onApiError(exception)
    }

    override fun onAuthException(apiException: ApiException) {
        errorHandler?.onAuthException(apiException)
    }

    override fun onDBError(e: DBException?) {
        errorHandler?.onDBError(e)
    }
}
