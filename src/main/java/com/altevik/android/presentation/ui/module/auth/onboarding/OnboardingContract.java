package com.altevik.android.presentation.ui.module.auth.onboarding;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface OnboardingContract {

    /**
     * Marker view with no methods beyond those of BaseView.
     */
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<OnboardingContract.View> {

        /**
         * Called from both the skip button and the enter button.
         */
        void enterClicked();

    }
}
