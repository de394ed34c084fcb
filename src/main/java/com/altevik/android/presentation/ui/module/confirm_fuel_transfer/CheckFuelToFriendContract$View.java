package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Calls the presenter makes on the receipt screen: navigate, save, show a built receipt.
 */
public interface CheckFuelToFriendContract$View extends BaseView {

    void openMainScreen();

    void saveCheck();

    void setCheck(CheckFuelToFriendViewBuilder checkFuelToFriendViewBuilder);
}
