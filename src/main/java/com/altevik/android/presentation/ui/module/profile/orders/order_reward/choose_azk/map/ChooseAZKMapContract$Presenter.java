package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map;

import com.huawei.hms.maps.HuaweiMap;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

public interface ChooseAZKMapContract$Presenter extends BasePresenter<ChooseAZKMapContract$View> {
    /**
     * The fragment calls this from onMapReady with the loaded map instance.
     */
    void configureGoogleMap(HuaweiMap hMap);

    void findMyLocation();

    void showAddress(PartnerAddressViewModel partnerAddressViewModel);
}
