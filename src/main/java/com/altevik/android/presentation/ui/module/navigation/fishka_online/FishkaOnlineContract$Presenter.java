package com.altevik.android.presentation.ui.module.navigation.fishka_online;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

public interface FishkaOnlineContract$Presenter extends BaseInfoPopupPresenter<FishkaOnlineContract$View> {
    /**
     * A null id clears any pending category request in the presenter.
     */
    void openCategory(Integer i);

    /**
     * Receives the tab title for analytics only.
     */
    void performPageSelection(String pageTitle);
}
