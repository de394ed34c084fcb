/*
 * Turns data-layer errors into dialogs on the view of a presenter that is held weakly. Each
 * callback first checks the showErrorDialogs flag and then whether the presenter and its view
 * still exist, and it does nothing if either check fails. Timeout, parse and no-response API
 * errors, database errors and undefined errors all go through showUndefinedServerError. That
 * method rewraps the error as an ApiException with a generic localized message and the request
 * URL. Other API errors are shown unchanged, while refresh-token failures and auth exceptions are
 * ignored.
 */
package com.altevik.android.presentation.observer;

import com.altevik.android.R;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.data.observer.DataObserverInterface;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.lang.ref.WeakReference;

public class PresentationObserverErrorHandler implements DataObserverInterface {
    /**
     * A weak reference, so pending stream callbacks do not keep a presenter alive after it is
     * gone.
     */
    private WeakReference<BasePresenter> presenter;
    private final boolean showErrorDialogs;

    public PresentationObserverErrorHandler() {
        // The no-argument form leaves presenter null and dialogs off, which turns every callback
        // into a no-op.
        showErrorDialogs = false;
    }

    public PresentationObserverErrorHandler(BasePresenter presenter, boolean showErrorDialogs) {
        this.presenter = new WeakReference<>(presenter);
        this.showErrorDialogs = showErrorDialogs;
    }

    public BaseView getView() {
        if (presenter != null) {
            // The presenter may already have been collected
            BasePresenter currentPresenter = presenter.get();
            if (currentPresenter != null) {
                return currentPresenter.getView();
            }
        }
        return null;
    }

    @Override
    public void onApiError(ApiException apiError) {
        if (showErrorDialogs) {
            BaseView view = getView();
            if (view != null) {
                // The error is sorted by its string code, and any code not listed falls to the
                // default branch, which shows it unchanged.
                switch (apiError.code) {
                    case "JSON_PARSE":
                    case "SERVER_NOT_RESPONDING":
                    case "SOCKET_TIMEOUT":
                        showUndefinedServerError(apiError);
                        break;

                    // Refresh-token failures are skipped here, so this path shows no dialog for
                    // them.
                    case "REFRESH_TOKEN_FAIL":
                        break;

                    default:
                        view.showServerErrorDialog(apiError);
                }
            }
        }
    }

    @Override
    public void onAuthException(ApiException apiError) {

    }

    @Override
    public void onDBError(DBException e) {
        // Database errors take the same path as undefined errors, so they also show the generic
        // server-error dialog.
        onUndefinedError(e);
    }

    @Override
    public void onNetworkConnectionError(Throwable e) {
        if (showErrorDialogs) {
            BaseView view = getView();
            if (view != null) {
                view.showLostConnectionDialog();
            }
        }
    }

    @Override
    public void onUndefinedError(Throwable e) {
        if (showErrorDialogs) {
            BaseView view = getView();
            if (view != null) {
                showUndefinedServerError(e);
            }
        }
    }

    private void showUndefinedServerError(Throwable throwable) {
        // The view is read again here because the presenter may be gone by now, and onApiError
        // reaches this method too.
        BaseView view = getView();
        if (view != null) {
            String errorText = view.getActivityContext().getString(R.string.text_unidentified_server_error);

            String url;
            ApiException modifiedApiException;

            if (throwable instanceof ApiException) {
                String host = ((ApiException) throwable).getHost();
                String method = ((ApiException) throwable).method;

                // The URL is built from whichever parts exist: a host "h/" and a method "login"
                // give "h/login", and a host alone gives "h/". If both are null, url stays null.
                if (host != null && method != null) {
                    url = host + method;
                } else if (host != null) {
                    url = host;
                } else {
                    url = method;
                }

                // The HTTP code, error code, group and original cause are kept, but the message
                // shown becomes the generic localized text.
                modifiedApiException = new ApiException(
                        url,
                        errorText,
                        ((ApiException) throwable).httpCode,
                        ((ApiException) throwable).code,
                        throwable,
                        false,
                        ((ApiException) throwable).errorGroup
                );
            } else {
                // A non-API error has no host or method, so its toString fills the URL slot, the
                // HTTP code is 0 and the code and group are empty strings.
                modifiedApiException = new ApiException(throwable.toString(),
                        errorText, 0, "", throwable, false, "");
            }

            view.showServerErrorDialog(modifiedApiException);
        }
    }
}
