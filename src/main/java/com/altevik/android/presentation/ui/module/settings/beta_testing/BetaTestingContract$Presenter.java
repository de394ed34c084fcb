package com.altevik.android.presentation.ui.module.settings.beta_testing;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * betaClicked is called when the beta button is tapped.
 */
public interface BetaTestingContract$Presenter extends BasePresenter<BetaTestingContract$View> {
    void betaClicked();
}
