package com.altevik.android.presentation.dialog.bottom_sheet.rate;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface RateFishkaContract$View extends BaseView<BaseActivity> {

    void setFeedback(int starCount, String comment);

    void setLoading(boolean loading);

    /**
     * Hands the file log to the dialog's listener, then closes the dialog.
     */
    void shareFileLog();

    void success();
}
