package com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.HashMap;

/**
 * Contract for the charity details screen. The presenter loads one charity, shows the card balance
 * and sends donations.
 */
public interface CharityDetailsContract$Presenter extends BasePresenter<CharityDetailsContract$View> {
    void charityValueChanged(long charity);

    HashMap<String, Object> getAnalyticsParams();

    void refresh();

    /**
     * topBtn records which confirm button started the donation, so that button shows the loading
     * state.
     */
    void sendCharity(boolean isPublic, boolean topBtn);

    void setFullAmount(boolean fullAmount);

    void shareClicked();

    void showAllPhilanthropists();
}
