/*
 * Shows the authenticator setup screen, where the presenter pushes a QR bitmap and its text code
 * through showQrCode and the activity shows them in two collapsible sections. findViews stores the
 * views in fields that setupViews and onClick then use, so it has to run before them. Clicks are
 * routed by view id: the two section headers toggle their panels, tapping the code text copies it,
 * and the other two buttons are passed to the presenter with no local state change.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.google_auth;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.altevik.android.R;

import unnamed.BaseMvpActivity;
import unnamed.ViewUtils;

/**
 * 2FA Google activity
 */
public class GoogleAuthActivity extends BaseMvpActivity<GoogleAuthPresenter> implements GoogleAuthView, View.OnClickListener {
    private ImageView qrImage;

    /**
     * Holds the text code: showQrCode writes into it, copyCode reads from it, and it is clickable
     * as well.
     */
    private TextView codeText;

    private TextView expandCodeButton;

    private TextView scanQrButton;

    private View qrWrap;

    private View copyCodeWrap;

    private View onThisDeviceButton;

    private View continueButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_2fa_google_auth;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewUtils.setOnClickListener(codeText, this);
        ViewUtils.setOnClickListener(expandCodeButton, this);
        ViewUtils.setOnClickListener(scanQrButton, this);
        ViewUtils.setOnClickListener(onThisDeviceButton, this);
        ViewUtils.setOnClickListener(continueButton, this);
    }

    @Override
    protected void findViews() {
        qrImage = findViewById(R.id.two_auth_qr_img);
        codeText = findViewById(R.id.tv_2fa_copy_code);
        expandCodeButton = findViewById(R.id.btn_2fa_copy_code_expand);
        scanQrButton = findViewById(R.id.btn_2fa_scan_qr);
        qrWrap = findViewById(R.id.l_2fa_qr_wrap);
        copyCodeWrap = findViewById(R.id.l_2fa_copy_code_wrap);
        onThisDeviceButton = findViewById(R.id.btn_2fa_on_this_device);
        continueButton = findViewById(R.id.btn_2fa_google_auth_continue);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_2fa_scan_qr) {
            toggleExpand(R.drawable.ic_2fa, scanQrButton, qrWrap);
        } else if (id == R.id.btn_2fa_copy_code_expand) {
            toggleExpand(R.drawable.ic_copy, expandCodeButton, copyCodeWrap);
        } else if (id == R.id.tv_2fa_copy_code) {
            copyCode();
        } else if (id == R.id.btn_2fa_on_this_device) {
            getPresenter().onThisDeviceClicked();
        } else if (id == R.id.btn_2fa_google_auth_continue) {
            getPresenter().onContinueClicked();
        }
    }

    /**
     * Copies whatever codeText shows now, so before showQrCode has set a code it copies the
     * layout's initial text; the label is only the clip's description, not the copied value.
     */
    private void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Google Authenticator code", codeText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, R.string.title_2fa_code_copied, Toast.LENGTH_SHORT).show();
    }

    // Shows or hides the content and flips the arrow on the button
    private void toggleExpand(int iconLeft, TextView button, View content) {
        // The panel's visibility is the only state, and GONE and INVISIBLE both count as hidden,
        // so the first tap on a hidden panel opens it and sets the up arrow. The icon goes in the
        // left slot and the arrow in the right, and 0 leaves top and bottom empty.
        if (content.getVisibility() == View.VISIBLE) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, R.drawable.ic_gray_arrow_down, 0);
            content.setVisibility(View.GONE);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, R.drawable.ic_gray_arrow_up, 0);
            content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showQrCode(Bitmap qr, String qrCode) {
        // A null argument keeps what is already shown, so the bitmap and the text can be updated
        // separately.
        if (qr != null) {
            qrImage.setImageBitmap(qr);
        }
        if (qrCode != null) {
            codeText.setText(qrCode);
        }
    }
}
