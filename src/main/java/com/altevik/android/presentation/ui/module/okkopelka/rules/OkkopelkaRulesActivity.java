/*
 * Shows the program rules as HTML text with tappable links, plus a loading indicator that the
 * presenter switches on and off. The toolbar offers a back button and an info container instead of
 * a title.
 */
package com.altevik.android.presentation.ui.module.okkopelka.rules;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;

import unnamed.BaseActivity;

public class OkkopelkaRulesActivity extends BaseActivity<OkkopelkaRulesPresenter> implements OkkopelkaRulesView, View.OnClickListener {

    private TextView rulesView;
    private View loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka_rules;
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected void setupToolbar(View layout) {
        final OkkopelkaToolbar toolbar = ((OkkopelkaToolbar) layout);
        toolbar.setBackButton(this);
        toolbar.showInfoContainer();
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {

    }

    @Override
    protected void findViews() {
        rulesView = findViewById(R.id.tv_okkopelka_rules);
        loadingView = findViewById(R.id.pb_loading);
    }

    @Override
    public void showRules(String rules) {
        // On API 24 and later, FROM_HTML_MODE_LEGACY gives the same result as the single-argument
        // fromHtml that older versions use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rulesView.setText(Html.fromHtml(rules, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            rulesView.setText(Html.fromHtml(rules), TextView.BufferType.SPANNABLE);
        }
        // LinkMovementMethod makes link spans respond to taps, and the SPANNABLE buffer keeps
        // those spans attached to the text.
        rulesView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // INVISIBLE keeps the spinner's layout space when it is hidden, so the surrounding views
        // do not shift when loading toggles.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {

    }
}
