package com.altevik.android.presentation.ui.module.navigation.main;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.UserViewModel;

import android.content.Context;

public interface MainContract {

    /**
     * Callbacks the presenter uses to update the main screen, implemented by MainFragment.
     */
    interface View extends BaseInfoPopupView<NavigationActivity> {
        void showPrivonorButton();

        void showFishkaBalance(final String pointsRate);

        void showLoading(final boolean enabled);

        /**
         * The count and chip flag are passed straight to the toolbar's unread indicator.
         */
        void setUnreadNotificationsCount(final int count, final boolean unreadChips);

        void showProfile(UserViewModel user);

        /**
         * The fragment passes this flag to the internet error dialog as whether it may be closed.
         */
        void showLostConnectionDialog(Boolean show);

        void showBarCode(boolean show);

        void setBarCode(String barCode);

        void showDriverOption(boolean show);

        void showSoftUpdate(boolean enabled,boolean force);
    }

    /**
     * Actions the main screen forwards to its presenter. The fragment calls refresh on every resume
     * and dispose when it is destroyed.
     */
    interface Presenter extends BaseInfoPopupPresenter<MainContract.View> {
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
}
