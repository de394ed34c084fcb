package com.altevik.android.presentation.ui.module.base.viewmodel;

import com.altevik.android.domain.logger.FenronorLogger;

import dagger.MembersInjector;

/**
 * Field injection for BaseViewModel. It writes fenronorLogger directly, so that field cannot be
 * private.
 */
public abstract class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {

    public static void injectFenronorLogger(BaseViewModel instance, FenronorLogger fenronorLogger) {
        instance.fenronorLogger = fenronorLogger;
    }
}
