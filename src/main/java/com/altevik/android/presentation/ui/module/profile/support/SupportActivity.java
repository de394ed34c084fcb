/*
 * Shows the support screen with a toolbar and five contact buttons and hands every click to the
 * presenter after logging a per-button analytics event. configureView reads the fields that
 * initView fills in, so initView has to run first or the listener calls would hit null fields.
 * onClick picks the action by view id, so each button's id must stay in sync with the ids looked
 * up in initView. A back press logs its own event, lets the presenter log one too, and then closes
 * the activity.
 */
package com.altevik.android.presentation.ui.module.profile.support;

import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public class SupportActivity extends BaseActivity<SupportContract.Presenter> implements BaseView, View.OnClickListener {

    /**
     * Set in initView from the layout returned by getContentView; null before that call.
     */
    private Toolbar toolbar;
    private StateButton btnTelegram;
    private StateButton btnViber;
    private StateButton btnFacebook;
    private StateButton btnFaq;
    /**
     * Kept as a plain View because only a click listener is attached, so no StateButton cast is
     * needed.
     */
    private View btnSupportCall;

    @Override
    public void configureView(Bundle savedInstanceState) {
        // Passing this gives the toolbar's back arrow this activity to act on.
        toolbar.setBackButton(this);
        toolbar.setTitle(R.string.title_reverse_communication);

        // All five views share this activity as listener, and onClick tells them apart by id.
        btnTelegram.setOnClickListener(this);
        btnViber.setOnClickListener(this);
        btnFacebook.setOnClickListener(this);
        btnSupportCall.setOnClickListener(this);
        btnFaq.setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_support;
    }

    @Override
    public void initView() {
        // The view event is sent every time initView runs, so a recreated activity reports the
        // screen again.
        AnalyticUtilsImpl.getInstance().sendEvent("e_profile_support_view");
        toolbar = (Toolbar) findViewById(R.id.toolbar_support);
        btnTelegram = (StateButton) findViewById(R.id.btn_support_telegram);
        btnViber = (StateButton) findViewById(R.id.btn_support_viber);
        btnFacebook = (StateButton) findViewById(R.id.btn_support_fb_messenger);
        btnSupportCall = findViewById(R.id.btn_support_call);
        // The FAQ button is found under the btn_send_feedback id, and onClick maps that same id to
        // onFaqClicked.
        btnFaq = (StateButton) findViewById(R.id.btn_send_feedback);
    }

    @Override
    public void onBackPressed() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_arrowback_click");
        // The presenter's event goes out before super.onBackPressed, which finishes the activity.
        getPresenter().eventOnBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the branches falls through with no event and no presenter
        // call.
        int id = v.getId();
        if (id == R.id.btn_support_telegram) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_telegram_click");
            getPresenter().onTelegramClicked();
        } else if (id == R.id.btn_support_viber) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_viber_click");
            getPresenter().onViberClicked();
        } else if (id == R.id.btn_support_fb_messenger) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_fb_click");
            getPresenter().onFacebookClicked();
        } else if (id == R.id.btn_support_call) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_hotline_click");
            getPresenter().onSupportCallClicked();
        } else if (id == R.id.btn_send_feedback) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_faq_click");
            getPresenter().onFaqClicked();
        }
    }
}
