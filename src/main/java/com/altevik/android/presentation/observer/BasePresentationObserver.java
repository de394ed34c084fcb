/*
 * A base observer for Observable streams. It sends every error type to a
 * PresentationObserverErrorHandler, which may show a dialog on the presenter's view. Subclasses
 * handle the emitted values and can override showDefaultErrorDialogs to turn the default dialogs
 * off.
 */
package com.altevik.android.presentation.observer;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.data.observer.BaseDataObserver;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public abstract class BasePresentationObserver<Model> extends BaseDataObserver<Model> {
    private final PresentationObserverErrorHandler errorHandler;

    public BasePresentationObserver() {
        errorHandler = new PresentationObserverErrorHandler();
    }

    public BasePresentationObserver(BasePresenter presenter) {
        // The hook runs inside this constructor, before any subclass fields are set. Its override
        // should therefore return a constant.
        errorHandler = new PresentationObserverErrorHandler(presenter, showDefaultErrorDialogs());
    }

    public boolean showDefaultErrorDialogs() {
        return true;
    }

    /**
     * Completion is ignored by default, and subclasses override it when they need to act at the
     * end of the stream.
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
