package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;

public interface CheckFuelToFriendContract {

    /**
     * Calls the presenter makes on the receipt screen: navigate, save, show a built receipt.
     */
    interface View extends BaseView {

        void openMainScreen();

        void saveCheck();

        void setCheck(CheckFuelToFriendViewBuilder checkFuelToFriendViewBuilder);
    }

    /**
     * Screen actions forwarded to the presenter. saveCheckClicked gets the rendered receipt to capture
     * as an image.
     */
    interface Presenter extends BasePresenter<CheckFuelToFriendContract.View> {

        void backPressed();

        void saveClicked();

        void saveCheckClicked(ConfirmFuelTransferLayout confirmFuelTransferLayout);
    }
}
