/*
 * Settings screen that binds seven action buttons and a build-version label to a single click
 * handler. On each tap, it records an analytics event and passes the action to the presenter.
 * BaseActivity drives the screen through getContentView, initView, configureView and
 * configureToolbar. The presenter supplies the version text through setBuildVersion.
 */
package com.altevik.android.presentation.ui.module.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public class SettingsActivity
        extends BaseActivity<SettingsContract.Presenter>
        implements SettingsContract.View, View.OnClickListener {

    private View btnEditPersonalData;
    private View btnCardsManagement;
    private View btnSocialNetworks;
    private View btnAboutFishkaProgram;
    private View btnLeaveReview;
    private View btnFaq;
    private View btnExit;

    private TextView txtBuildVersion;

    @Override
    public int getContentView() {
        // Layout inflated by BaseActivity; every id looked up in initView must exist in it.
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        // These lookups must happen before configureView, which attaches listeners to the same
        // fields.
        btnEditPersonalData = findViewById(R.id.btn_settings_edit_personal_data);
        btnCardsManagement = findViewById(R.id.btn_settings_cards_management);
        btnSocialNetworks = findViewById(R.id.btn_settings_social_networks);
        btnAboutFishkaProgram = findViewById(R.id.btn_settings_about_fishka_program);
        btnLeaveReview = findViewById(R.id.btn_settings_leave_review);
        btnFaq = findViewById(R.id.btn_settings_faq);
        btnExit = findViewById(R.id.btn_settings_exit);

        txtBuildVersion = findViewById(R.id.txt_settings_build_version);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {

        // The screen-view event is sent each time configureView runs.
        AnalyticUtilsImpl.getInstance().sendEvent("e_profile_settings_view");

        btnEditPersonalData.setOnClickListener(this);
        btnCardsManagement.setOnClickListener(this);
        btnSocialNetworks.setOnClickListener(this);
        btnAboutFishkaProgram.setOnClickListener(this);
        btnLeaveReview.setOnClickListener(this);
        btnFaq.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        txtBuildVersion.setOnClickListener(this);
    }

    @Override
    public void configureToolbar(@NonNull View view) {
        // The cast assumes the toolbar view is this project's Toolbar widget; any other view type
        // would throw ClassCastException.
        Toolbar toolbar = (Toolbar) view;
        toolbar.initDefault(this, R.string.title_settings);
    }

    @Override
    public void onClick(View v) {

        // Each branch records its analytics event before calling the presenter, so the event is
        // logged even if the presenter then redirects the user to add a phone number.
        if (v.getId() == R.id.btn_settings_edit_personal_data) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_personal_edit_click");
            getPresenter().editPersonalDataClicked();
        } else if (v.getId() == R.id.btn_settings_cards_management) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_joincard_click");
            getPresenter().cardsManagement();
        } else if (v.getId() == R.id.btn_settings_social_networks) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_social_add_click");
            getPresenter().socialsClicked();
        } else if (v.getId() == R.id.btn_settings_about_fishka_program) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_about_click");
            getPresenter().termsAndConditionsClicked();
        } else if (v.getId() == R.id.btn_settings_leave_review) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_vidhuk_click");
            getPresenter().leaveReviewClicked();
        } else if (v.getId() == R.id.btn_settings_faq) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_faq_click");
            getPresenter().faqClicked();
        } else if (v.getId() == R.id.btn_settings_exit) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_logout_click");
            getPresenter().exitClicked();
        } else if (v.getId() == R.id.txt_settings_build_version) {
            getPresenter().buildVersionClicked();
        }
    }

    @Override
    public void setBuildVersion(String buildVersion) {
        // Called by the presenter once the view is attached.
        txtBuildVersion.setText(buildVersion);
    }

    @Override
    public void onBackPressed() {
        // The event is recorded after the default back handling, which normally finishes the
        // activity.
        super.onBackPressed();
        AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_arrowback_click");
    }
}
