package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import dagger.Lazy;

/**
 * Sends the SMS code for the number from "phone" (a phone change) or for the card from "card" (a
 * plastic card attach) and closes the screen once the code is accepted.
 */
public class ConfirmPhonePresenter extends BasePresenterImpl<ConfirmPhoneContract.View>
        implements ConfirmPhoneContract.Presenter {

    private final Lazy<RelatedFishkaCardsInteractor> cardsInteractorLazy;
    private final Lazy<ProfileInteractor> profileInteractorLazy;
    private String phone;
    private String card;

    public ConfirmPhonePresenter(UserInteractor userInteractor,
                                 Lazy<RelatedFishkaCardsInteractor> cardsInteractorLazy,
                                 Lazy<ProfileInteractor> profileInteractorLazy) {
        super(userInteractor);
        this.cardsInteractorLazy = cardsInteractorLazy;
        this.profileInteractorLazy = profileInteractorLazy;
    }

    public static void runPostAttachAction(ConfirmPhonePresenter presenter) {
        if (presenter.isViewAttached()) presenter.getView().registerSmsReceiver();
    }

    @Override
    public boolean obtainTransaction(Bundle extras) {
        if (extras != null) {
            phone = extras.getString("phone");
            card = extras.getString("card");
        }
        return !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(card);
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        SMSBroadcastReceiverImpl.initSmsRetriever(getContext(), () -> runPostAttachAction(this));
    }

    @Override
    public void onDetach() {
        getView().unregisterSmsReceiver();
        super.onDetach();
    }

    @Override
    public void confirm(String smsCode) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setLoading(true);
        getView().setSmsReceiverPause(true);
        BasePresentationCompletableObserver observer = new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                ConfirmPhonePresenter.this.getView().finishActivity();
            }

            @Override
            public void onApiError(ApiException apiError) {
                if ("INVALID_AUTH_CODE".equals(apiError.code))
                    ConfirmPhonePresenter.this.getView().shake();
                else
                    super.onApiError(apiError);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ConfirmPhonePresenter.this.getView().setSmsReceiverPause(false);
                ConfirmPhonePresenter.this.getView().setLoading(false);
            }
        };
        if (!TextUtils.isEmpty(phone)) {
            profileInteractorLazy.get().confirmChangePhone(phone, smsCode, observer);
        } else {
            cardsInteractorLazy.get().confirmCard(card, smsCode, observer);
        }
    }
}
