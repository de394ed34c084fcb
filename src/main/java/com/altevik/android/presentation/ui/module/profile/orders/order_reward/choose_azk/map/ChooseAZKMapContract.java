package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.HuaweiMap;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.List;

public interface ChooseAZKMapContract {

    /**
     * In the fragment, camera calls are dropped until its map view has been created. isHiddenState
     * survives recreation through the saved instance state.
     */
    interface View extends BaseView<ChooseAZKActivity> {
        void animateCamera(CameraUpdate cameraUpdate);

        void animateCamera(CameraUpdate cameraUpdate, HuaweiMap.CancelableCallback cancelableCallback);

        boolean isHiddenState();

        void moveCamera(CameraUpdate cameraUpdate);

        void showAddressList(List<PartnerAddressViewModel> list);
    }

    interface Presenter extends BasePresenter<ChooseAZKMapContract.View> {
        /**
         * The fragment calls this from onMapReady with the loaded map instance.
         */
        void configureGoogleMap(HuaweiMap hMap);

        void findMyLocation();

        void showAddress(PartnerAddressViewModel partnerAddressViewModel);
    }
}
