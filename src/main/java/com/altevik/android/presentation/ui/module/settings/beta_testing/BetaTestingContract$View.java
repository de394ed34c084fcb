package com.altevik.android.presentation.ui.module.settings.beta_testing;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface BetaTestingContract$View extends BaseView {
    /**
     * joined picks the exit label, otherwise the join label.
     */
    void showBetaUI(boolean joined);
}
