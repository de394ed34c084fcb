package com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.RewardViewModel;

public interface OrderLifecellContract {

    interface View extends BaseView {

        void showOrderReward(RewardViewModel rewardViewModel);

        void setUserPhone(String phone);

        void setPhoneError(String error, boolean userPhone);

        void showLoadingState(boolean status);

        void enableBtnOrder(boolean enabled);

        void finish();
    }

    interface Presenter extends BasePresenter<View> {

        boolean validatePhone(String phone, boolean userPhone);

        void checkEnableOrder(boolean isPhoneValid, boolean isConfirmChecked);

        void orderReward();
    }
}
