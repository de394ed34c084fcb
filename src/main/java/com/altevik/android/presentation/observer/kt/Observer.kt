package com.altevik.android.presentation.observer.kt

import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataObserver
import com.altevik.android.domain.exception.DBException
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

/**
 * Delegate responsible to handle all the error states after running a chain of data layer
 *
 * @param viewModel view model where the observer was instantiated;
 * used solely to bind lifetime of this observer to the lifetime of the view model
 */
abstract class Observer<Model>(
        viewModel: BaseViewModel?
) : BaseDataObserver<Model>() {

    /**
     * This is always true: showDefaultErrorDialogs() is not open, and it is evaluated once at
     * construction.
     */
    private var errorHandler: ErrorHandler? = ErrorHandler(viewModel, showDefaultErrorDialogs())

    /**
     * Does nothing by default, so subclasses override completion only when they need it.
     */
    override fun onComplete() {}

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
