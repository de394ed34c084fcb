package com.altevik.android.presentation.ui.module.profile.support;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface SupportContract {

    /**
     * Actions the support screen forwards: one for each contact button, plus back.
     */
    interface Presenter extends BasePresenter<BaseView> {
        void eventOnBackPressed();

        void onFacebookClicked();

        void onFaqClicked();

        void onSupportCallClicked();

        void onTelegramClicked();

        void onViberClicked();
    }
}
