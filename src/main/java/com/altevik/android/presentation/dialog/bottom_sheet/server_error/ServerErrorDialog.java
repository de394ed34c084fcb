/*
 * Shows a bottom sheet about a failed server call and lets the user report it. newInstance packs
 * the call details into arguments. initArguments unpacks them, decides whether the main button
 * only closes the sheet, and has the presenter log a view event. setUI binds the views and wires
 * the close cross and the main button. A send click goes to the presenter, which later calls
 * onErrorSent back through the contract view to show a confirmation and auto-dismiss.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.server_error;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.error.BaseErrorBottomSheetDialog;
import com.altevik.android.common.ui.widget.LoadingButton;

public class ServerErrorDialog extends BaseErrorBottomSheetDialog<ServerErrorPresenter> implements ServerErrorContractView{


    private ImageView imageView;
    private TextView txtTitle;

    private String method;
    private String errorCode;
    private String contentText;
    private int statusCode;
    /**
     * True when the main button should only close the sheet instead of sending a report.
     */
    private boolean isSendBtHidden;
    private LoadingButton btnSendError;
    private TextView txtContent;

    @NonNull
    private String getErrorKey() {
        // Key for the report cooldown, built by plain concatenation: endpoint "/orders", error
        // "E1" and status 500 give "/ordersE1500"; a null string part appears as "null".
        return method + errorCode + statusCode;
    }

    @Override
    public boolean onDialogClick(View view) {
        return false;
    }

    private void initButton() {
        btnSendError = findViewById(R.id.btn_dialog_error_send);
        btnSendError.setText(isSendBtHidden ? getString(R.string.title_close) : getString(R.string.send_error));
        // Click behaviour is fixed here from isSendBtHidden; onErrorSent later replaces this
        // listener.
        btnSendError.setOnClickListener(v -> {
            if (isSendBtHidden) {
                dismiss();
                getPresenter().onCloseBtClickEvent();
            } else {
                // The loading state stays until onErrorSent clears it.
                btnSendError.setLoading(true);
                getPresenter().onSendError(getErrorKey());
            }
        });
    }

    private void initDescription() {
        txtContent = findViewById(R.id.txt_dialog_error_bottom_sheet_description);
        // An empty or null text leaves the layout's own description in place.
        if (!TextUtils.isEmpty(contentText)) txtContent.setText(contentText);
    }

    /**
     * Argument keys must match those read in initArguments; showSendButton is stored under
     * SHOW_SEND_BTN.
     */
    public static ServerErrorDialog newInstance(String reason, String endpoint, String result, int statusCode, boolean showSendButton) {
        Bundle args = new Bundle();
        args.putInt("status_code", statusCode);
        args.putString("error", result);
        args.putString("endpoint", endpoint);
        args.putString("content", reason);
        args.putBoolean("SHOW_SEND_BTN", showSendButton);
        ServerErrorDialog fragment = new ServerErrorDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_server_error_bottom_sheet;
    }

    @Override
    public boolean initArguments(Bundle args) {
        super.initArguments(args);

        requestCode = 201;

        // All three key parts must be set before getErrorKey runs on the following lines.
        method = args.getString("endpoint");
        contentText = args.getString("content");
        errorCode = args.getString("error");
        statusCode = args.getInt("status_code");
        // The main button becomes close-only when the stored flag is true or the presenter finds a
        // report for this key less than an hour old.
        isSendBtHidden = args.getBoolean("SHOW_SEND_BTN") || getPresenter().isReportedLastHour(getErrorKey());

        // A host-resolution failure message is swapped for the no-internet text before the view
        // event logs it.
        if (contentText != null && contentText.contains("Unable to resolve host"))
            contentText = getString(R.string.missing_internet_connection);

        getPresenter().sendViewEvent(method, contentText, statusCode, errorCode, isSendBtHidden);

        return true;
    }

    @Override
    public void onErrorSent() {
        // Relies on the views bound in setUI.
        imageView.setImageResource(R.drawable.img_message_sent);

        txtTitle.setText(R.string.your_message_sent);
        txtContent.setText(R.string.working_on_your_problem);

        btnSendError.setLoading(false);
        btnSendError.setText(R.string.title_close);
        // Replacing the listener stops a second click from sending the report again.
        btnSendError.setOnClickListener(v -> dismiss());

        // delay the action for 5 seconds
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, 5000);
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        View crossBtn = findViewById(R.id.btn_dialog_close);
        imageView = findViewById(R.id.image_dialog_error_bottom_sheet);
        txtTitle = findViewById(R.id.txt_dialog_error_bottom_sheet_title);

        // The cross dismisses first, then logs its own close event, separate from the main
        // button's event.
        crossBtn.setOnClickListener(v -> {
                    dismiss();
                    getPresenter().onCloseCrClickEvent();
                }
        );

        initDescription();
        initButton();
    }
}
