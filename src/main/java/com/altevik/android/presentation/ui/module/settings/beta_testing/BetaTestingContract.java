package com.altevik.android.presentation.ui.module.settings.beta_testing;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface BetaTestingContract {

    interface View extends BaseView {
        /**
         * joined picks the exit label, otherwise the join label.
         */
        void showBetaUI(boolean joined);
    }

    /**
     * betaClicked is called when the beta button is tapped.
     */
    interface Presenter extends BasePresenter<BetaTestingContract.View> {
        void betaClicked();
    }
}
