/*
 * Base presenter that holds the attached view, tracks network availability and turns a token
 * expiry into a forced logout. onAttach registers a logout callback and a network listener and
 * caches the current network state; onDetach undoes both, disposes the user interactor and drops
 * the view. The helper fields are injected from outside, so they must be set before onAttach runs.
 * The logout callback and tokenExpired both log an analytics event, clear tokens as needed and
 * restart at the auth screen in a fresh task.
 */
package com.altevik.android.presentation.ui.module.base.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.network.NetworkState;
import com.altevik.android.presentation.toolbox.util.network.NetworkStateUtils;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

import java.util.HashMap;

public abstract class BasePresenterImpl<View extends BaseView> implements BasePresenter<View>, NetworkStateUtils.OnNetworkStateChangeListener {

    /**
     * Set by member injection rather than by the constructor, like the other helpers below; none
     * of them is null-checked here.
     */
    protected PermissionsHelper permissionsHelper;
    protected SharedPrefsDataManager sharedPrefsDataManager;
    protected TrustedDeviceUtil trustedDeviceUtil;
    protected UserInteractor userInteractor;
    /**
     * Package-private so the injector in this package can set it; onDetach sets it to null.
     */
    LogoutListener logoutListener;
    private View baseView;
    private boolean isNetworkAvailable;
    /**
     * Kept so the exact same callback instance can later be passed to removeListener.
     */
    private Runnable logoutRunnable;

    public BasePresenterImpl(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
    }

    /**
     * Removes the callback first so it fires only once, then runs the normal forced-logout path
     * with a locally built exception.
     */
    private void handleLogoutEvent() {
        logoutListener.removeListener(logoutRunnable);

        tokenExpired(new ApiException("refreshToken", "", 0, "", false, ""));
    }

    private void sendForceLogoutEvent(ApiException error) {
        HashMap<String, Object> params = new HashMap<>();
        // first is the access token lifetime and second the refresh token lifetime, matching the
        // keys put below.
        Pair<?, ?> times = sharedPrefsDataManager.getTokensLifeTime();

        params.put("refreshTokenLifeTime", times.second);
        params.put("tokenLifeTime", times.first);
        params.put("extraData", error.extraData);
        params.put("method", error.method);
        params.put("httpCode", error.code);
        params.put("error", error.error);
        params.put("code", error.code);

        AnalyticUtilsImpl.getInstance().sendEvent("a_force_logout", params);
    }

    private void setLogoutListener() {
        // A method reference yields a new object each time it is evaluated, so it is stored for
        // the later removal.
        logoutRunnable = this::handleLogoutEvent;
        logoutListener.setListener(logoutRunnable);

    }

    public Context getContext() {
        return getView().getActivityContext();
    }

    @Override
    public View getView() {
        return baseView;
    }

    @Override
    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public boolean isNetworkUnAvailable() {
        return !isNetworkAvailable;
    }

    @Override
    public boolean isViewAttached() {
        return baseView != null;

    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttach(View view) {
        setLogoutListener();
        baseView = view;

        // Seeds the cached flag before registering, so it holds a real value even if no change
        // event ever arrives.
        isNetworkAvailable = NetworkStateUtils.isNetworkAvailable();

        NetworkStateUtils.registerListener(this);
    }

    @Override
    public void onDetach() {
        // The listener is removed before the view is cleared because onNetworkStateChanged calls
        // getView() directly.
        NetworkStateUtils.unregisterListener(this);

        userInteractor.dispose();

        baseView = null;

        // After this the logout listener is null, so attaching this same instance again needs it
        // injected anew.
        logoutListener.removeListener(logoutRunnable);
        logoutListener = null;
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int action) {

    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {

    }

    @Override
    public void onNetworkStateChanged(@NonNull NetworkState networkState) {
        // Updates the cached flag and forwards it to the view, which must still be attached.
        isNetworkAvailable = networkState.isNetworkAvailable;

        getView().onNetworkStateChanged(isNetworkAvailable);
    }

    @Override
    public void onPostAttach() {

    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        permissionsHelper.modifyGrantedResult(getView().getActivityContext(), permissions,
                grantResults);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void saveInstanceState(Bundle outState) {

    }

    public void tokenExpired(ApiException error) {
        sendForceLogoutEvent(error);

        userInteractor.clearToken();

        AuthFlow flow;
        // A user with a phone on a trusted device keeps the stored tokens and goes to relogin;
        // anyone else has both stored tokens cleared and starts an unknown flow.
        if (userInteractor.isUserWithPhone() && trustedDeviceUtil.isDeviceTrusted()) {
            flow = AuthFlow.Relogin;
        } else {
            sharedPrefsDataManager.setToken(null);
            sharedPrefsDataManager.setSecureToken(null);
            flow = AuthFlow.Unknown;
        }


        Intent intent = AuthNewActivity.Companion.getIntent(getContext(), flow, "other");
        // Clearing the task removes every activity below the auth screen, and finish() then ends
        // the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getView().getActivityContext().startActivity(intent);

        getView().getActivityContext().finish();
    }

    public static class ViewNotAttachedException extends RuntimeException {

        public ViewNotAttachedException() {
            super("Please call Presenter.onAttach(BaseView) before requesting data to the " +
                    "Presenter");
        }
    }
}
