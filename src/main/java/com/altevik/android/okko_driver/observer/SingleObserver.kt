/*
 * Wraps the data layer's single-value observer so that each error callback goes to an ErrorHandler
 * bound to the view model. onSuccess is an empty default that subclasses override to use the
 * result, while failures are already published as Errors values.
 */
package com.altevik.android.okko_driver.observer

import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataSingleObserver
import com.altevik.android.domain.exception.DBException
import com.altevik.android.okko_driver.ui.base.BaseViewModel

abstract class SingleObserver<Model : Any>(viewModel: BaseViewModel

) : BaseDataSingleObserver<Model>() {

    /**
     * Created during construction, so showDefaultErrorDialogs is read before any subclass body
     * runs. It always returns true here, so API errors publish dialog states.
     */
    private var errorHandler: ErrorHandler? = ErrorHandler(viewModel, showDefaultErrorDialogs())

    /**
     * True if we need automatically show error dialogs, when occur error;
     * False if we want show error dialogs by your logic;
     *
     * @return default true;
     */
    fun showDefaultErrorDialogs(): Boolean =
        true


    override fun onApiError(exception: ApiException) {
        errorHandler?.onApiError(exception)
    }

    override fun onAuthException(apiException: ApiException) {
        errorHandler?.onAuthException(apiException)
    }

    override fun onDBError(e: DBException?) {
        errorHandler?.onDBError(e)
    }

    override fun onNetworkConnectionError(throwable: Throwable?) {
        errorHandler?.onNetworkConnectionError(throwable)
    }

    /**
     * Empty by default, so the result is discarded unless a subclass overrides this.
     */
    override fun onSuccess(t: Model) {
    }

    override fun onUndefinedError(throwable: Throwable?) {
        errorHandler?.onUndefinedError(throwable)
    }
}
