package com.altevik.android.presentation.ui.module.auth.splash;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface SplashContract {

    /**
     * Interface описывающий функции для {@link com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter}
     */
    interface View extends BaseView {

    }

    /**
     * Interface описывающий функции для {@link com.altevik.android.presentation.ui.module.auth.splash.SplashActivity}
     */
    interface Presenter extends BasePresenter<SplashContract.View> {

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
}
