package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter for the screen that lists offers in two tabs, private and public.
 */
public interface OffersAllContract$Presenter extends BasePresenter<OffersAllContract$View> {
    void offerFilterClicked();

    /**
     * Reloads offers. The implementation ignores this call while a full update is still running.
     */
    void refresh();
}
