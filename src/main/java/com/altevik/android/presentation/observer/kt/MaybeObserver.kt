package com.altevik.android.presentation.observer.kt

import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataMaybeObserver
import com.altevik.android.domain.exception.DBException
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

/**
 * Delegate responsible to handle all the error states after running a maybe chain of data layer
 *
 * To handle a successful call use accordingly [onSuccess] method
 *
 * @param viewModel view model where the observer was instantiated;
 * used solely to bind lifetime of this observer to the lifetime of the view model
 */
abstract class MaybeObserver<Model>(
        viewModel: BaseViewModel?
) : BaseDataMaybeObserver<Model>() {

    /**
     * This is always true: showDefaultErrorDialogs() is not open, and it is evaluated once at
     * construction.
     */
    private var errorHandler: ErrorHandler? = ErrorHandler(viewModel, showDefaultErrorDialogs())

    /**
     * A Maybe ends with onComplete when it is empty and with onSuccess when it has a value. Both
     * do nothing unless overridden.
     */
    override fun onComplete() {}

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
