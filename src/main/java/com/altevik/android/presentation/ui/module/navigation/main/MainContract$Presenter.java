package com.altevik.android.presentation.ui.module.navigation.main;

import android.content.Context;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

/**
 * Actions the main screen forwards to its presenter. The fragment calls refresh on every resume
 * and dispose when it is destroyed.
 */
public interface MainContract$Presenter extends BaseInfoPopupPresenter<MainContract$View> {
    void dispose();

    void betaClicked();

    void refresh();

    void transactionsClicked();

    void performPageSelection(int pageIndex);

    void hiddenRefresh();

    void performUserInfoClick();

    void notificationsClicked();

    void barCodeClicked();

    void openOkkoDriverNavigation();

    void openPrivonorNavigation();

    void okkoPayClicked();

    void softUpdateClicked(Context context);

    void softUpdateCloseClicked();
}
