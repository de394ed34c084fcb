/*
 * A base observer for Maybe streams. It passes every error callback to a
 * PresentationObserverErrorHandler. Unlike its sibling observers, it has no
 * showDefaultErrorDialogs hook, and it leaves the completion handling to the parent class.
 */
package com.altevik.android.presentation.observer;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.data.observer.BaseDataMaybeObserver;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Without a presenter, errors from this observer never show a dialog.
 */
public abstract class BasePresentationMaybeObserver<Model> extends BaseDataMaybeObserver<Model> {
    private final PresentationObserverErrorHandler errorHandler;

    public BasePresentationMaybeObserver() {
        errorHandler = new PresentationObserverErrorHandler();
    }

    public BasePresentationMaybeObserver(BasePresenter presenter) {
        // Dialogs are always turned on when a presenter is given, because there is no hook that
        // could turn them off.
        errorHandler = new PresentationObserverErrorHandler(presenter, true);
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
