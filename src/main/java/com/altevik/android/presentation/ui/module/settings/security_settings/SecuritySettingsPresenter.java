/*
 * Presenter for the security settings screen. It opens the PIN-change and trusted-devices screens,
 * reports whether the user has a phone, and on resume decides whether trusted devices are shown.
 * To decide, it runs two lookups in sequence: first the "GA" two-factor method, and then, only if
 * GA is not enabled, the "O" method. The loading indicator stays on until one of these paths
 * either reaches a result or fails.
 */
package com.altevik.android.presentation.ui.module.settings.security_settings;

import androidx.annotation.NonNull;

import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.TwoFactorModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.settings.change_pincode.ChangePincodeActivity;

import java.util.List;

public class SecuritySettingsPresenter extends BasePresenterImpl<SecuritySettingsContract.View> implements SecuritySettingsContract.Presenter {

    private final AuthInteractor authInteractor;

    public SecuritySettingsPresenter(UserInteractor userInteractor, AuthInteractor authInteractor) {
        super(userInteractor);
        this.authInteractor = authInteractor;
    }

    @Override
    public void pinCodeClicked() {
        BaseActivity.startActivity(getContext(), ChangePincodeActivity.class);
    }

    @Override
    public void openTrustedDevices() {
        BaseActivity.startActivity(getContext(), TrustedDevicesActivity.class);
    }

    @Override
    public boolean isUserWithPhone() {
        return userInteractor.isUserWithPhone();
    }

    @Override
    public void resume() {
        // Loading is switched on before the request starts; every success and error path below
        // turns it off again.
        getView().setLoading(true);
        authInteractor.get2FA("GA", new BasePresentationSingleObserver<List<TwoFactorModel>>(this) {
            @Override
            public void onSuccess(@NonNull List<TwoFactorModel> twoFactorModels) {
                // The check relies on TwoFactorModel equality, so a list matches only if it holds
                // an entry equal to (true, "GA"). For example, if the list holds only (false,
                // "GA"), control goes to the else branch.
                if (twoFactorModels.contains(new TwoFactorModel(true, "GA"))) {
                    SecuritySettingsPresenter.this.getView().setLoading(false);
                    SecuritySettingsPresenter.this.getView().showTrustedDevices(true);
                } else {
                    // The section is hidden right away, while loading stays on until the second
                    // lookup finishes.
                    SecuritySettingsPresenter.this.getView().showTrustedDevices(false);
                    authInteractor.get2FA("O", new BasePresentationSingleObserver<List<TwoFactorModel>>(SecuritySettingsPresenter.this) {
                        @Override
                        public void onSuccess(@NonNull List<TwoFactorModel> twoFactorModels) {
                            SecuritySettingsPresenter.this.getView().setLoading(false);
                            // Trusted devices are shown only if the "O" list contains an entry
                            // equal to (true, "O"). For example, if GA is off and O is on, the
                            // section ends up visible.
                            SecuritySettingsPresenter.this.getView().showTrustedDevices(twoFactorModels.contains(new TwoFactorModel(true, "O")));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is cleared before the base observer handles the error, so
                            // the screen does not stay stuck on the progress wheel after a failed
                            // lookup.
                            SecuritySettingsPresenter.this.getView().setLoading(false);
                            super.onError(e);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                SecuritySettingsPresenter.this.getView().setLoading(false);
                super.onError(e);
            }
        });
    }
}
