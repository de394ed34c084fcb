package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;

/**
 * Screen actions forwarded to the presenter. saveCheckClicked gets the rendered receipt to capture
 * as an image.
 */
public interface CheckFuelToFriendContract$Presenter extends BasePresenter<CheckFuelToFriendContract$View> {

    void backPressed();

    void saveClicked();

    void saveCheckClicked(ConfirmFuelTransferLayout confirmFuelTransferLayout);
}
