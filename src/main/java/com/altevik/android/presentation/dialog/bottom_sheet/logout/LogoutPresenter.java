/*
 * Carries out a logout requested from the dialog. It checks connectivity, puts the view into its
 * loading state and calls the interactor. On completion it clears local credentials, refreshes
 * widgets, opens the auth screen with a flow chosen from the user type and device trust, and
 * closes the current task's activities. On failure it unlocks the dialog again and defers to the
 * base observer's error handling.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import android.content.Intent;

import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.util.AppWidgetsUtilsKt;

public class LogoutPresenter extends BasePresenterImpl<LogoutContract.View>
        implements LogoutContract.Presenter{

    private final GoogleAuthHelper googleAuthHelper;
    private final TrustedDeviceUtil trustedDeviceUtil;

    public LogoutPresenter(final UserInteractor interactor,
                           final GoogleAuthHelper googleAuthHelper,
                           final TrustedDeviceUtil trustedDeviceUtil
    ) {
        super(interactor);
        this.googleAuthHelper = googleAuthHelper;
        this.trustedDeviceUtil = trustedDeviceUtil;
    }

    @Override
    public void logout() {
        // Sent before the network check, so the event is recorded even when logout stops on a lost
        // connection.
        AnalyticUtilsImpl.getInstance().sendEvent("a_sett_logout_click", "destination", "yes");

        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setLoading(true);
        // Read before the logout call and captured by the callback, so the branch below uses the
        // user type from before logout began.
        final boolean isUserWithPhone = userInteractor.isUserWithPhone();

        userInteractor.logout(new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                LogoutPresenter.this.userInteractor.clearSecureToken();

                // Only users without a phone get the analytics data cleared and the Google
                // sign-out; phone users skip both.
                if (!isUserWithPhone) {
                    UserAnalyticsInteractor.clear();
                    googleAuthHelper.signOut();
                }

                // на доверенном устройстве пользователь с телефоном попадает на повторный вход
                final AuthFlow flow =
                        isUserWithPhone && trustedDeviceUtil.isDeviceTrusted()
                                ? AuthFlow.Relogin
                                : AuthFlow.Unknown;
                // Example: a phone user on a trusted device reaches the auth screen with Relogin;
                // any other combination gets Unknown.
                AppWidgetsUtilsKt.forceUpdateAllWidgets(LogoutPresenter.this.getContext());

                final Intent intent = AuthNewActivity.Companion.getIntent(LogoutPresenter.this.getContext(), flow, "logout_manually");

                LogoutPresenter.this.getContext().startActivity(intent);

                // Runs after startActivity, so the auth screen is already launched when the
                // activities under this one are closed.
                LogoutPresenter.this.getView().getActivityContext().finishAffinity();
            }

            @Override
            public void onError(final Throwable throwable) {
                // Unlocks the dialog first so the user can cancel or retry, then lets the base
                // observer handle the error.
                LogoutPresenter.this.getView().setLoading(false);
                super.onError(throwable);
            }
        });
    }
}
