/*
 * Shows a dialog that asks the user about notification permission and reports which of its three
 * buttons was pressed. newInstance stores the request code in the argument bundle, and
 * getRequestCode and initArguments read it back under the same key. setUI attaches one shared
 * listener to the three buttons, and that listener sends every click through handleClick to
 * onButtonClicked. onButtonClicked maps the pressed button to a result code for
 * callOnClickListener and closes the dialog.
 */
package com.altevik.android.presentation.dialog.notificatin_perm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialog;


public class AskNotificationPermissionDialog extends BaseDialog {

    // Entry point used by ViewClickDispatcher to reach the private click handler
    public static void handleClick(AskNotificationPermissionDialog dialog, View view) {
        dialog.onButtonClicked(view);
    }

    private void onButtonClicked(View view) {
        // Each button gets its own result code: accept gives 1, decline gives 2 and close gives
        // 12. Any other view id matches no case and is ignored.
        switch(view.getId()) {
            case R.id.btn_confirm_action_accept:
                // Accept closes the dialog before it reports its result, while the other two
                // buttons report first and then close.
                dismiss();
                callOnClickListener(getView(), 1);
                break;

            case R.id.btn_confirm_action_decline:
                callOnClickListener(getView(), 2);
                dismiss();
                break;

            case R.id.closeBt:
                callOnClickListener(getView(), 12);
                dismiss();
                break;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window can be null, so the dim settings are applied only when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.5F);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The dialog can't be cancelled, so the code shown here closes it only from the three
        // button cases.
        setCancelable(false);
        return dialog;
    }

    @Override
    public boolean onDialogClick(View view) {
        // Returns true for every view passed in.
        return true;
    }

    public static AskNotificationPermissionDialog newInstance(int requestCode) {
        Bundle args = new Bundle();
        // The key "request_code" has to match the key read in getRequestCode and initArguments.
        args.putInt("request_code", requestCode);
        AskNotificationPermissionDialog dialog =  new AskNotificationPermissionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getRequestCode() {
        if (getArguments() != null) {
            return getArguments().getInt("request_code");
        }

        // With no arguments set, the request code comes from the parent class.
        return super.getRequestCode();
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Expects a non-null bundle, because getInt is called on it with no check.
        requestCode = arguments.getInt("request_code");
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        // One listener serves all three buttons, and onButtonClicked tells them apart by view id.
        View.OnClickListener viewClickDispatcher = view -> handleClick(this, view);
        findViewById(R.id.closeBt).setOnClickListener(viewClickDispatcher);
        findViewById(R.id.btn_confirm_action_accept).setOnClickListener(viewClickDispatcher);
        findViewById(R.id.btn_confirm_action_decline).setOnClickListener(viewClickDispatcher);
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_ask_notification_permission;
    }

    @Override
    public int getWidth() {
        return 2;
    }
}
