/*
 * Shows the participation rules page in a WebView under a toolbar. A progress wheel is shown while
 * the page loads, and an empty-state text replaces the page when the main document fails. initView
 * finds the views and logs a page view. configureView then enables JavaScript, hides the WebView
 * by setting its alpha to 0 and starts loading. The WebViewClient callbacks drive
 * showFullScreenProgress and showEmptyView, and both return early when the requested state is
 * already on screen.
 */
package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public class TermsAndConditionsActivity extends BaseActivity<TermsAndConditionsContract.Presenter> implements BaseView {
    protected FenronorManager fenronorManager;

    private ProgressWheel progressView;
    private TextView txtEmpty;
    private WebView wvTerms;

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((Toolbar) toolbar).initDefault(this, R.string.title_rules_of_participation);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void configureView(Bundle savedInstanceState) {
        wvTerms.getSettings().setJavaScriptEnabled(true);
        // Starts invisible, so nothing shows until onPageFinished fades the page in through
        // showFullScreenProgress(false).
        wvTerms.setAlpha(0f);
        wvTerms.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showFullScreenProgress(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showFullScreenProgress(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from images, scripts and other subresources are ignored. Only a failed
                // main document replaces the page with the empty text.
                if (!request.isForMainFrame()) return;
                wvTerms.setVisibility(View.GONE);
                showEmptyView(true);
            }
        });
        wvTerms.loadUrl("https://loyalty-app.example/rules");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_terms_and_conditions;
    }

    @Override
    public void initView() {
        fenronorManager.viewPage(Source.TERMS.getEventName());
        progressView = findViewById(R.id.pw_terms_and_conditions);
        txtEmpty = findViewById(R.id.txt_terms_and_conditions_empty);
        wvTerms = findViewById(R.id.wv_terms_and_conditions);
    }

    public void showEmptyView(boolean show) {
        // Parsed as (visibility == VISIBLE) == show. For example, if the text is already visible
        // and show is true, this gives true == true and nothing changes. The transition runs only
        // when showing, and the WebView's children are excluded from it.
        if (txtEmpty.getVisibility() == View.VISIBLE == show) return;
        if (show)
            TransitionManager.beginDelayedTransition((ViewGroup) txtEmpty.getParent(), new AutoTransition().excludeChildren(wvTerms, true));
        txtEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFullScreenProgress(boolean show) {
        // Uses the same early exit as showEmptyView, so repeated onPageStarted calls start no new
        // fade. Showing the wheel fades the WebView to alpha 0, and hiding it fades the page back
        // to 1 over duration_medium.
        if (progressView.getVisibility() == View.VISIBLE == show) return;
        int duration = getResources().getInteger(R.integer.duration_medium);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        wvTerms.animate().alpha(show ? 0f : 1f).setDuration(duration);
    }
}
