package com.altevik.android.presentation.ui.module.auth.splash;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Interface описывающий функции для {@link com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter}
 */
public interface SplashContract$View extends BaseView {

}
