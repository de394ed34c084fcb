/*
 * Displays one reward's details and lets the user switch a scannable EAN-13 barcode between two
 * codes, a fishka code and a reward code. The presenter calls showDetails, which fills the title,
 * description and expiry date, draws the fishka barcode first and stores both codes in fields. The
 * two toggle buttons later read those fields to redraw the image and swap their active and
 * deactivated backgrounds. A third button closes the activities in this affinity and reopens the
 * Okkopelka main screen.
 */
package com.altevik.android.presentation.ui.module.okkopelka.rewards_details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.toolbox.util.StringUtils;
import com.altevik.android.presentation.ui.module.okkopelka.main.OkkopelkaActivity;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;

import unnamed.BaseActivity;
import unnamed.DrawableHelper;
import unnamed.ViewClickBinder;

public class OkkopelkaRewardsDetailsActivity extends BaseActivity<OkkopelkaRewardsDetailsPresenter> implements OkkopelkaRewardsDetailsView,
        View.OnClickListener {

    /**
     * Both codes are read by the toggle buttons in onClick and are null until showDetails has run.
     */
    private String fishkaCode;
    private String rewardCode;
    private TextView fishkaButton;
    private TextView codeButton;
    private ImageView barcodeView;
    private TextView dateView;
    private TextView descriptionView;
    private TextView mainScreenButton;
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka_rewards_details;
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected void setupToolbar(View layout) {
        final OkkopelkaToolbar toolbar = ((OkkopelkaToolbar) layout);
        toolbar.setBackButton(this);
        // The toolbar title comes from the presenter, separate from the reward title that
        // showDetails puts into titleView.
        toolbar.showTitle(getPresenter().getTitle());
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        ViewClickBinder.bind(fishkaButton, this);
        ViewClickBinder.bind(codeButton, this);
        ViewClickBinder.bind(mainScreenButton, this);
    }

    @Override
    protected void findViews() {
        titleView = findViewById(R.id.okkopelka_reward_details_title_tv);
        fishkaButton = findViewById(R.id.btn_okkopelka_fishka);
        codeButton = findViewById(R.id.btn_okkopelka_code);
        barcodeView = findViewById(R.id.iv_okkopelka_code);
        dateView = findViewById(R.id.tv_okkopelka_details_date_to);
        descriptionView = findViewById(R.id.tv_okkopelka_details_description);
        mainScreenButton = findViewById(R.id.btn_okkopelka_main_screen);
    }

    /**
     * The code is encoded as EAN-13 at a pixel width and height taken from dimension resources. An
     * empty code leaves the current image as it is rather than clearing it. Content that is not a
     * valid EAN-13 digit string makes the encoder throw, which lands in the catch below.
     */
    private void showBarcode(String code) {
        if (!StringUtils.isEmpty(code)) {
            try {
                Bitmap bmp = new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.EAN_13, getResources().getDimensionPixelOffset(R.dimen.okkopelka_code_width), getResources().getDimensionPixelOffset(R.dimen.okkopelka_code_height));
                barcodeView.setImageBitmap(bmp);
            } catch (WriterException | IllegalArgumentException e) {
                // a code that cannot be encoded clears the image so no wrong barcode stays shown
                barcodeView.setImageBitmap(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_okkopelka_fishka:
                // The pressed button gets the active background and the other gets the deactivated
                // one, so only one of the pair looks selected.
                fishkaButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_active, getApplicationContext().getTheme()));
                codeButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_deactivated, getApplicationContext().getTheme()));
                showBarcode(fishkaCode);
                break;
            case R.id.btn_okkopelka_code:
                codeButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_active, getApplicationContext().getTheme()));
                fishkaButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_deactivated, getApplicationContext().getTheme()));
                showBarcode(rewardCode);
                break;
            case R.id.btn_okkopelka_main_screen:
                // finishAffinity closes this activity and the ones below it in the same affinity,
                // so the main screen opens without the rewards screens left behind it.
                finishAffinity();
                BaseActivity.openScreen(OkkopelkaRewardsDetailsActivity.this, OkkopelkaActivity.class);
                break;
        }
    }

    @Override
    public void showDetails(String title, String fishka, String reward, String dateTo, String description) {
        if (!StringUtils.isEmpty(title)) {
            // Only the first character is upper-cased, so "bonus coffee" becomes "Bonus coffee".
            // The emptiness check keeps substring(0, 1) from running on a zero-length title.
            String titleFormatted = title.substring(0, 1).toUpperCase() + title.substring(1);
            titleView.setText(titleFormatted);
        }
        if (!StringUtils.isEmpty(description)) {
            descriptionView.setText(Html.fromHtml(description));
        }
        // The date line is hidden when either the raw date or its formatted form is empty.
        // Otherwise the formatted date fills the text_date_to label as its argument.
        if (StringUtils.isEmpty(dateTo) || StringUtils.isEmpty(AmountFormatter.formatDate(dateTo))) {
            dateView.setVisibility(View.GONE);
        } else {
            dateView.setText(getString(R.string.text_date_to, AmountFormatter.formatDate(dateTo)));
        }

        // The fishka barcode is drawn by default, and both codes are kept so the toggle buttons
        // can redraw either one later.
        showBarcode(fishka);
        fishkaCode = fishka;
        rewardCode = reward;
    }
}
