/*
 * Shows a bottom sheet that asks the user to confirm logging out, filling a shared confirm-action
 * layout with its own title, text and two buttons in setUI. Button clicks arrive in onDialogClick.
 * Declining logs analytics and passes the click on. Accepting logs analytics and asks the
 * presenter to log out. The presenter then calls setLoading to lock or unlock the sheet while the
 * request runs.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class LogoutDialog extends BaseBottomSheetDialog<LogoutContract.Presenter, SettingsActivity>
        implements LogoutContract.View {

    /**
     * Kept from configureBottomSheetBehavior so that setLoading can turn swipe-to-hide off and on;
     * that call must come before setLoading.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private LoadingButton btnDecline;
    private LoadingButton btnAccept;
    /**
     * Package-private so that LogoutDialog_MembersInjector can assign it; setUI already uses it,
     * so it must be injected before setUI runs.
     */
    Analytics analytics;

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public boolean dismissOnSaveState() {
        return false;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_action_bottom_sheet;
    }

    @Override
    public void setUI(final Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.txt_confirm_action_title)).setText(R.string.title_exit);
        final TextView txtConfirmActionContent = (TextView) findViewById(R.id.txt_confirm_action_content);
        txtConfirmActionContent.setVisibility(View.VISIBLE);
        txtConfirmActionContent.setText(R.string.text_confirm_exit);

        // Both buttons use this dialog as their click listener, so onDialogClick tells them apart
        // by view id.
        btnDecline = (LoadingButton) findViewById(R.id.btn_confirm_action_decline);
        btnDecline.setVisibility(View.VISIBLE);
        btnDecline.setText(R.string.title_no);
        btnDecline.setOnClickListener(this);

        btnAccept = (LoadingButton) findViewById(R.id.btn_confirm_action_accept);
        btnAccept.setVisibility(View.VISIBLE);
        btnAccept.setText(R.string.text_go_out);
        btnAccept.setOnClickListener(this);
        analytics.page(ViewPage.LOGOUT_DIALOG_SHOWN);
    }

    @Override
    public boolean onDialogClick(final View view) {
        final int id = view.getId();
        if (id == R.id.btn_confirm_action_decline) {
            analytics.event(ActionEvent.LOGOUT_DIALOG_DECLINE);
            AnalyticUtilsImpl.getInstance().sendEvent("a_sett_logout_click", "destination", "no");
            // Decline is handed to callOnClickListener with code 2 and reported as handled by
            // returning true.
            callOnClickListener(view, 2);
            return true;
        }else if(id == R.id.btn_confirm_action_accept) {
            // Accept only logs and starts the presenter's logout; the method then falls through to
            // return false, and the presenter drives setLoading from here.
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_logout_confirm");
            analytics.event(ActionEvent.LOGOUT_DIALOG_ACCEPT);
            getPresenter().logout();
        }

        return false;
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // Only the accept button shows progress, while decline is just made unclickable so the
        // user cannot back out mid-request.
        btnAccept.setLoading(isLoading);
        btnDecline.setClickable(!isLoading);

        // Back press, tapping outside and swiping down are blocked together and restored together,
        // for example when the presenter passes false after an error.
        getDialog().setCancelable(!isLoading);
        getDialog().setCanceledOnTouchOutside(!isLoading);
        bottomSheetBehavior.setHideable(!isLoading); //для BottomSheetDialog
    }
}
