/*
 * Shows a payment validation page in a WebView that the presenter loads, along with an error page
 * and a progress overlay. The presenter receives the WebView in setUpViews and then drives the
 * screen through showUrl, showError, setProgressState and setToolbarTitle. A ViewSwitcher holds
 * the web content at index 0 and, at index 1, the error message with a try-again button that calls
 * the presenter's retry.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.validate_payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseMvpActivity;
import unnamed.ViewClickBinder;

public class ValidatePaymentActivity
        extends BaseMvpActivity<ValidatePaymentPresenter>
        implements ValidatePaymentView {

    private ViewSwitcher switcher;
    private WebView webView;
    private TextView errorText;
    private StateButton tryAgainButton;
    private ViewGroup progressContainer;
    private Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_payment;
    }

    @Override
    protected void setUpToolbar(View toolbarView) {
        toolbar = (Toolbar) toolbarView;
        toolbar.setBackButton(this);
    }

    @Override
    protected void setUpViews(Bundle savedInstanceState) {

        // A clickable, focusable overlay consumes touches and focus while it is shown, so the
        // views behind it cannot be used.
        progressContainer.setClickable(true);
        progressContainer.setFocusable(true);
        progressContainer.setFocusableInTouchMode(true);

        ViewClickBinder.bindClick(tryAgainButton, this::onTryAgainClicked);

        // This relies on bindViews having already set webView.
        getPresenter().attachWebView(webView);
    }

    @Override
    protected void bindViews() {

        switcher = (ViewSwitcher) findViewById(R.id.vs_validate_payment);
        webView = (WebView) findViewById(R.id.wv_validate_payment);
        ImageView errorImage = (ImageView) findViewById(R.id.iv_validate_payment_error_icon);
        errorText = (TextView) findViewById(R.id.txt_validate_payment_error);
        tryAgainButton = (StateButton) findViewById(R.id.btn_validate_payment_try_again);
        progressContainer = (ViewGroup) findViewById(R.id.validate_payment_progress_wheel_container);
        ProgressWheel progressWheel = (ProgressWheel) findViewById(R.id.validate_payment_progress_wheel);
    }

    @Override
    public void setToolbarTitle(String merchantName) {

        toolbar.setTitle(merchantName);
    }

    @Override
    public void clearWebView() {

        WebView view = webView;
        ViewClickBinder.checkNotNull(view);
        // Loading about:blank replaces the current page, so old content does not stay on screen.
        view.loadUrl("about:blank");
    }

    @Override
    public void setProgressState(boolean inProgress) {

        // The WebView is made INVISIBLE rather than GONE, so it keeps its layout space while the
        // overlay is up.
        webView.setVisibility(inProgress ? View.INVISIBLE : View.VISIBLE);
        progressContainer.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(boolean serverError) {

        // Blanks the page and hides progress before switching to the error child. The flag picks
        // the server message over the connection message.
        clearWebView();
        webView.destroyDrawingCache();
        setProgressState(false);
        showPage(1);
        errorText.setText(
                serverError
                ? R.string.title_server_not_responding_error
                : R.string.title_check_internet_connection_and_try_again
        );
    }

    @Override
    public void showUrl(String url) {

        showPage(0);
        WebView view = webView;
        ViewClickBinder.checkNotNull(view);
        view.loadUrl(url);
    }

    private void showPage(int page) {

        // Index 0 is the web page and index 1 the error page. Asking for the child already shown
        // changes nothing.
        if (page == switcher.getDisplayedChild()) {
            return;
        }
        switcher.setDisplayedChild(page);
    }

    private void onTryAgainClicked(View view) {

        getPresenter().retry();
    }
}
