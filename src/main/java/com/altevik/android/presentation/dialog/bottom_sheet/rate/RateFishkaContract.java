package com.altevik.android.presentation.dialog.bottom_sheet.rate;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface RateFishkaContract {

    interface View extends BaseView<BaseActivity> {

        void setFeedback(int starCount, String comment);

        void setLoading(boolean loading);

        /**
         * Hands the file log to the dialog's listener, then closes the dialog.
         */
        void shareFileLog();

        void success();
    }

    interface Presenter extends BasePresenter<RateFishkaContract.View> {

        /**
         * A starCount of 0 means no stars are selected.
         */
        void rate(int starCount, String feedback);

        /**
         * Taps are counted, and a quick series of them asks the view to share the file log.
         */
        void titleClicked();
    }
}
