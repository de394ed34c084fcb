/*
 * A WebView loads a payment page, and a ViewSwitcher shows either that page (child 0) or an error
 * panel (child 1). setupViews hands the WebView to the presenter, which then drives the screen
 * through the AddCreditCardView callbacks. setLoading swaps the web view for a progress overlay,
 * postPaymentPage posts form data to the page address, the error methods blank the page and switch
 * to the error panel, and finishWithResult closes the screen. The retry button only forwards to
 * the presenter's retry.
 */
package com.altevik.android.presentation.ui.module.my_credit_cards.add_new_credit_card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.StateButton;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class AddCreditCardActivity
        extends BaseActivity<AddCreditCardPresenter>
        implements AddCreditCardView {

    private ViewSwitcher switcher;
    private WebView webView;
    private StateButton tryAgainButton;
    private ViewGroup progressContainer;
    private TextView errorText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    protected void bindViews() {
        switcher = findViewById(R.id.vs_add_credit_card);
        webView = findViewById(R.id.wv_add_credit_card);
        ImageView imageError = findViewById(R.id.iv_add_credit_card_error_icon);
        errorText = findViewById(R.id.txt_add_credit_card_error);

        tryAgainButton = findViewById(R.id.btn_add_credit_card_try_again);
        progressContainer = findViewById(R.id.add_credit_card_progress_wheel_container);
    }

    @Override
    protected void setupViews(Bundle arguments) {
        // Being clickable and focusable lets the overlay take touches and focus while it is
        // visible, so they do not reach the views behind it.
        progressContainer.setClickable(true);
        progressContainer.setFocusable(true);
        progressContainer.setFocusableInTouchMode(true);
        ViewClickBinder.bind(tryAgainButton, this::onRetryClicked);
        getPresenter().attachWebView(webView);
    }

    private void onRetryClicked(View view) {
        getPresenter().retry();
    }

    private void showPage(int position) {
        if (position == switcher.getDisplayedChild()) {
            return;
        }
        switcher.setDisplayedChild(position);
    }

    @Override
    public void setLoading(boolean loading) {
        // The web view becomes INVISIBLE rather than GONE, so it keeps its layout space while the
        // progress overlay covers it.
        webView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        progressContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearWebPage() {
        WebView view = webView;
        ViewClickBinder.checkNotNull(view);
        view.loadUrl("about:blank");
    }

    @Override
    public void postPaymentPage(String paymentAddress, String paymentData) {
        showPage(0);
        // The body is the bytes of paymentData in the platform default charset. Page 0 is selected
        // first in case the error panel was showing.
        webView.postUrl(paymentAddress, paymentData.getBytes());
    }

    @Override
    public void finishWithResult(boolean isSucceed) {
        // A failed flow leaves the result unset, so the caller receives the default
        // RESULT_CANCELED.
        if (isSucceed) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void showServerError(boolean isTimeout) {
        showErrorMessage(getString(isTimeout ?
                R.string.title_server_not_responding_error :
                R.string.title_check_internet_connection_and_try_again));
    }

    @Override
    public void showErrorMessage(String message) {
        // The page is blanked first so the old payment page is dropped. Loading is then cleared to
        // hide the overlay, and only after that is the error panel shown with its message.
        clearWebPage();
        webView.destroyDrawingCache();
        setLoading(false);
        showPage(1);
        errorText.setText(message);
    }
}
