/*
 * Shows a bottom sheet where the user picks a star rating, may add a comment, and submits both to
 * the presenter. setUI binds the views first. Star changes then arrive through onCountChanged,
 * which shows the comment field only for one to three stars and updates the caption and the accept
 * button. The window is told not to resize for the soft keyboard, so onKeyboardHeightChanged moves
 * the content itself, fed by a listener registered in onResume and disposed in onPause. The
 * presenter drives loading, restored feedback and dismissal through the view methods.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.rate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StarRatingBar;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

public class RateFishkaDialog extends BaseBottomSheetDialog<RateFishkaContract.Presenter, BaseActivity> implements SoftKeyboardStateHelper.OnKeyboardHeightChangedListener,
                                                                                                                   RateFishkaContract.View,
                                                                                                                   StarRatingBar.StartCountChangeListener {

    private SoftKeyboardStateHelper.Disposable keyboardStateHelperDisposable;

    /**
     * Kept from configureBottomSheetBehavior. setLoading uses it without a null check, so that
     * method must have run first.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private LinearLayout container;
    /**
     * When false, the next keyboard hide skips its layout transition. The hide path then sets it
     * back to true.
     */
    private boolean       animateHideKeyboard = true;

    private String[] rateNames;

    /**
     * Last reported keyboard height, where 0 means hidden. Repeated reports of the same height are
     * ignored.
     */
    private int prevKeyboardHeight;

    private StarRatingBar starRatingBar;

    private TextView    txtRate;
    private InputWidget iwComment;

    private LoadingButton btnDecline;
    private LoadingButton btnAccept;

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior mBehavior) {
        bottomSheetBehavior = mBehavior;
        mBehavior.setPeekHeight(DeviceUtil.dp2px(700));
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down closes the dialog instead of leaving a hidden
                // sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        contentView.requestLayout();
    }

    @Override
    public boolean enablePeekHeight() {
        return true;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_rate_fishka_bottom_sheet;
    }

    @Override
    public int getRequestCode() {
        return 259;
    }

    @Override
    public void onCountChanged(int oldCount, int newCount) {
        // Enters only when the comment field must change visibility: visible for 1 to 3 stars,
        // gone for 0, 4 or 5. For example, moving from 2 to 5 stars while the field is visible
        // enters here and hides it, but moving from 4 to 5 does not.
        if (newCount < 4 && newCount != 0 && iwComment.getVisibility() == View.GONE || (newCount > 3 || newCount == 0) && iwComment.getVisibility() == View.VISIBLE) {

            TransitionManager.beginDelayedTransition(((ViewGroup) container.getParent().getParent()), new AutoTransition().excludeTarget(txtRate,
                                                                                                                                       true));

            if (newCount < 4 && newCount != 0) {
                iwComment.setVisibility(View.VISIBLE);
            } else {
                // If the keyboard is open, the layout is reset to its no-keyboard state at once,
                // without a second transition, before the keyboard is asked to hide. Setting
                // prevKeyboardHeight to 0 here turns the later report of height 0 into a no-op.
                if (prevKeyboardHeight != 0) {
                    animateHideKeyboard = false;
                    onKeyboardHeightChanged(0, 0);
                    hideKeyboard();
                }

                iwComment.setVisibility(View.GONE);
            }
        }

        if (newCount > 0) {
            btnAccept.setEnabled(true);
            // Captions are indexed from zero, so 3 stars shows rateNames[2]. With 0 stars the
            // caption is cleared and submitting is disabled.
            txtRate.setText(rateNames[newCount - 1]);
        } else {
            btnAccept.setEnabled(false);
            txtRate.setText(null);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The window is not resized for the soft keyboard; onKeyboardHeightChanged makes room
            // instead.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    @Override
    public boolean onDialogClick(View v) {
        switch (v.getId()) {
            case R.id.btn_rate_fishka_decline:
                // Decline goes to the dialog's click listener with code 2, while accept and title
                // clicks go to the presenter.
                callOnClickListener(v, 2);
                return true;
            case R.id.btn_rate_fishka_accept:
                getPresenter().rate(starRatingBar.getCount(), iwComment.getText());
                return false;
            case R.id.txt_rate_fishka_title:
                getPresenter().titleClicked();
                return false;
        }
        return true;
    }

    @Override
    public void onKeyboardHeightChanged(final int height, final int orientation) {
        if (prevKeyboardHeight != height) {
            prevKeyboardHeight = height;
            NestedScrollView parent = (NestedScrollView) container.getParent();
            ((FrameLayout.LayoutParams) container.getLayoutParams()).setMargins(0, 0, 0, height);
            container.requestLayout();

            // Posted so the scroll happens after the relayout, when container.getBottom() includes
            // the new margin.
            parent.post(() -> parent.scrollTo(0, container.getBottom()));

            if (height != 0) {
                // Scrolling up while the keyboard is shown hides it
                parent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY < oldScrollY) {
                        animateHideKeyboard = false;
                        hideKeyboard();
                        parent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                    }
                });
            } else {
                // Skips the transition when the hide came from a star change or an upward scroll,
                // then restores the flag for the next hide.
                if (animateHideKeyboard) {
                    TransitionManager.beginDelayedTransition(((ViewGroup) container.getParent().getParent().getParent()));
                } else {
                    animateHideKeyboard = true;
                }
                resetFocus();
                parent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard listener lives only between onResume and onPause, so no height reports
        // arrive while the dialog is paused.
        if (keyboardStateHelperDisposable != null) {
            keyboardStateHelperDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardStateHelperDisposable = SoftKeyboardStateHelper.with(requireActivity(),
                                                                     this);
    }

    @Override
    public void setFeedback(int starCount, String comment) {
        starRatingBar.setCount(starCount, false);

        // Applies the same visibility, caption and button rules as onCountChanged, but without a
        // transition, and then restores the saved comment text.
        if (starCount < 4 && starCount != 0 && iwComment.getVisibility() == View.GONE || (starCount > 3 || starCount == 0) && iwComment.getVisibility() == View.VISIBLE) {
            if (starCount < 4 && starCount != 0) {
                iwComment.setVisibility(View.VISIBLE);
            } else {
                iwComment.setVisibility(View.GONE);
            }
        }

        if (starCount > 0) {
            btnAccept.setEnabled(true);
            txtRate.setText(rateNames[starCount - 1]);
        } else {
            btnAccept.setEnabled(false);
            txtRate.setText(null);
        }

        iwComment.setText(comment);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the rating and comment are locked and the dialog cannot be cancelled,
        // tapped away or dragged hidden. Passing false restores all of these.
        starRatingBar.setViewOnly(loading);
        iwComment.setEnabled(!loading);

        btnAccept.setLoading(loading);
        btnDecline.setClickable(!loading);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(!loading);
            dialog.setCanceledOnTouchOutside(!loading);
        }

        bottomSheetBehavior.setHideable(!loading);
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        // Caption array indexed by star count minus one in onCountChanged and setFeedback.
        rateNames = getResources().getStringArray(R.array.rate_names);

        resetFocus();

        container = findViewById(R.id.rate_fishka_container);

        starRatingBar = findViewById(R.id.srb_rate_fishka);
        starRatingBar.setOnCountChangedListener(this);

        txtRate = findViewById(R.id.txt_rate_fishka);

        iwComment = findViewById(R.id.iw_rate_fishka_comment);

        btnDecline = findViewById(R.id.btn_rate_fishka_decline);
        btnDecline.setOnClickListener(this);

        btnAccept = findViewById(R.id.btn_rate_fishka_accept);
        btnAccept.setOnClickListener(this);

        findViewById(R.id.txt_rate_fishka_title).setOnClickListener(this);
    }

    @Override
    public void shareFileLog() {
        // Hands code 11 to the click listener before closing the dialog.
        RateFishkaDialog.this.callOnClickListener(null, 11);
        dismiss();
    }

    @Override
    public void success() {
        dismiss();
    }
}
