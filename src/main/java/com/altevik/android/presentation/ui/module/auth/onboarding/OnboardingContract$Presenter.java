package com.altevik.android.presentation.ui.module.auth.onboarding;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface OnboardingContract$Presenter extends BasePresenter<OnboardingContract$View> {

    /**
     * Called from both the skip button and the enter button.
     */
    void enterClicked();

}
