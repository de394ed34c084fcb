package com.altevik.android.presentation.ui.module.auth.splash;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Interface описывающий функции для {@link com.altevik.android.presentation.ui.module.auth.splash.SplashActivity}
 */
public interface SplashContract$Presenter extends BasePresenter<SplashContract$View> {

    /**
     * Receives the JSON fingerprint from SplashActivity, which only calls it with a non-empty
     * string.
     */
    void saveWebclientFingerprint(String webclientFingerprint);

    /**
     * Splash-Activity была завершена
     */
    void splashActivityFinished();
}
