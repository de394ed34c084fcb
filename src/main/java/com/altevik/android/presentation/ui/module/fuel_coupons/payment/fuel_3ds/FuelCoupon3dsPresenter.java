/*
 * Loads a payment page from a URL passed in the launch arguments and tracks whether it reached
 * success. configureWebView installs the settings and clients and starts the first load.
 * refreshWebView reloads the page when the user taps Refresh and whenever the network comes back.
 * The WebViewClient watches navigation: a URL containing payment_pay_success marks success,
 * invalid URLs and SSL errors show the server error, and main-frame load errors are logged to
 * analytics and show the connection error. An isError flag shared by the callbacks makes
 * onPageFinished blank the page after such errors.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.network.NetworkState;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.util.HashMap;

public class FuelCoupon3dsPresenter extends BasePresenterImpl<FuelCoupon3dsContract.View>
        implements FuelCoupon3dsContract.Presenter {

    /**
     * This flag becomes true once the success URL is seen and is never reset, so later navigation
     * cannot undo it.
     */
    private boolean isPaymentSuccess = false;
    /**
     * Holds the value of "WEB_SOURCE_3DS" from the arguments. It stays null when no arguments are
     * given, and refreshWebView then loads nothing.
     */
    String webSource;

    public FuelCoupon3dsPresenter(UserInteractor interactor) {
        super(interactor);
    }

    /**
     * Returns true even when arguments are null or lack the URL.
     */
    @Override
    public boolean obtainTransaction(Bundle arguments) {
        if (arguments != null) {
            webSource = arguments.getString("WEB_SOURCE_3DS");
        }

        return true;
    }

    @Override
    public void onNetworkStateChanged(@NonNull NetworkState state) {
        super.onNetworkStateChanged(state);
        // Reloading when connectivity returns replaces the error panel without the user tapping
        // Refresh.
        if (state.isNetworkAvailable) {
            refreshWebView();
        }
    }

    @Override
    public void refreshWebView() {
        getView().setLoading(true);

        if (webSource != null && !webSource.isEmpty()) {
            getView().loadForm(webSource);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings(WebSettings webSettings) {
        // Wide viewport and overview mode fit the page to the screen width. Letting JavaScript
        // open windows automatically sends those requests to onCreateWindow below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public void configureWebView(final WebView webView) {
        configureWebSettings(webView.getSettings());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // New-window requests are handed the same WebView, so a pop-up page replaces the
                // current page instead of opening a separate view.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        webView.setWebViewClient(webViewClient);

        // This first load only fetches something if obtainTransaction has already set webSource.
        refreshWebView();
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        // Set by an invalid URL or SSL error so that the next onPageFinished blanks the page.
        private boolean isError = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When the view is detached, returning false lets the WebView load the URL normally.
            if(!isViewAttached("shouldOverrideUrlLoading")) { return false; }

            isError = false;

            // Returning true cancels navigation to a URL that URLUtil rejects.
            if (!URLUtil.isValidUrl(url)) {
                isError = true;
                getView().showError(true);
                return true;
            }

            // The match is a plain substring, so it can occur anywhere in the URL, including the
            // query.
            if (url.contains("payment_pay_success")) {
                isPaymentSuccess = true;
            }

            // Replace the remote font stylesheet with the bundled one
            if (url.contains("https://fonts.googleapis.com/css?family=Proxima+Nova&display=swap")) {
                // loadForm moves the whole WebView to the local asset, and returning true cancels
                // the remote request.
                getView().loadForm("file:///android_asset/fonts.css");
                return true;
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The flag is reset before the attach check, so a stale error does not carry over into
            // a new page.
            isError = false;
            if(!isViewAttached("onPageStarted")) { return; }

            getView().setLoading(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs before the attach check, so the padding is applied even with no view. The
            // trailing "void 0" keeps the page from being replaced by the script's result.
            view.loadUrl("javascript:document.body.style.padding=\"8px\"; void 0");

            if(!isViewAttached("onPageFinished")) { return; }

            // After an invalid URL or SSL error, the page is blanked once and the flag is cleared.
            if (isError) {
                isError = false;
                getView().clearWebView();
            }

            getView().setLoading(false);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The API 23+ overload forwards main-frame errors to the older signature, so both paths
            // share logging and handling.
            if (!request.isForMainFrame()) { return; }
            // Sub-resource errors are ignored. Main-frame errors go to the older overload with the
            // code, the description text and the URL.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error is logged before the attach check, so it is recorded even when detached.
            // The description is cut to at most 190 characters: a 250-character text keeps its
            // first 190, and a 40-character text stays whole.
            logError("error_coupon", errorCode, description.substring(0, Math.min(description.length(), 190)), failingUrl);
            if(!isViewAttached("onReceivedError")) { return; }
            isError = false;
            // Errors whose description contains ERR_BLOCKED_BY_ORB are logged but show no error
            // panel.
            if (!description.contains("ERR_BLOCKED_BY_ORB")) {
                getView().showError(false);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if(!isViewAttached("onReceivedSslError")) { return; }

            // Setting the flag makes onPageFinished blank the page after the error panel is shown.
            isError = true;
            getView().showError(true);
        }
    };

    /**
     * Wraps the base attach check and sends e_view_detached_3ds with the callback name whenever
     * the view is missing.
     */
    private boolean isViewAttached(String method) {
        boolean viewAttached = isViewAttached();

        if (!viewAttached) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_view_detached_3ds", "callback", method);
        }

        return viewAttached;
    }

    /**
     * Sends one analytics event whose parameters map holds errorCode, description and failingUrl
     * under those keys.
     */
    public static void logError(String event, int errorCode, String description, String failingUrl) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("errorCode", errorCode);
        parameters.put("description", description);
        parameters.put("failingUrl", failingUrl);
        AnalyticUtilsImpl.getInstance().sendEvent(
                event,
                parameters);
    }

    /**
     * The activity reads this on Up or Back to choose its result code.
     */
    @Override
    public boolean isPaymentSuccess() {
        return isPaymentSuccess;
    }
}
