package com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessActivity;
import com.altevik.android.presentation.view_model.RewardViewModel;

/**
 * Orders a mobile top-up reward for the user's own phone or for another number; the order needs a
 * valid 9-digit phone and the consent checkbox.
 */
public class OrderLifecellPresenter extends BasePresenterImpl<OrderLifecellContract.View> implements OrderLifecellContract.Presenter {

    @NonNull
    private final RewardInteractor rewardInteractor;

    private RewardViewModel rewardViewModel;
    private String phone;

    public OrderLifecellPresenter(@NonNull RewardInteractor rewardInteractor, @NonNull UserInteractor userInteractor) {
        super(userInteractor);
        this.rewardInteractor = rewardInteractor;
    }

    @Override
    public boolean obtainTransaction(@Nullable Bundle arguments) {
        if (arguments != null) {
            rewardViewModel = arguments.getParcelable("reward");
            return true;
        }
        return false;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().showOrderReward(rewardViewModel);
        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>(this) {
            @Override
            public void onSuccess(@NonNull UserModel userModel) {
                getView().setUserPhone(userModel.getPhone());
            }
        });
    }

    /**
     * Empty input clears the error; a valid phone has 9 characters and starts with one of
     * Constant.UA_PHONE_OPERATORS.
     */
    @Override
    public boolean validatePhone(String phone, boolean userPhone) {
        if (TextUtils.isEmpty(phone)) {
            getView().setPhoneError(null, userPhone);
            return false;
        }
        if (phone.length() != 9) {
            getView().setPhoneError(getContext().getString(R.string.title_phone_is_incorrect), userPhone);
            return false;
        }
        for (String ph : Constant.UA_PHONE_OPERATORS) {
            if (phone.startsWith(ph)) {
                this.phone = phone;
                getView().setPhoneError(null, userPhone);
                return true;
            }
        }
        getView().setPhoneError(getContext().getString(R.string.title_phone_does_not_exist), userPhone);
        return false;
    }

    @Override
    public void checkEnableOrder(boolean isPhoneValid, boolean isConfirmChecked) {
        getView().enableBtnOrder(isPhoneValid && isConfirmChecked);
    }

    @Override
    public void orderReward() {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().showLoadingState(true);
        rewardInteractor.orderLifecellReward(rewardViewModel.getId(), 1, phone, new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                getView().showLoadingState(false);
                BaseActivity.startActivity(getContext(), OrderRewardSuccessActivity.Companion.newIntent(getContext(),
                        getContext().getString(R.string.title_thanks_for_order_2),
                        getContext().getString(R.string.text_order_reward_dialog_text_2), null, false));
                getView().finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().showLoadingState(false);
            }
        });
    }
}
