/*
 * Declares both sides of the order-reward screen. View lists what the presenter may call on the
 * activity to update or close it. Presenter lists the user events and validation requests the
 * activity forwards to it.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.RewardViewModel;
import com.altevik.android.presentation.view_model.UserViewModel;

public interface OrderRewardContract {

    interface View extends BaseView {

        void performRewardAllScreen();
        void showOrderReward(RewardViewModel rewardViewModel);
        void showOrderPeriod(String orderPeriod);
        /**
         * Here purchase selects between the purchase layout with the contact card and the service
         * layout with the phone input.
         */
        void showPhoneContact(UserViewModel userViewModel, boolean purchase);
        void showLoadingState(boolean status);
        void showChosenRegion(String region);
        void showChosenFuelStation(String station);
        void setPhoneDescription(String s);

        void setValidatePhoneError(String err);

        void enableBtnOrder(boolean enabled);

        void finish();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Receives the confirmation checkbox's checked state.
         */
        void checkConfirmInputData(boolean isHavePermission);

        void performChooseFuelStationScreen();

        void orderReward();

        /**
         * Answered synchronously, because the input widget uses the result as its validity
         * verdict.
         */
        boolean validatePhone(String value);

        void checkPhoneValid(boolean phoneValid);
    }
}
