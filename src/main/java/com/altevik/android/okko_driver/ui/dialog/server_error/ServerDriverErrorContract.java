package com.altevik.android.okko_driver.ui.dialog.server_error;

import android.content.Context;

import com.altevik.android.okko_driver.ui.base.BaseViewDialog;

public interface ServerDriverErrorContract {

    /**
     * What ServerDriverErrorPresenter asks of its dialog: a context for resources, and the news that
     * the error report went out.
     */
    interface View extends BaseViewDialog {
        Context context();

        void onErrorSent();
    }
}
