package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.List;

public interface ChooseAZKListContract {

    interface View extends BaseView<ChooseAZKActivity> {
        void showFilteredAddresses(List<PartnerAddressViewModel> list);
    }

    interface Presenter extends BasePresenter<ChooseAZKListContract.View> {
        /**
         * The map tab hands over the region's addresses, sorted by distance.
         */
        void setAddresses(List<PartnerAddressViewModel> list);

        void filterAddresses(String query);
    }
}
