/*
 * Shows a payment web page and reports its outcome to the caller. The presenter configures the
 * WebView and then drives this view through loadForm, setLoading, showError and clearWebView. The
 * ViewSwitcher shows the page as child 0 and the error panel as child 1. Leaving by Up or Back
 * asks the presenter whether the success URL was seen, and the screen finishes with RESULT_OK or
 * RESULT_CANCELED. configureView uses the fields that initView looks up, so initView must run
 * first.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.StateButton;

public class FuelCoupon3dsActivity extends BaseActivity<FuelCoupon3dsContract.Presenter>
        implements FuelCoupon3dsContract.View {

    private ViewSwitcher viewSwitcher;

    private TextView txtError;
    private StateButton btnRefresh;

    private WebView webView;
    private ViewGroup progressWrapper;

    @Override
    public int getContentView() {
        return R.layout.activity_3ds;
    }

    @Override
    public void initView() {
        viewSwitcher = findViewById(R.id.vs_3ds);
        webView = findViewById(R.id.wv_3ds);
        txtError = findViewById(R.id.txt_3ds_error);
        btnRefresh = findViewById(R.id.btn_3ds_try_again);
        progressWrapper = findViewById(R.id.progress_wheel_container_3ds);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // The overlay is made clickable and focusable so that, while loading, touches and focus
        // land on it instead of the views underneath.
        progressWrapper.setClickable(true);
        progressWrapper.setFocusable(true);
        progressWrapper.setFocusableInTouchMode(true);

        btnRefresh.setOnClickListener(view -> getPresenter().refreshWebView());

        // The presenter installs the settings and clients and starts the first load through
        // refreshWebView.
        getPresenter().configureWebView(webView);
    }

    @Override
    public void showError(boolean needExit) {
        // needExit only chooses the message text: true gives the server-not-responding text and
        // false the missing-connection text. The screen stays open either way.
        showError(getString(needExit ? R.string.title_server_not_responding_error
                : R.string.missing_internet_connection));
    }

    public void showError(String error) {
        // The page is blanked before the error panel is shown, so stale content does not stay
        // behind the switcher.
        clearWebView();
        webView.destroyDrawingCache();

        setLoading(false);

        setDisplayedView(1);
        txtError.setText(error);
    }

    @Override
    public void setLoading(boolean loading) {
        // INVISIBLE keeps the WebView's layout space while loading, and the overlay is GONE once
        // loading ends.
        webView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        progressWrapper.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearWebView() {
        webView.loadUrl("about:blank");
    }

    @Override
    public void loadForm(String url) {
        // The page child is shown again before loading, so a retry after an error shows the web
        // content instead of the error panel.
        setDisplayedView(0);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity(getPresenter().isPaymentSuccess());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called, so Back never steps through WebView history. It always finishes with
     * the presenter's result.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finishActivity(getPresenter().isPaymentSuccess());
    }

    /**
     * RESULT_OK is set only when the presenter saw the success URL. Every other exit reports
     * RESULT_CANCELED.
     */
    public void finishActivity(boolean paymentSuccess) {
        if (paymentSuccess) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Nothing is done when the requested child is already shown, so repeated calls do not reset
     * the switcher.
     */
    private void setDisplayedView(int index) {
        if (index == viewSwitcher.getDisplayedChild()) {
            return;
        }
        viewSwitcher.setDisplayedChild(index);
    }
}
