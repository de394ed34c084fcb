package com.altevik.android.presentation.ui.module.settings.change_pincode;

import android.os.Bundle;

import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

/**
 * Sets a new PIN code for the signed-in user and closes the screen once the server accepts it.
 */
public class ChangePincodePresenter extends BasePresenterImpl<ChangePincodeContract.View>
        implements ChangePincodeContract.Presenter {

    private final ProfileInteractor profileInteractor;

    public ChangePincodePresenter(UserInteractor userInteractor, ProfileInteractor profileInteractor) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
    }

    public static void showPinError(ChangePincodePresenter presenter, String error) {
        presenter.getView().setPinError(error);
    }

    @Override
    public boolean obtainTransaction(Bundle extras) {
        return true;
    }

    @Override
    public void onDetach() {
        profileInteractor.dispose();
        super.onDetach();
    }

    @Override
    public boolean validatePincode(String pincode) {
        return ValidationsUtils.validatePincode(pincode, getContext(), error -> showPinError(this, error));
    }

    @Override
    public void changePincode(String pincode) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setLoading(true);
        profileInteractor.changePincode(pincode, new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                ChangePincodePresenter.this.getView().finishActivity();
            }

            @Override
            public void onError(Throwable e) {
                ChangePincodePresenter.this.getView().setLoading(false);
                super.onError(e);
            }
        });
    }
}
