package com.altevik.android.presentation.ui.module.navigation.fishka_online.info;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Contract for FishkaOnlineInfoActivity Activity
 */

public interface FishkaOnlineInfoContract {

    /**
     * Presenter interface of the info screen
     */
    interface Presenter extends BasePresenter<BaseView> {

    }
}
