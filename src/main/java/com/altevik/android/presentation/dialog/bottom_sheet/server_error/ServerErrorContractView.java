/*
 * Contract the server error presenter uses to reach its dialog: a context and a sent-report
 * callback.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.server_error;

import android.content.Context;

import com.altevik.android.presentation.ui.module.base.dialog.error.BaseView;

public interface ServerErrorContractView extends BaseView {
    Context context();

    void onErrorSent();
}
