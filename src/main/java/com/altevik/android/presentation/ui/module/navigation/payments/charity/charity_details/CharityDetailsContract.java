package com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.CharityViewModel;

import java.util.HashMap;

public interface CharityDetailsContract {

    interface View extends BaseView {
    
            void enableRefreshing(boolean enable);

        void setConfirmBtnEnabled(boolean enable);

        void setAboutLoading(boolean isLoading);

        void showCuratorContainer(boolean success);

        void setPhilanthropistsLoading(boolean isLoading);

        void clearCharityField();

        /**
         * The presenter passes a minimum of at least 1 and a maximum capped at the whole-point
         * balance. A zero charity maximum is treated as 100000.
         */
        void setCharityInputRange(int minAmount, int maxAmount, int amountStep);

        /**
         * The presenter passes network=true only while a charity reload runs after a database error.
         */
        void showLoadingBlock(boolean isVisible, boolean network);

        void setConfirmBtnLoading(boolean isLoading, boolean topBtn);

        void showRefreshing(boolean refreshing);

        void setCharity(CharityViewModel charityViewModel);

        void setCharityValue(String charityValue);

        void showFishkaBalance(String fishkaBalance);

        void setInfo(String info);

        void showPhilanthropists(boolean hasPhilanthropists);
    }

    /**
     * Contract for the charity details screen. The presenter loads one charity, shows the card balance
     * and sends donations.
     */
    interface Presenter extends BasePresenter<CharityDetailsContract.View> {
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
}
