package com.altevik.android.okko_driver.ui.dialog.server_error;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.base.BaseErrorBottomSheetDialog;
import com.altevik.android.okko_driver.ui.view.LoadingButton;

/**
 * The driver screens' error sheet (BaseActivity shows it for every error the view models post):
 * the message, and a button that reports the error (at most once an hour for the same endpoint,
 * code and status) or, when sending is hidden, closes the sheet.
 */
public class ServerDriverErrorDialog extends BaseErrorBottomSheetDialog<ServerDriverErrorPresenter>
        implements ServerDriverErrorContract.View {

    private ImageView imageView;
    private TextView txtTitle;
    private TextView txtContent;
    private LoadingButton btnSendError;

    private String contentText;
    private String host;
    private String method;
    private String errorCode;
    private int statusCode;
    private boolean isSendBtHidden;
    private final Handler dismissHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismissAllowingStateLoss;

    public static ServerDriverErrorDialog newInstance(String content, String host, String method, String errorCode,
                                                      String extraData2, int statusCode, boolean hideSendButton) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("host", host);
        args.putString("endpoint", method);
        args.putString("error", errorCode);
        args.putString("extra_data", extraData2);
        args.putInt("status_code", statusCode);
        args.putBoolean("SHOW_SEND_BTN", hideSendButton);
        ServerDriverErrorDialog fragment = new ServerDriverErrorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /** Endpoint, code and status: the key of the one-hour report window. */
    @NonNull
    private String getErrorKey() {
        return method + errorCode + statusCode;
    }

    @Override
    public boolean initArguments(Bundle args) {
        super.initArguments(args);
        contentText = args.getString("content");
        host = args.getString("host");
        method = args.getString("endpoint");
        errorCode = args.getString("error");
        statusCode = args.getInt("status_code");
        // The presenter is null when the dialog could not be injected; then nothing is reported.
        isSendBtHidden = args.getBoolean("SHOW_SEND_BTN")
                || getPresenter() == null || getPresenter().isReportedLastHour(getErrorKey());
        if (getPresenter() != null)
            getPresenter().sendViewEvent(host, method, contentText, statusCode, errorCode, isSendBtHidden);
        return true;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_server_driver_error_bottom_sheet;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        imageView = findViewById(R.id.image_dialog_error_bottom_sheet);
        txtTitle = findViewById(R.id.txt_dialog_error_bottom_sheet_title);
        txtContent = findViewById(R.id.txt_dialog_error_bottom_sheet_description);
        if (!TextUtils.isEmpty(contentText)) txtContent.setText(contentText);
        findViewById(R.id.btn_dialog_close).setOnClickListener(v -> {
            dismiss();
            if (getPresenter() != null) getPresenter().onCloseCrClickEvent();
        });
        btnSendError = findViewById(R.id.btn_dialog_error_send);
        btnSendError.setText(isSendBtHidden ? getString(R.string.title_close) : getString(R.string.send_error));
        btnSendError.setOnClickListener(v -> {
            if (isSendBtHidden) {
                dismiss();
                if (getPresenter() != null) getPresenter().onCloseBtClickEvent();
            } else {
                btnSendError.setLoading(true);
                getPresenter().onSendError(getErrorKey());
            }
        });
    }

    @Override
    public boolean onDialogClick(View view) {
        return false;
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void onErrorSent() {
        imageView.setImageResource(R.drawable.img_message_sent);
        txtTitle.setText(R.string.your_message_sent);
        txtContent.setText(R.string.working_on_your_problem);
        btnSendError.setLoading(false);
        btnSendError.setText(getString(R.string.title_close));
        btnSendError.setOnClickListener(v -> dismiss());
        dismissHandler.postDelayed(autoDismiss, 5000);
    }

    @Override
    public void onDestroyView() {
        dismissHandler.removeCallbacks(autoDismiss);
        super.onDestroyView();
    }
}
