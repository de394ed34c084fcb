/*
 * Shows a centered confirmation dialog with an optional icon, a title, optional content text and
 * up to two buttons, all built from a Bundle that newInstance fills. initArguments copies that
 * Bundle into fields and turns a non-zero drawable resource into a Drawable. setUI later binds
 * those fields to the views, so initArguments must run first. The inverted flag picks which of two
 * button rows in the layout is shown, and the buttons in both rows report the same result codes to
 * callOnClickListener: 2 for decline and 1 for accept.
 */
package com.altevik.android.presentation.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class ConfirmActionDialog extends BaseDialog {

    private String titleText;
    private String contentText;
    private String declineButtonText;
    private String acceptButtonText;
    /**
     * When true, setUI shows the inverted button row instead of the normal one; both rows map to
     * the same result codes.
     */
    private boolean isButtonsInverted;
    /**
     * Null when the picture argument is 0; setUI then leaves the icon view as the layout defines
     * it.
     */
    private Drawable icon;

    @Override
    public int getWidth() {
        return 2;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_action;
    }

    /**
     * Reading from the arguments keeps the code available after the fragment is recreated, because
     * arguments are restored with it; with no arguments it falls back to the base class value.
     */
    @Override
    public int getRequestCode() {
        if (getArguments() != null) {
            return getArguments().getInt("request_code");
        } else
            return super.getRequestCode();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Also stores the code in the inherited field, so the field and getRequestCode agree.
        requestCode = bundle.getInt("request_code");
        int bundlePicture = bundle.getInt("picture");
        // A picture of 0 means no icon; any other value is loaded as a drawable through the
        // application context. For example, newInstance(..., 0, ...) leaves icon null.
        if (bundlePicture != 0)
            icon = ContextCompat.getDrawable(FishkaApp.Companion.getINSTANCE(), bundlePicture);
        this.titleText = bundle.getString("title");
        this.contentText = bundle.getString("content");
        this.declineButtonText = bundle.getString("decline_btn");
        this.acceptButtonText = bundle.getString("accept_btn");
        this.isButtonsInverted = bundle.getBoolean("inverted_buttons");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window title and dims what is behind the dialog to 40 percent; the window
        // can be null, hence the check.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setDimAmount(0.4f);
        return dialog;
    }


    @Override
    public boolean onDialogClick(View view) {
        // Both the normal and the inverted variant of each button map to one result: decline
        // reports 2 and accept reports 1. Any other view is ignored but still counted as handled,
        // because the method returns true.
        switch (view.getId()) {
            case R.id.btn_confirm_action_decline:
            case R.id.btn_confirm_action_decline_inverted:
                callOnClickListener(view, 2);
                break;
            case R.id.btn_confirm_action_accept:
            case R.id.btn_confirm_action_accept_inverted:
                callOnClickListener(view, 1);
                break;
        }
        return true;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        ImageView ivIcon = findViewById(R.id.iv_confirm_action_icon);
        TextView txtTitle = findViewById(R.id.txt_confirm_action_title);
        TextView txtContent = findViewById(R.id.txt_confirm_action_content);
        View invertedButtonsWrapper = findViewById(R.id.invertedButtonsWrapper);
        View buttonsWrapper = findViewById(R.id.buttonsWrapper);

        LoadingButton declineButton;
        LoadingButton acceptButton;
        // Only one of the two wrappers is visible, and the buttons are looked up inside the chosen
        // row, so text and listeners go to the buttons the user can see.
        if (isButtonsInverted) {
            invertedButtonsWrapper.setVisibility(View.VISIBLE);
            buttonsWrapper.setVisibility(View.GONE);
            declineButton = findViewById(R.id.btn_confirm_action_decline_inverted);
            acceptButton = findViewById(R.id.btn_confirm_action_accept_inverted);
        } else {
            invertedButtonsWrapper.setVisibility(View.GONE);
            buttonsWrapper.setVisibility(View.VISIBLE);
            declineButton = findViewById(R.id.btn_confirm_action_decline);
            acceptButton = findViewById(R.id.btn_confirm_action_accept);
        }

        txtTitle.setText(titleText);
        // With no icon, the visibility is not touched here.
        if (icon != null){
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageDrawable(icon);
        }

        // Empty or null content hides the content view entirely.
        if (!TextUtils.isEmpty(contentText))
            txtContent.setText(contentText);
        else txtContent.setVisibility(View.GONE);

        // A button without text is hidden and gets no listener, so a dialog built with a null
        // decline text shows only the accept button.
        if (!TextUtils.isEmpty(declineButtonText)) {
            declineButton.setText(declineButtonText);
            declineButton.setOnClickListener(this);
        }
        else declineButton.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(acceptButtonText)) {
            acceptButton.setText(acceptButtonText);
            acceptButton.setOnClickListener(this);
        }
        else acceptButton.setVisibility(View.GONE);
    }


    /**
     * Packs every parameter into the argument Bundle under the keys initArguments reads, so the
     * dialog can be rebuilt from its arguments; a picture of 0 means no icon.
     */
    public static ConfirmActionDialog newInstance(int requestCode, int picture, @NonNull String titleText, String contentText,
                                                  String declineButtonText, String acceptButtonText, boolean isButtonInvert) {
        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        args.putInt("picture", picture);
        args.putString("title", titleText);
        args.putString("content", contentText);
        args.putString("decline_btn", declineButtonText);
        args.putString("accept_btn", acceptButtonText);
        args.putBoolean("inverted_buttons", isButtonInvert);

        ConfirmActionDialog confirmActionDialogInverted = new ConfirmActionDialog();
        // Applies a no-title style and a bottom sheet theme without animation before the arguments
        // are attached.
        confirmActionDialogInverted.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseBottomSheetDialogThemeWithoutAnim);
        confirmActionDialogInverted.setArguments(args);
        return confirmActionDialogInverted;
    }
}
