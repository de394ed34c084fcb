/*
 * Runs the re-login screen for an already known user: it shows their avatar and name and accepts a
 * password, or a fingerprint when the presenter turns that mode on. Password input is validated
 * through the presenter, and that result enables the Enter button. Clicks on the buttons and
 * forgot-password link are handed to the presenter, which calls back through ReloginView methods
 * to switch modes, shake the icon, clear the field, show loading or open navigation. Keyboard
 * height and pause/resume events are also passed to the presenter.
 */
package com.altevik.android.presentation.ui.module.auth.relogic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.k;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PasswordInputWidget;

import unnamed.BasePresenterActivity;
import unnamed.ImageRequestOptions;
import unnamed.ViewClickBinder;

public class ReloginActivity extends BasePresenterActivity<ReloginPresenter> implements ReloginView, View.OnClickListener {
    private ImageView mFingerprintIcon;
    private ImageView mAvatarImage;

    private View mExitButton;

    private TextView mHelloText;
    private TextView mHintText;
    private TextView mOrEnterPasswordText;

    private PasswordInputWidget mPasswordInput;

    private LoadingButton mEnterButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relogin;
    }

    @Override
    protected void bindViews() {
        mExitButton = findViewById(R.id.btn_relogin_exit);

        mAvatarImage = findViewById(R.id.iv_relogin_avatar);

        mHelloText = findViewById(R.id.txt_relogic_hello);
        mHintText = findViewById(R.id.txt_relogic_hint);

        mFingerprintIcon = findViewById(R.id.iv_relogin_fingerprint);
        mOrEnterPasswordText = findViewById(R.id.txt_relogin_or_enter_password);

        mPasswordInput = findViewById(R.id.piw_relogin);

        mEnterButton = findViewById(R.id.btn_relogin_enter);
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        ViewClickBinder.bind(mExitButton, this);

        mPasswordInput.setOnForgotPasswordClickListener(this::onForgotPasswordClick);
        // The anonymous listener sends validation to the presenter and enables Enter only while
        // the password is valid.
        mPasswordInput.setOnValidateListener(new InputWidget.OnValidateListener() {
            @Override
            public boolean validateInput(InputWidget widget, String text) {
                return getPresenter().validatePassword(text);
            }

            @Override
            public void onInputValidated(InputWidget widget) {
                mEnterButton.setEnabled(widget.isValid());
            }
        });

        ViewClickBinder.bind(mEnterButton, this);
    }

    @Override
    public void showFingerprintMode(boolean visible) {
        // Returns early when the icon is already in the requested state, so repeat calls neither
        // restart the fade nor reset the hint.
        if (visible == (mFingerprintIcon.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (visible) {
            // Alpha is set to 0 before the views become visible so they fade in to 1 instead of
            // appearing at once; hiding is immediate, with no animation.
            mFingerprintIcon.setAlpha(0);
            mOrEnterPasswordText.setAlpha(0);

            mFingerprintIcon.animate()
                    .alpha(1);
            mOrEnterPasswordText.animate()
                    .alpha(1);
        }

        mFingerprintIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        mOrEnterPasswordText.setVisibility(visible ? View.VISIBLE : View.GONE);

        mHintText.setText(getString(visible ? R.string.text_scan_finger_for_login : R.string.text_enter_password_for_login));
    }

    @Override
    public void shakeFingerprint() {
        // Resets the offset first so a shake started during an earlier one begins from rest.
        mFingerprintIcon.setTranslationX(0);
        // CycleInterpolator(2) swings the icon twice to each side of its rest position by the
        // offset_4dp dimension and returns it to 0 within the medium duration.
        mFingerprintIcon.animate()
                .translationX(getResources().getDimension(R.dimen.offset_4dp))
                .setDuration(getResources().getInteger(R.integer.duration_medium))
                .setInterpolator(new CycleInterpolator(2));
    }

    @Override
    public void clearPassword() {
        mPasswordInput.clearError();
        mPasswordInput.setText(null);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);

        // The cast requires the container's layout params to be FrameLayout.LayoutParams. A bottom
        // margin equal to the keyboard height lifts the content above the keyboard, and a height
        // of 0 removes the margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getContainerView().getLayoutParams();
        params.bottomMargin = height;

        getContainerView().requestLayout();

        getPresenter().setKeyboardShown(height != 0);
    }

    @Override
    public void showProfile(String avatar, String name) {
        // A null or empty avatar shows the placeholder directly without starting an image load.
        if (TextUtils.isEmpty(avatar)) {
            mAvatarImage.setImageResource(R.drawable.img_placeholder_user_avatar);
        } else {
            // Glide applies the two transformations in the order given.
            MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new i(), new k());

            ImageRequestOptions options = new ImageRequestOptions()
                    .placeholder(R.drawable.img_placeholder_user_avatar)
                    .transform(transformations);

            Glide.with(this)
                    .load(avatar)
                    .apply(options)
                    .into(mAvatarImage);
        }

        mHelloText.setText(name);
    }

    @Override
    public void showLoading(boolean visible) {
        mExitButton.setEnabled(!visible);
        mEnterButton.setLoading(visible);
        mPasswordInput.setEnabled(!visible);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_relogin_enter) {
            getPresenter().login(mPasswordInput.getText());
        } else if (v.getId() == R.id.btn_relogin_exit) {
            getPresenter().logout();
        }
    }

    @Override
    public void openNavigation() {
        // Finishes this activity and those below it with the same affinity before starting
        // navigation, so Back does not return to the login flow.
        finishAffinity();

        Intent intent = new Intent(this, NavigationActivity.class);
        intent.putExtra("IS_OPENED_FROM_LOGIN", true);
        startActivity(intent);
    }

    @Override
    public void dismissDialog() {
        // Only a dialog of type 200 is dismissed; any other current dialog stays open.
        if (currentDialog != null && currentDialog.getDialogType() == 200) {
            currentDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onViewPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onViewResumed();
    }

    /**
     * Takes the widget argument only to match the listener's method reference; the presenter call
     * does not use it.
     */
    private void onForgotPasswordClick(InputWidget widget) {
        getPresenter().forgotPassword();
    }
}
