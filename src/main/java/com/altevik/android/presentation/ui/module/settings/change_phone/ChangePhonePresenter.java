/*
 * Presenter for the change-phone screen. obtainTransaction reads an optional starting number from
 * arguments, onPostAttach puts it in the input, and validatePhone rejects an empty value or that
 * same number. changePhone checks connectivity, shows loading and asks the profile interactor to
 * change the number and send an SMS. On success it opens the confirm screen and closes this one;
 * on failure it clears loading.
 */
package com.altevik.android.presentation.ui.module.settings.change_phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.common.constant.Constant;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.settings.confirm_phone.ConfirmPhoneActivity;

import unnamed.MiscUtils;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {
    
    /**
     * Starting number from arguments, stored as nine national digits, or null when it fails the
     * checks in obtainTransaction.
     */
    private String phone;
    private final ProfileInteractor profileInteractor;
    
    public ChangePhonePresenter(UserInteractor userInteractor, ProfileInteractor profileInteractor) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
    }
    
    @Override
    public void changePhone(String phone) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            getView().setLoading(true);
            profileInteractor.changePhoneAndSendSms(MiscUtils.concatTwo("+380", phone), new BasePresentationCompletableObserver(this) {
                @Override
                public void onApiError(ApiException apiException) {
                    // Loading is cleared before the base handler runs on both error paths, so the
                    // input and button become usable again.
                    ChangePhonePresenter.this.getView().setLoading(false);
                    super.onApiError(apiException);
                }
    
                @Override
                public void onComplete() {
                    // Inside this anonymous class, phone is the method parameter, which shadows
                    // the field, so the confirm screen gets the number just entered.
                    Intent intent = ConfirmPhoneActivity.getConfirmPhoneLaunchIntent(ChangePhonePresenter.this.getContext(),
                            "+380" + phone);
                    // FORWARD_RESULT hands this activity's pending result request to the confirm
                    // screen, so its result goes to the activity that opened this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    ChangePhonePresenter.this.getContext().startActivity(intent);
                    ChangePhonePresenter.this.getView().finishActivity();
                }
    
                @Override
                public void onError(Throwable e) {
                    ChangePhonePresenter.this.getView().setLoading(false);
                    super.onError(e);
                }
            });
        }
    }
    
    @Override
    public boolean obtainTransaction(Bundle arguments) {
        boolean result = true;
        // Absent or empty phone arguments leave result true, so only a number that is present but
        // unusable yields false.
        if (arguments != null && arguments.containsKey("phone")) {
            phone = arguments.getString("phone");
            if (!TextUtils.isEmpty(phone)) {
                // Keep only the national number and accept it only with a known operator prefix
                phone = phone.replaceAll("[^0-9]", "");
                // Example: "+380 (50) 123-45-67" becomes "380501234567", then "501234567", which
                // has nine digits and is kept only if it starts with one of
                // Constant.UA_PHONE_OPERATORS.
                if (phone.startsWith("380")) {
                    phone = phone.substring(3);
                }
                result = phone.length() == 9;
                if (result) {
                    result = false;
                    for (String operator : Constant.UA_PHONE_OPERATORS) {
                        if (phone.startsWith(operator)) {
                            result = true;
                            break;
                        }
                    }
                }
                if (!result) {
                    phone = null;
                }
            }
        }
        return result;
    }
    
    @Override
    public void onDetach() {
        profileInteractor.dispose();
        super.onDetach();
    }
    
    @Override
    public void onPostAttach() {
        super.onPostAttach();
        if (!TextUtils.isEmpty(phone)) {
            getView().setPhone(phone);
        }
    }
    
    @Override
    public boolean validatePhone(String phone) {
        boolean result;
        // Comparing with this.phone, the normalized starting number, blocks resubmitting the
        // number the screen opened with, and that case also clears any error shown.
        if (!TextUtils.isEmpty(phone) && !phone.equals(this.phone)) {
            // ValidationsUtils reports its error text through the callback, which the view then
            // shows on the input.
            result = ValidationsUtils.validatePhone(phone, getContext(), error -> getView().setValidatePhoneError(error));
        } else {
            result = false;
            getView().setValidatePhoneError(null);
        }
        return result;
    }
}
