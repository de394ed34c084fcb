/*
 * Shows a generic bottom sheet confirmation with an optional image, a title, optional content and
 * up to two buttons, configured only through the argument Bundle. Every newInstance overload
 * funnels into the last one, which fills in image 0 and cancelable true by default; initArguments
 * reads the Bundle back, and setUI shows only the parts that have values. Decline and accept
 * report results 2 and 1 through callOnClickListener, and when the request code is 265 each of
 * these steps also sends an analytics event. A non-cancelable dialog cannot be swiped away, closed
 * by tapping outside, or closed with back.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class ConfirmActionDialog<Presenter extends BasePresenter, Activity extends BaseActivity> extends BaseBottomSheetDialog<Presenter, Activity> {

    private String titleText;
    private String contentText;
    private String declineButtonText;
    private String acceptButtonText;
    private int imageResId;
    /**
     * Defaults to true, and initArguments also defaults to true when the key is missing, so only
     * an explicit false locks the dialog.
     */
    private boolean cancelable = true;

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior behavior) {
        // A non-cancelable sheet is made non-hideable, so dragging cannot dismiss it.
        behavior.setHideable(cancelable);
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_action_bottom_sheet;
    }

    @Override
    public boolean initArguments(Bundle bundle) {
        super.initArguments(bundle);
        this.requestCode = bundle.getInt("request_code");
        // Reads 0 when the key is absent, which setUI treats as no image.
        this.imageResId = bundle.getInt("image_res_id");
        this.titleText = bundle.getString("title");
        this.contentText = bundle.getString("content");
        this.declineButtonText = bundle.getString("decline_btn");
        this.acceptButtonText = bundle.getString("accept_btn");
        this.cancelable = bundle.getBoolean("cancelable", true);
        return true;
    }

    @Override
    public boolean onDialogClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_action_decline:
                // The event is sent before the result is delivered to the listener.
                sendCrossSaleAnalytics("a_cross_shopclose_click");
                callOnClickListener(v, 2);
                break;
            case R.id.btn_confirm_action_accept:
                sendCrossSaleAnalytics("a_cross_shop_click");
                callOnClickListener(v, 1);
                break;
            default:
                break;
        }
        return true;
    }

    // Analytics are sent only when this dialog is shown as the cross-sale dialog
    private void sendCrossSaleAnalytics(String action) {
        if (requestCode == 265) {
            AnalyticUtilsImpl.getInstance().sendEvent(action);
        }
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        // Image, content and both buttons are made visible here only when they have values;
        // otherwise their views keep the visibility set in the layout.
        if (imageResId != 0) {
            ImageView imageView = findViewById(R.id.image_dialog_confirm_bottom_sheet);
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        }

        TextView txtTitle = findViewById(R.id.txt_confirm_action_title);
        txtTitle.setText(titleText);

        if (!TextUtils.isEmpty(contentText)) {
            TextView txtContent = findViewById(R.id.txt_confirm_action_content);
            txtContent.setVisibility(View.VISIBLE);
            txtContent.setText(contentText);
        }

        // A button with empty text gets no listener; for example, a null decline text leaves only
        // the accept button clickable.
        if (!TextUtils.isEmpty(acceptButtonText)) {
            LoadingButton btnAccept = findViewById(R.id.btn_confirm_action_accept);
            btnAccept.setVisibility(View.VISIBLE);
            btnAccept.setText(acceptButtonText);
            btnAccept.setOnClickListener(this);
        }

        if (!TextUtils.isEmpty(declineButtonText)) {
            LoadingButton btnDecline = findViewById(R.id.btn_confirm_action_decline);
            btnDecline.setVisibility(View.VISIBLE);
            btnDecline.setText(declineButtonText);
            btnDecline.setOnClickListener(this);
        }

        // Cancellation is turned off on both the Dialog and the fragment; when getDialog returns
        // null, this step is skipped.
        if (!cancelable && getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        // Sent each time setUI runs with request code 265. For example, newInstance(265, ...)
        // sends e_cross_popup_view when shown, then a_cross_shop_click and result 1 on accept.
        sendCrossSaleAnalytics("e_cross_popup_view");
    }


    /**
     * Shortcut with no image and cancelable set to true.
     */
    public static ConfirmActionDialog newInstance(int requestCode, @NonNull String titleText, String contentText,
                                                  String declineButtonText, String acceptButtonText) {
        return newInstance(requestCode, titleText, contentText, declineButtonText, acceptButtonText, true);
    }

    /**
     * The last parameter is forwarded as the cancelable flag, with image 0; passing false turns
     * off hiding, touch-outside cancellation and back cancellation.
     */
    public static ConfirmActionDialog newInstance(int requestCode, @NonNull String titleText, String contentText,
                                                  String declineButtonText, String acceptButtonText, boolean canceledOnTouchOutside) {
        return newInstance(requestCode, 0, titleText, contentText, declineButtonText, acceptButtonText, canceledOnTouchOutside);
    }

    /**
     * Overload with an image and cancelable set to true.
     */
    public static ConfirmActionDialog newInstance(int requestCode, int imageResId, @NonNull String titleText, String contentText,
                                                  String declineButtonText, String acceptButtonText) {
        return newInstance(requestCode, imageResId, titleText, contentText, declineButtonText, acceptButtonText, true);
    }

    /**
     * Every overload ends here; this one writes each key that initArguments reads, so the values
     * survive recreation of the fragment.
     */
    public static ConfirmActionDialog newInstance(int requestCode, int imageResId, @NonNull String titleText, String contentText,
                                                  String declineButtonText, String acceptButtonText, boolean cancelable) {
        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        args.putInt("image_res_id", imageResId);
        args.putString("title", titleText);
        args.putString("content", contentText);
        args.putString("decline_btn", declineButtonText);
        args.putString("accept_btn", acceptButtonText);
        args.putBoolean("cancelable", cancelable);

        ConfirmActionDialog fragment = new ConfirmActionDialog<>();
        fragment.setArguments(args);
        return fragment;
    }
}
