/*
 * Shows an informational screen whose purchase-rules paragraph ends in a tappable stretch that
 * opens the terms and conditions screen. initView must bind txtPurchaseRules before configureView
 * runs, because configureView and the span's click handler both read that field; the presenter
 * adds no behaviour here.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.info;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * Viewer to show user how it works
 */

public class FishkaOnlineInfoActivity extends BaseActivity<FishkaOnlineInfoContract.Presenter>
        implements BaseView, View.OnClickListener {

    /**
     * Bound in initView; holds the paragraph that carries the clickable span, and its enabled
     * state decides whether taps on the span do anything.
     */
    private TextView txtPurchaseRules;

    /**
     * Configures toolbar views
     *
     * @param view - toolbar view for configure
     */
    @Override
    public void configureToolbar(@NonNull View view) {
        ((Toolbar) view).initDefault(this, R.string.title_about_service);
    }

    /**
     * Configures other views without toolbar
     *
     * @param savedInstanceState
     */
    @Override
    public void configureView(Bundle savedInstanceState) {
        String text = getResources().getString(R.string.text_purchase_do_not_get_in_next_situations);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps on a disabled view are ignored, so disabling the text view also turns off
                // the link.
                if (txtPurchaseRules.isEnabled()) {
                    startActivity(getActivityContext(), TermsAndConditionsActivity.class);
                }
            }
        };

        // The span runs from the first occurrence of the rules phrase to the paragraph's end: in a
        // 60-character paragraph whose phrase starts at 40, characters 40 to 60 are clickable. If
        // the phrase is missing, indexOf gives -1 and setSpan throws, so the paragraph resource
        // must contain it.
        ssb.setSpan(clickableSpan, text.indexOf(getResources().getString(R.string.text_purchase_rules)),
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        txtPurchaseRules.setMovementMethod(LinkMovementMethod.getInstance());
        txtPurchaseRules.setText(ssb);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fishka_online_info;
    }

    @Override
    public void initView() {
        txtPurchaseRules = (TextView) findViewById(R.id.txt_activity_fishka_online_info_purchase_rules);
    }

    @Override
    public void onClick(View v) {

    }
}
