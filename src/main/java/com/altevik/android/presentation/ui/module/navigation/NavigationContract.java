package com.altevik.android.presentation.ui.module.navigation;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.NotificationViewModel;

public interface NavigationContract {

    interface View extends BaseView {
        /**
         * Receives a notification's type section and its extra data, in that order.
         */
        void navigateToTab(String typeSection, String connectedItem);
    }

    interface Presenter extends BasePresenter<NavigationContract.View> {
        boolean isUserWithoutFio();

        boolean isUserWithoutPhone();

        /**
         * The implementation returns true only when it falls back to switching tabs.
         */
        boolean notificationSelected(NotificationViewModel notificationViewModel);

        void onResume();

        /**
         * Receives the id of the tapped bottom-navigation item.
         */
        void performScreenSwitch(int itemId);

        void redirectIfAuthorized();
    }
}
