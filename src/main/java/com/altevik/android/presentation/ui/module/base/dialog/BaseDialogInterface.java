package com.altevik.android.presentation.ui.module.base.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Shared contract of BaseDialog and BaseBottomSheetDialog, letting hosts handle both kinds the
 * same way.
 */
public interface BaseDialogInterface {

    void dismiss();

    void showAllowingStateLoss(FragmentManager fragmentManager);

    /**
     * Lets one host listener tell apart the dialogs it opened.
     */
    int getRequestCode();

    /**
     * Both base dialogs return true here.
     */
    boolean dismissOnSaveState();

    interface OnDialogClickListener {

        /**
         * Process click from dialog
         *
         * @param dialog   - dialog in which the click happened
         * @param button   - clicked view
         * @param clickRes - code passed along with the click
         */
        void onDialogClick(BaseDialogInterface dialog, View button, int clickRes);
    }

    interface OnDialogDismissListener {

        /**
         * Process dismiss from dialog.<br>
         * Called when dismiss was happened.
         *
         * @param dialog that was dismiss
         */
        void onDialogDismiss(BaseDialogInterface dialog);
    }
}
