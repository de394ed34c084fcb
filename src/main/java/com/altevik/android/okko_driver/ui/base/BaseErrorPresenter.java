/*
 * Lifecycle contract that the bottom sheet dialog drives. The dialog calls onAttach, then
 * obtainTransaction, then restoreInstanceState if there is saved state, then onPostAttach, and
 * onDetach when the view is destroyed. A false result from obtainTransaction closes the dialog.
 */
package com.altevik.android.okko_driver.ui.base;

import android.os.Bundle;

public interface BaseErrorPresenter<View extends BaseViewDialog> extends BaseDialogInterface.OnDialogClickListener,
        BaseDialogInterface.OnDialogDismissListener {
    void onAttach(View baseView);

    void onPostAttach();

    void onDetach();

    boolean obtainTransaction(Bundle arguments);

    void restoreInstanceState(Bundle savedInstanceState);
}
