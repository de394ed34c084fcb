/*
 * A base observer for Completable streams. It passes each error type from the data-layer observer
 * to a PresentationObserverErrorHandler, which decides whether to show a dialog. Subclasses add
 * their own work and override only what they need.
 */
package com.altevik.android.presentation.observer;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.data.observer.BaseDataCompletableObserver;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public abstract class BasePresentationCompletableObserver extends BaseDataCompletableObserver {
    private final PresentationObserverErrorHandler errorHandler;

    public BasePresentationCompletableObserver() {
        errorHandler = new PresentationObserverErrorHandler();
    }

    public BasePresentationCompletableObserver(BasePresenter presenter) {
        // showDefaultErrorDialogs runs while the object is still being built. An override must
        // therefore not rely on fields of the subclass, because they are not yet set.
        errorHandler = new PresentationObserverErrorHandler(presenter, showDefaultErrorDialogs());
    }

    public boolean showDefaultErrorDialogs() {
        return true;
    }

    /**
     * Completion does nothing by default, so subclasses override this method to react to success.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onApiError(ApiException apiError) {
        errorHandler.onApiError(apiError);
    }

    @Override
    public void onAuthException(ApiException apiError) {
        errorHandler.onAuthException(apiError);
    }

    @Override
    public void onDBError(DBException e) {
        // Database errors are routed here, and the handler treats them as undefined errors.
        errorHandler.onDBError(e);
    }

    @Override
    public void onNetworkConnectionError(Throwable e) {
        errorHandler.onNetworkConnectionError(e);
    }

    @Override
    public void onUndefinedError(Throwable e) {
        errorHandler.onUndefinedError(e);
    }
}
