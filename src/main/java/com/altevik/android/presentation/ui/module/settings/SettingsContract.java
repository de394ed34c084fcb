package com.altevik.android.presentation.ui.module.settings;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface SettingsContract {

    /**
     * Only the build version is specific to this screen. Everything else the presenter uses comes from
     * BaseView.
     */
    interface View extends BaseView {

        void setBuildVersion(String buildVersion);
    }

    /**
     * Actions the settings screen forwards from its buttons. Navigation and dialogs are handled by the
     * implementation.
     */
    interface Presenter extends BasePresenter<SettingsContract.View> {

        void editPersonalDataClicked();

        void cardsManagement();

        void socialsClicked();

        void termsAndConditionsClicked();

        void leaveReviewClicked();

        void faqClicked();

        void exitClicked();

        /**
         * Called once per tap on the version text. The tap count decides when the url configuration
         * screen opens.
         */
        void buildVersionClicked();
    }
}
