package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.text.HtmlCompat;

import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapter;
import com.altevik.android.presentation.ui.util.NavigationKt;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.view_model.offer.RedirectView;

import unnamed.DiscountDetailsCallback;

/**
 * One fuel discount: its card, validity and descriptions (links inside open in the app or in the
 * browser) and the button that follows the discount's redirect. Opened with the "id" extra.
 */
public class DiscountDetailsActivity extends BaseActivity<DiscountDetailsContract.Presenter> implements
        DiscountDetailsContract.View, View.OnClickListener {

    private ImageView btnBack;
    private TextView txtTitle;
    private ComposeView cvDiscount;
    private TextView txtValid;
    private TextView txtDescription;
    private TextView txtDescription2;
    private TextView btnActivate;

    private DiscountDetailsCallback callback;

    /**
    * The redirect's section opens its screen; without one, its url opens in the browser.
    */
    public static void onActivateButtonClicked(DiscountDetailsActivity activity, RedirectView redirect, View view) {
        if (!TextUtils.isEmpty(redirect.getTypeSection())) {
            activity.navigateInternal(TextUtils.isEmpty(redirect.getExtraData())
                    ? "#" + redirect.getTypeSection()
                    : "#" + redirect.getTypeSection() + "=" + redirect.getExtraData());
        } else {
            AppUtil.openLink(activity, redirect.getUrl());
        }
    }

    /**
     * "#SECTION=id" links open a screen of the app, the others open in the browser.
     */
    public static boolean onDescriptionLinkClicked(DiscountDetailsActivity activity, TextView textView, String url) {
        if (url.startsWith("#")) {
            activity.navigateInternal(url);
        } else {
            AppUtil.openUrl(activity, url.trim());
        }
        return true;
    }

    private void navigateInternal(String internalRef) {
        NavigationKt.navigateInternal(this, internalRef, getPresenter().isUserWithPhone(), "", callback, "discount");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_discount_details;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_discount_details_back);
        txtTitle = findViewById(R.id.txt_discount_details_title);
        cvDiscount = findViewById(R.id.cv_discount_details);
        txtValid = findViewById(R.id.txt_discount_details_valid);
        txtDescription = findViewById(R.id.txt_discount_details_description);
        txtDescription2 = findViewById(R.id.txt_discount_details_description2);
        btnActivate = findViewById(R.id.btn_discount_details_activate);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        callback = new DiscountDetailsCallback(this);
        btnBack.setOnClickListener(this);
        btnActivate.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_discount_details_back) {
            onBackPressed();
        }
    }

    @Override
    public void showDiscount(FuelDiscountView discount) {
        txtTitle.setText(discount.getTitle() != null ? discount.getTitle().getText() : null);
        new DiscountAdapter(cvDiscount, null).drawDetailItem(discount);
        txtValid.setText(discount.getValid() != null ? discount.getValid().getText() : null);
        setHtml(txtDescription, discount.getDescription());
        setHtml(txtDescription2, discount.getDescription2());
        RedirectView redirect = discount.getRedirect();
        if (redirect != null) {
            btnActivate.setVisibility(View.VISIBLE);
            btnActivate.setOnClickListener(v -> onActivateButtonClicked(this, redirect, v));
        } else {
            btnActivate.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAdditionalDiscount(AdditionalFuelDiscountViewModel discount) {
        txtTitle.setText(discount.getName());
        cvDiscount.setVisibility(View.GONE);
        txtValid.setVisibility(View.GONE);
        setHtml(txtDescription, discount.getDescription());
        setHtml(txtDescription2, discount.getDescription2());
        // The offer the discount belongs to, else its link.
        if (!TextUtils.isEmpty(discount.getOfferId()) || !TextUtils.isEmpty(discount.getLink())) {
            btnActivate.setVisibility(View.VISIBLE);
            btnActivate.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(discount.getOfferId())) {
                    navigateInternal("#OFR=" + discount.getOfferId());
                } else {
                    AppUtil.openLink(this, discount.getLink());
                }
            });
        } else {
            btnActivate.setVisibility(View.GONE);
        }
    }

    private void setHtml(TextView textView, String html) {
        if (TextUtils.isEmpty(html)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        textView.setMovementMethod(BetterLinkMovementMethod.getInstance().setOnLinkClickListener(callback));
    }
}
