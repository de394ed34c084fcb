package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface InfoMessageContract$Presenter extends BasePresenter<InfoMessageContract$View> {
    void navigate(String str);

    void openInBrowser(String str);

    /**
     * The first argument is a message id and the second is a ReadType status string.
     */
    void sendStatistic(int i, String str);
}
